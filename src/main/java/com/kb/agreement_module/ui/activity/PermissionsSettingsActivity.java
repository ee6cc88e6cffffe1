/*
 * Lists two permission groups, storage read/write and audio recording, each with a title formatted
 * with the app name, an explanation and its current granted state. Tapping any row opens the
 * system permission settings and sets isRefreshData. When the activity restarts after the user
 * returns, the flag is cleared and the list is rebuilt, so changes made in settings show up. init
 * must create the adapter before refreshPermissionData fills it.
 */
package com.kb.agreement_module.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kb.agreement_module.databinding.ActivityPermissionsSettingsBinding;
import com.kb.agreement_module.entity.PermissionItem;
import com.kb.agreement_module.ui.adapter.MyPermissionAdapter;
import com.lihang.R;
import com.dalbelia.basemodule.BaseViewBindingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限设置
 */
public class PermissionsSettingsActivity extends BaseViewBindingActivity<ActivityPermissionsSettingsBinding> {

    /**
     * Set only by a row click, so onRestart re-queries permissions only after the settings page
     * was opened, not on every return to this screen.
     */
    private boolean isRefreshData;
    private MyPermissionAdapter permissionAdapter;

    private void loadAdapter() {
        permissionAdapter = new MyPermissionAdapter();
        // Every row triggers the same action; the clicked position is not used.
        permissionAdapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转到系统权限设置页
            isRefreshData = true;
            XXPermissions.startPermissionActivity(this);
        });

        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(permissionAdapter);
    }

    /**
     * Builds a fresh list on each call and replaces the adapter's list, so repeated calls do not
     * add duplicate rows.
     */
    private void refreshPermissionData() {
        String appName = getString(R.string.app_name);
        List<PermissionItem> list = new ArrayList<>();

        PermissionItem permissionItem = new PermissionItem();
        permissionItem.setTitle(String.format(getString(com.kb.agreement_module.R.string.permissionSetAct_permission1), appName));
        permissionItem.setMsg(getString(com.kb.agreement_module.R.string.permissionSetAct_permission1_explain));
        permissionItem.setPermission(Arrays.asList(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE));
        // The enabled flag is the result of XXPermissions.isGranted for this item's permission
        // list, read at the moment of the refresh.
        permissionItem.setEnable(XXPermissions.isGranted(this, permissionItem.getPermission()));
        list.add(permissionItem);

        PermissionItem permissionItem2 = new PermissionItem();
        permissionItem2.setTitle(String.format(getString(com.kb.agreement_module.R.string.permissionSetAct_permission2), appName));
        permissionItem2.setMsg(getString(com.kb.agreement_module.R.string.permissionSetAct_permission2_explain));
        permissionItem2.setPermission(Arrays.asList(Permission.RECORD_AUDIO));
        permissionItem2.setEnable(XXPermissions.isGranted(this, permissionItem2.getPermission()));
        list.add(permissionItem2);

        permissionAdapter.setList(list);
    }

    @Override
    public void init() {
        binding.titleBarView.setBackClickListener(v -> finish());

        loadAdapter();
        refreshPermissionData();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        //判断是否需要刷新数据
        if (isRefreshData) {
            // Cleared before refreshing, so a later restart without a settings visit does nothing.
            isRefreshData = false;
            refreshPermissionData();
        }
    }
}
