/*
 * Shows the folders and files inside one folder and lets the user open files, walk into
 * subfolders, and select items to move, delete, rename or share. parentFolderList works as a
 * navigation stack: entering a folder pushes it, back pops it, and the last entry is always the
 * folder reLoadData fills the adapter from. Loading queries child folders and files on an IO
 * thread and hands the combined list to the adapter on the main thread. Selection mode is toggled
 * by setSelectState, and every change of selection recomputes which bottom buttons are enabled.
 * Helper dialogs are created lazily, released in onDestroy, and moving hands off to
 * MoveFileActivity with a flag that makes onResume reload.
 */
package com.torsalin.reader.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsalin.reader.databinding.ActivityFileManagerBinding;
import com.torsalin.reader.ui.adapter.FileInfoFolderAdapter;
import com.kb.cebfiledata_module.R;
import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.entity.FolderBean;
import com.kb.cebfiledata_module.utils.CreateRenameFolderUtils;
import com.kb.cebfiledata_module.utils.DeleteFileUtils;
import com.kb.cebfiledata_module.utils.FileInfoManager;
import com.kb.cebfiledata_module.utils.FolderManager;
import com.kb.cebfiledata_module.utils.RenameFileUtil;
import com.kb.cebfiledata_module.utils.covert.HistoryFileParseHandler;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.utils.EmptyLayoutUtils;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;
import com.selvelio.baselibrary2.base_model.utils.ShareUtils;
import com.selvelio.baselibrary2.base_model.utils.ViewUtils;
import com.selvelio.baselibrary2.base_model.utils.decoration.VerticalItemDecoration;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.interfaces.ISelector;
import com.dalbelia.basemodule.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @describe 文件管理
 */
public class FileManagerActivity extends BaseViewBindingActivity<ActivityFileManagerBinding> {
    /**
     * Intent extra keys written by start and read back in init, so both sides must use the same
     * constants.
     */
    private static final String KEY_FOLDER_ID = "folderId";
    private static final String KEY_FOLDER_NAME = "folderName";
    //list列表
    private FileInfoFolderAdapter fileAdapter;
    //重命名文件的辅助类
    private RenameFileUtil renameFileUtil;
    //编辑文件夹的辅助类
    private CreateRenameFolderUtils createRenameFolderUtils;
    //文件删除的辅助类
    private DeleteFileUtils deleteFileUtils;
    //阅读文件的辅助类
    private HistoryFileParseHandler historyFileParseHandler;
    /**
     * Navigation stack: the first entry is the folder the activity was opened with, and the last
     * is the folder currently shown.
     */
    private final List<FolderBean> parentFolderList = new ArrayList<>();
    //标志位，从文件移动页面返回后是否刷新数据
    private boolean isReLoadData;

    @Override
    public void init() {
        // A missing id falls back to 0, the same id start uses for the default "所有文件" title.
        long folderId = getIntent().getLongExtra(KEY_FOLDER_ID, 0);
        String folderName = getIntent().getStringExtra(KEY_FOLDER_NAME);
        FolderBean folderBean = new FolderBean(folderId);
        folderBean.setName(folderName);
        // The stack always begins with exactly one entry, the opening folder, so back can finish
        // the activity once only it is left.
        parentFolderList.clear();
        parentFolderList.add(folderBean);
        // The adapter must exist before reLoadData, which clears and fills it.
        initFileAdapter();
        setViewClickListener();
        reLoadData(folderBean);
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same rules as the title bar back arrow.
        backFolderOrKillOneself();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ICommonReleaseData.release(createRenameFolderUtils);
        createRenameFolderUtils = null;
        ICommonReleaseData.release(renameFileUtil);
        renameFileUtil = null;
        parentFolderList.clear();
        ICommonReleaseData.release(deleteFileUtils);
        deleteFileUtils = null;
        // The adapter is nulled here, so callbacks that may arrive late check fileAdapter for null
        // first.
        fileAdapter = null;
        ICommonReleaseData.release(historyFileParseHandler);
        historyFileParseHandler = null;
    }

    @Override
    public void onMultiClickView(View view) {
        super.onMultiClickView(view);
        // These four bottom buttons are registered through getOnClickListener in
        // setViewClickListener, so their clicks arrive here.
        if (view == binding.llMoveBtn) {
            moveSelectFile();
        } else if (view == binding.llDeleteBtn) {
            deleteSelectData();
        } else if (view == binding.llRenameBtn) {
            renameSelectFile();
        } else if (view == binding.llShareBtn) {
            shareFile();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set by moveSelectFile and cleared first, so the reload runs once per return.
        // Moved items may no longer belong here, so selection mode is left and the current folder
        // is queried again.
        if (isReLoadData) {
            isReLoadData = false;
            setSelectState(false);
            FolderBean folderBean = ListUtils.getLast(parentFolderList);
            if (folderBean != null) {
                reLoadData(folderBean);
            }
        }
    }

    private void backFolderOrKillOneself() {
        // An active selection mode is left before any navigation. Otherwise a one-entry stack
        // finishes the activity. A deeper stack is popped: for example, [root, A, B] drops B and
        // reloads A.
        if (fileAdapter != null && fileAdapter.getEnableSelector()) {
            setSelectState(false);
        } else {
            if (parentFolderList.size() <= 1) {
                finish();
            } else {
                FolderBean curFolderBean = parentFolderList.get(parentFolderList.size() - 1);
                FolderBean parentBean = parentFolderList.get(parentFolderList.size() - 2);
                parentFolderList.remove(curFolderBean);
                reLoadData(parentBean);
            }
        }
    }

    /**
     * 删除选中的文件/文件夹
     */
    private void deleteSelectData() {
        // Only items whose selected flag is true are collected, and an empty selection stops with
        // a toast before any dialog opens.
        List<ISelector> selectList = ISelector.Utils.getAllItem(fileAdapter.getData(), true);
        if (ListUtils.isNull(selectList)) {
            showToast("请选择删除的文件");
            return;
        }
        //未选中的数据列表
        List<ISelector> unselectList = ISelector.Utils.getAllItem(fileAdapter.getData(), false);
        if (deleteFileUtils == null) {
            //初始化删除对话框辅助类
            deleteFileUtils = new DeleteFileUtils(this);
        }
        deleteFileUtils.setCallback(new DeleteFileUtils.ICallback() {
            @Override
            public void onShowLoadDialog(String msg) {
                showLoadView(msg, false);
            }

            @Override
            public void onDismissLoadDialog() {
                hideLoadView();
            }

            @Override
            public void onResult(boolean isSuccess) {
                // After a failed delete, some items may still have been removed, so the current
                // folder is queried again. If the stack is empty, the locally kept remainder is
                // shown instead.
                if (isSuccess) {
                    deleteSuccess(unselectList);
                } else {
                    //删除失败后，重新加载当前文件夹的数据
                    FolderBean folder = ListUtils.getLast(parentFolderList);
                    if (folder != null) {
                        reLoadData(folder);
                    } else {
                        deleteSuccess(unselectList);
                    }
                }
            }
        });
        // Opens the confirmation dialog. The callback set above reports loading state and the
        // final result.
        deleteFileUtils.showSelectFileDeleteHintDialog(selectList);
    }

    /**
     * 文件删除成功，刷新列表数据
     */
    private void deleteSuccess(List<ISelector> deleteList) {
        if (fileAdapter != null) {
            // If any items remain, they become the new list. If none remain, the list is emptied
            // and selection mode ends, because nothing is left to select.
            if (ListUtils.isNotNull(deleteList)) {
                fileAdapter.setList(deleteList);
            } else {
                fileAdapter.getData().clear();
                //所有文件/文件夹都被删除了，则退出选择状态
                setSelectState(false);
            }
            // The count goes back to zero because every selected item was deleted.
            setSelectCount(0);
            setBottomBtnEnableBySelectCount();
        }
    }

    /**
     * 初始化文件夹重命名对话框
     */
    private void initCreateRenameFolderDialogUtils() {
        // Created once; later renames reuse this instance and its callback.
        if (createRenameFolderUtils == null) {
            createRenameFolderUtils = new CreateRenameFolderUtils(this);
            createRenameFolderUtils.setCallback(new CreateRenameFolderUtils.ICallback() {
                @Override
                public void onRenameResult(FolderBean folderBean) {
                    // The renamed folder replaces its row in place. A negative position means the
                    // adapter does not hold it, so nothing changes.
                    int position = fileAdapter.getItemPosition(folderBean);
                    if (position >= 0) {
                        fileAdapter.setData(position, folderBean);
                    }
                }
            });
        }
    }

    private void initFileAdapter() {
        fileAdapter = new FileInfoFolderAdapter(new WeakReference<>(this));
        // One click callback serves both modes. In selection mode it recounts the selected items
        // and updates the buttons. Otherwise a file is opened for reading and a folder is entered.
        fileAdapter.setICallback(selector -> {
            if (fileAdapter.getEnableSelector()) {
                setSelectCount(ISelector.Utils.getAllItemCount(fileAdapter.getData(), true));
                setBottomBtnEnableBySelectCount();
            } else {
                if (selector instanceof FileInfo) {
                    //阅读文档
                    initHistoryFileParseHandler();
                    historyFileParseHandler.start((FileInfo) selector);
                } else if (selector instanceof FolderBean) {
                    FolderBean currentFolderBean = (FolderBean) selector;
                    //这个用来记录文件夹进入的前后顺序
                    parentFolderList.remove(currentFolderBean);
                    parentFolderList.add(currentFolderBean);
                    reLoadData(currentFolderBean);
                }
            }
        });
        // Adds 15 units of vertical spacing between rows.
        binding.rvData.addItemDecoration(new VerticalItemDecoration(15));
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(fileAdapter);
        ViewUtils.clearRecyclerViewItemAnim(binding.rvData);
    }

    private void initHistoryFileParseHandler() {
        if (historyFileParseHandler == null) {
            historyFileParseHandler = new HistoryFileParseHandler(this);
            // When the handler reports a file, that file's row is removed from the list. The
            // adapter null check covers a report arriving after onDestroy.
            historyFileParseHandler.setCallback(fileInfo -> {
                if (fileAdapter != null) {
                    //从列表中移除该文件
                    fileAdapter.remove(fileInfo);
                }
            });
        }
    }

    /**
     * 初始化文件重命名对话框辅助类
     */
    private void initRenameFileDialogUtil() {
        if (renameFileUtil == null) {
            renameFileUtil = new RenameFileUtil(this);
            // The row is refreshed with the returned FileInfo whether or not the rename succeeded,
            // and only a failure shows a toast.
            renameFileUtil.setCallback((isSuccess, fileInfo) -> {
                int position = fileAdapter.getItemPosition(fileInfo);
                if (position >= 0) {
                    fileAdapter.setData(position, fileInfo);
                }
                if (!isSuccess) {
                    ToastUtil.showToast("重命名失败");
                }
            });
        }
    }

    /**
     * 文件移动
     */
    private void moveSelectFile() {
        List<ISelector> selectList = ISelector.Utils.getAllItem(fileAdapter.getData(), true);
        if (ListUtils.isNull(selectList)) {
            showToast("请选择移动的文件");
            return;
        }
        List<FolderBean> willMoveFolderList = new ArrayList<>();
        List<FileInfo> willMoveFileList = new ArrayList<>();
        // Splits the selection by type for MoveFileActivity. Items that are neither a FileInfo nor
        // a FolderBean are not passed on.
        for (ISelector iSelector : selectList) {
            if (iSelector instanceof FileInfo) {
                willMoveFileList.add((FileInfo) iSelector);
            } else if (iSelector instanceof FolderBean) {
                willMoveFolderList.add((FolderBean) iSelector);
            }
        }
        // The reload flag is set only when MoveFileActivity is actually launched.
        if (ListUtils.isNotNull(willMoveFolderList) || ListUtils.isNotNull(willMoveFileList)) {
            MoveFileActivity.start(this, willMoveFileList, willMoveFolderList);
            isReLoadData = true;
        }
    }

    public static void start(Context context, long folderId, String folderName) {
        // The default title applies only when the id is 0 and no name was given; an id of 0 with a
        // name keeps that name.
        if ((folderId == 0 && folderName == null)) {
            folderName = "所有文件";
        }
        Intent intent = new Intent(context, FileManagerActivity.class);
        intent.putExtra(KEY_FOLDER_ID, folderId);
        intent.putExtra(KEY_FOLDER_NAME, folderName);
        context.startActivity(intent);
    }

    /**
     * 数据加载
     */
    private void reLoadData(FolderBean folderBean) {
        // Old rows and the empty view are removed before the query. Recomputing the buttons
        // against the now-empty data disables all four.
        binding.titleBarView.setTitle(folderBean.getName());
        //清空文件数据,EmptyLayout也需要移除
        fileAdapter.removeEmptyView();
        fileAdapter.getData().clear();
        //重置底部按钮状态
        setBottomBtnEnableBySelectCount();
        // Child folders are added before files, so folders appear above files, and a null result
        // from either query is skipped. The work runs on IO, and the result is delivered on the
        // main thread. AutoDispose disposes the subscription at ON_DESTROY, before the adapter is
        // nulled.
        Observable.create((ObservableOnSubscribe<List<ISelector>>) emitter -> {
            List<FolderBean> folderList =
                    FolderManager.queryChildFolderList(folderBean.getId());
            List<FileInfo> fileInfoList = FileInfoManager.queryShowFileInfoByFolderId(folderBean.getId());
            List<ISelector> allFileList = new ArrayList<>();
            if (folderList != null) {
                allFileList.addAll(folderList);
            }
            if (fileInfoList != null) {
                allFileList.addAll(fileInfoList);
            }
            emitter.onNext(allFileList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new SimpleObserver<List<ISelector>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // On a failed query the list stays empty from the clearing above, and only
                        // the empty layout is set.
                        EmptyLayoutUtils.setEmptyLayout(mContext, fileAdapter);
                    }

                    @Override
                    public void onNext(@NonNull List<ISelector> resultList) {
                        super.onNext(resultList);
                        // The empty layout is attached before the list is set, so an empty result
                        // shows it.
                        EmptyLayoutUtils.setEmptyLayout(mContext, fileAdapter);
                        fileAdapter.setList(resultList);
                    }
                });
    }

    /**
     * 文件重命名
     */
    private void renameSelectFile() {
        // Renaming needs exactly one selected item. Zero or several items each get their own
        // toast, and the item type picks the file or folder dialog.
        List<ISelector> selectList = ISelector.Utils.getAllItem(fileAdapter.getData(), true);
        if (ListUtils.isNull(selectList)) {
            showToast("请选择重命名文件");
        } else if (selectList.size() > 1) {
            showToast("暂不支持多文件重命名");
        } else {
            ISelector fileInfo = ListUtils.getFirst(selectList);
            if (fileInfo instanceof FileInfo) {
                initRenameFileDialogUtil();
                renameFileUtil.showRenameFileDialog((FileInfo) fileInfo);
            } else if (fileInfo instanceof FolderBean) {
                initCreateRenameFolderDialogUtils();
                createRenameFolderUtils.showRenameFolderDialog((FolderBean) fileInfo);
            }
        }
    }

    /**
     * 根据选中的文件/文件夹个数，来设置底部按钮是否可用
     */
    private void setBottomBtnEnableBySelectCount() {
        //查询选中的数据
        List<ISelector> selectList = ISelector.Utils.getAllItem(fileAdapter.getData(), true);
        // Rename needs exactly one item of any type. Share needs exactly one FileInfo. Move and
        // delete need at least one item. For example, a single selected folder enables rename,
        // move and delete but not share.
        boolean selectOne = selectList.size() == 1;
        //如果选中了一个文件，那么重命名按钮可以点击
        if (selectOne) {
            setEnableBottomBtn(binding.tvRename, binding.ivRenameIcon, true, R.drawable.batch_rename);
        } else {
            setEnableBottomBtn(binding.tvRename, binding.ivRenameIcon, false, R.drawable.batch_rename_not);
        }
        //如果选中了一个电子文件，那么分享按钮可以点击
        if (selectOne && selectList.get(0) instanceof FileInfo) {
            setEnableBottomBtn(binding.tvShare, binding.ivShareIcon, true, R.drawable.batch_share);
        } else {
            setEnableBottomBtn(binding.tvShare, binding.ivShareIcon, false, R.drawable.batch_share_not);
        }
        //选中的文件/文件夹个数大于0，那么移动和删除按钮可以点击
        if (ListUtils.isNotNull(selectList)) {
            setEnableBottomBtn(binding.tvMove, binding.ivMoveIcon, true, R.drawable.batch_move);
            setEnableBottomBtn(binding.tvDelete, binding.ivDeleteIcon, true, R.drawable.batch_delete);
        } else {
            setEnableBottomBtn(binding.tvMove, binding.ivMoveIcon, false, R.drawable.batch_move_not);
            setEnableBottomBtn(binding.tvDelete, binding.ivDeleteIcon, false, R.drawable.batch_delete_not);
        }
    }

    /**
     * 根据是否可用，设置底部按钮的属性
     *
     * @param enable    是否可用
     * @param enableRes 按钮图片资源id
     */
    private void setEnableBottomBtn(TextView textView, ImageView imageView, boolean enable, int enableRes) {
        // enableRes is the icon for the chosen state, which is why callers pass either the normal
        // or the "_not" drawable. Text turns grey when disabled.
        textView.setTextColor(Color.parseColor(enable ? "#E1E1E1" : "#8E8E92"));
        imageView.setImageResource(enableRes);
        textView.setClickable(enable);
    }

    /**
     * 设置显示已选择多少项
     */
    private void setSelectCount(int count) {
        // Formats the count with the default locale; for example, 3 gives "已选择3项".
        String format = String.format(Locale.getDefault(), "已选择%d项", count);
        binding.titleBarView.setTitle(format);
    }

    /**
     * 设置是否进入选中状态
     *
     * @param isSelect true选择状态，false退出选择状态
     */
    private void setSelectState(boolean isSelect) {
        // Every item is deselected both on entering and on leaving, so each selection session
        // starts at zero. setList with the adapter's own data rebinds the rows to the new mode.
        ISelector.Utils.setSelect(fileAdapter.getData(), false);
        fileAdapter.setEnableSelector(isSelect);
        fileAdapter.setList(fileAdapter.getData());
        ViewUtils.setVisible(binding.llBottom, isSelect);
        if (isSelect) {
            binding.titleBarView.setArrowIcon(R.drawable.fanhui_white2);
            binding.tvManagerBtn.setText("取消");
            setSelectCount(0);
        } else {
            binding.titleBarView.setArrowIcon(com.dalbelia.basemodule.R.drawable.fanhui_white);
            binding.tvManagerBtn.setText("选择");
            // On leaving selection mode, the title goes back to the current folder's name, or to
            // null if the stack is empty.
            FolderBean folderBean = ListUtils.getLast(parentFolderList);
            binding.titleBarView.setTitle(folderBean != null ? folderBean.getName() : null);
        }
    }

    private void setViewClickListener() {
        //标题栏点击
        binding.titleBarView.setBackClickListener(view -> {
            backFolderOrKillOneself();
        });
        //点击了选择/取消
        binding.tvManagerBtn.setOnClickListener(view -> {
            // The same button toggles between entering and leaving selection mode.
            setSelectState(!fileAdapter.getEnableSelector());
        });
        binding.llMoveBtn.setOnClickListener(getOnClickListener());
        binding.llDeleteBtn.setOnClickListener(getOnClickListener());
        binding.llRenameBtn.setOnClickListener(getOnClickListener());
        binding.llShareBtn.setOnClickListener(getOnClickListener());
    }

    /**
     * 分享选中的文件
     */
    private void shareFile() {
        // Sharing needs exactly one selected item, and it must be a FileInfo. Its local path is
        // handed to ShareUtils with the "application/ced" MIME type.
        List<ISelector> selectList = ISelector.Utils.getAllItem(fileAdapter.getData(), true);
        if (ListUtils.isNull(selectList)) {
            showToast("请选择分享的文件");
        } else if (selectList.size() > 1) {
            showToast("暂不支持多文件分享");
        } else {
            ISelector select = ListUtils.getFirst(selectList);
            if (select instanceof FileInfo) {
                FileInfo fileInfo = (FileInfo) select;
                ShareUtils.shareFile(mContext, getPackageName(), fileInfo.getFileLocalPath(), "application/ced");
            } else {
                showToast("暂不支持文件夹分享");
            }
        }
    }
}
