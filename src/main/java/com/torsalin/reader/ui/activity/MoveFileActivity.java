/*
 * Lets the user pick a destination folder for a set of selected files and folders, then hands the
 * choice to MoveFileUtil. Browsing starts at a synthetic root with id 0. parentFolderList works as
 * a breadcrumb stack whose last entry is the folder being shown. Child lists are loaded from
 * FolderManager only when first needed and cached on each FolderBean. Every shown list is filtered
 * so the folders being moved, and the folders that currently hold the selected files, cannot be
 * picked.
 */
package com.torsalin.reader.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsalin.reader.R;
import com.torsalin.reader.databinding.ActivityMoveFileBinding;
import com.torsalin.reader.ui.adapter.FolderAdapter;
import com.torsalin.reader.utils.MoveFileUtil;
import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.entity.FolderBean;
import com.kb.cebfiledata_module.utils.FolderManager;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;
import com.selvelio.baselibrary2.base_model.utils.ViewUtils;
import com.selvelio.baselibrary2.base_model.utils.decoration.VerticalItemDecoration;
import com.dalbelia.basemodule.BaseViewBindingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MoveFileActivity extends BaseViewBindingActivity<ActivityMoveFileBinding> {

  /**
   * Index 0 is always the root built in init, and the last entry is the current folder. Move uses
   * that last entry as the target.
   */
  private final List<FolderBean> parentFolderList=new ArrayList<>();
  private FolderAdapter folderAdapter;
  /**
   * Static so start() can hand over the selection without an Intent. Both lists are copies of the
   * caller's lists and are cleared in onDestroy, except when the screen is recreated.
   */
  private static List<FileInfo> sFileInfoList;
  private static List<FolderBean> sFolderList;

  /**
   * With only the root left, back closes the screen. Otherwise it pops the current folder and
   * shows the parent's cached list, which was already filtered when that folder was opened.
   */
  private void backFolderOrKillOneself() {
    if(parentFolderList.size()<=1){
      finish();
      return;
    }
    FolderBean lastFolder=parentFolderList.get(parentFolderList.size()-1);
    FolderBean returnFolder=parentFolderList.get(parentFolderList.size()-2);
    parentFolderList.remove(lastFolder);
    folderAdapter.setList(returnFolder.getChildFolderList());
    binding.titleBarView.setTitle(returnFolder.getName());
  }

  /**
   * A null child list means not yet loaded. An empty query result is cached as an empty list, so
   * the folder is not queried again.
   */
  private List<FolderBean> getChildFolderList(FolderBean folder) {
    List<FolderBean> childFolderList=folder.getChildFolderList();
    if(childFolderList==null){
      childFolderList=FolderManager.queryChildFolderList(folder.getId());
      if(childFolderList==null)childFolderList=new ArrayList<>();
      folder.setChildFolderList(childFolderList);
    }
    return childFolderList;
  }

  private void initFolderAdapter() {
    folderAdapter=new FolderAdapter();
    folderAdapter.setOnItemClickListener((adapter,view,position) -> {
      FolderBean folderBean=folderAdapter.getItem(position);
      // The folder is pushed before its children load. The filtered list is written back so that
      // going back to this folder later shows it without the excluded entries.
      parentFolderList.add(folderBean);
      List<FolderBean> childFolderList=removeDuplicateFolder(getChildFolderList(folderBean));
      folderBean.setChildFolderList(childFolderList);
      folderAdapter.setList(childFolderList);
      binding.titleBarView.setTitle(folderBean.getName());
    });

    binding.rvData.addItemDecoration(new VerticalItemDecoration(15));
    binding.rvData.setLayoutManager(new LinearLayoutManager(this));
    binding.rvData.setAdapter(folderAdapter);
    folderAdapter.setEmptyView(R.layout.custom_empty_folder_layout);
    ViewUtils.clearRecyclerViewItemAnim(binding.rvData);
  }

  /**
   * Builds a new list without any folder whose id matches a folder being moved or the folderId of
   * a selected file. For example, moving a file stored in folder 5 plus folder 7 turns children
   * [5, 6, 7] into [6]. Null or empty input is returned unchanged.
   */
  private List<FolderBean> removeDuplicateFolder(List<FolderBean> folderList) {
    if(ListUtils.isNull(folderList))return folderList;
    List<FolderBean> dataList=new ArrayList<>();
    out: for(FolderBean folderBean:folderList){

      for(FolderBean item:sFolderList){
        if(Objects.equals(folderBean.getId(),item.getId())){
          // The labelled continue moves straight to the next candidate once one match is found.
          continue out;
        }
      }

      for(FileInfo item:sFileInfoList){
        if(Objects.equals(folderBean.getId(),item.getFolderId())){
          continue out;
        }
      }

      dataList.add(folderBean);
    }
    return dataList;
  }

  private void setViewsClickListener() {
    binding.titleBarView.setBackClickListener(v -> backFolderOrKillOneself());
    binding.tvBackBtn.setOnClickListener(v -> finish());

    binding.tvMoveBtn.setOnClickListener(v -> {
      // At the top level this is the synthetic root with id 0.
      FolderBean folderBean=ListUtils.getLast(parentFolderList);
      MoveFileUtil.moveFile(this,folderBean,sFolderList,sFileInfoList);
      finish();
    });
  }

  /**
   * The selection is copied, and null becomes an empty list, so the loops in removeDuplicateFolder
   * and the move call always get non-null lists.
   */
  public static void start(Context ctx,List<FileInfo> fileList,List<FolderBean> folderList) {
    if(fileList!=null)sFileInfoList=new ArrayList<>(fileList);
    else sFileInfoList=new ArrayList<>();

    if(folderList!=null)sFolderList=new ArrayList<>(folderList);
    else sFolderList=new ArrayList<>();
    ctx.startActivity(new Intent(ctx,MoveFileActivity.class));
  }

  @Override public void init() {
    initFolderAdapter();
    setViewsClickListener();

    List<FolderBean> dataList=removeDuplicateFolder(FolderManager.queryChildFolderList(0L));
    folderAdapter.setList(dataList);
    binding.titleBarView.setTitle("移动");

    // The root keeps the filtered top-level list, so returning to it needs no new query.
    FolderBean rootFolder=new FolderBean(0L);
    rootFolder.setChildFolderList(dataList);
    parentFolderList.clear();
    parentFolderList.add(rootFolder);
  }

  @Override public void onBackPressed() {
    backFolderOrKillOneself();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // The stack is always cleared, because a recreated screen rebuilds it from root in init.
    parentFolderList.clear();
    folderAdapter=null;
    if(isChangingConfigurations())return;
    if(sFileInfoList!=null){
      sFileInfoList.clear();
      sFileInfoList=null;
    }
    if(sFolderList!=null){
      sFolderList.clear();
      sFolderList=null;
    }
  }
}
