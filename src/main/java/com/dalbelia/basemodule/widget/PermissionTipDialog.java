/*
 * A dialog anchored to the bottom of the screen that lists permission explanations, one row per
 * tip, each showing the tip's name and description. The constructor first builds the layout and
 * calls the listener with requestPermission(true), then fills the container from the tip list in
 * order.
 */
package com.dalbelia.basemodule.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalbelia.basemodule.BaseDialog;
import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.utils.PermissionUtils;

import java.util.List;

/**
 * @Description 权限提示弹窗
 */
public class PermissionTipDialog extends BaseDialog {

    private LinearLayoutCompat llPermissionTip;

    public PermissionTipDialog(@NonNull Context context, PermissionListener permissionListener, List<PermissionUtils.PermissionTip> tips) {
        super(context);
        initView(context, permissionListener, tips);

        // initView must run first because it assigns llPermissionTip. The container is then
        // cleared so that only this list's rows remain.
        llPermissionTip.removeAllViews();

        // Works as a flag. Only the first tip whose name equals the fixed storage-permission title
        // gets a row, and later tips with that title are skipped. Every other tip gets its own
        // row, even when it repeats.
        int permissionTipCount = 0;
        for (PermissionUtils.PermissionTip tip : tips) {
            if (tip.getName().equals("存储权限使用说明")) {
                if (permissionTipCount == 0) {
                    permissionTipCount++;
                    llPermissionTip.addView(createPermissionItem(context, tip));
                }
            } else {
                llPermissionTip.addView(createPermissionItem(context, tip));
            }
        }
    }

    private View createPermissionItem(Context context, PermissionUtils.PermissionTip tip) {
        // Inflated without attaching to a parent; the caller adds the returned row to the
        // container.
        View view = LayoutInflater.from(context).inflate(R.layout.base_dialog_permission_tip_item, null, false);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvDes = view.findViewById(R.id.tvDes);
        tvName.setText(tip.getName());
        tvDes.setText(tip.getDes());
        return view;
    }

    private void initView(Context context, PermissionListener permissionListener, List<PermissionUtils.PermissionTip> tips) {
        setGravity(Gravity.BOTTOM);
        // Inflates the layout and stores the row container; the tips argument is not read here.
        View view = LayoutInflater.from(context).inflate(R.layout.base_dialog_permission_tip, null, false);
        llPermissionTip = view.findViewById(R.id.llPermissionTip);
        //查看申请
        permissionListener.requestPermission(true);
        setContentView(view);
    }

    public interface PermissionListener {
        void requestPermission(boolean isRequest);
    }
}
