package com.kb.cebfiledata_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.entity.FolderBean;
import com.kb.cebfiledata_module.utils.DeleteFileUtils;
import com.kb.cebfiledata_module.utils.FileInfoManager;
import com.kb.cebfiledata_module.utils.FolderManager;
import com.kb.cebfiledata_module.utils.RenameFileUtil;
import com.torsalin.reader.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The local database rules under the home tab and the file manager (FileInfoManager, FolderManager, rename, delete). */
@RunWith(RobolectricTestRunner.class)
public class CebDatabaseTest {

    private static FileInfo record(String path, int state, long folderId) {
        FileInfo info = new FileInfo();
        info.setFileLocalPath(path);
        info.setState(state);
        info.setFolderId(folderId);
        info.setOpenTime(1);
        FileInfoManager.addOrUpdateData(info);
        return info;
    }

    private static List<String> paths(List<FileInfo> list) {
        List<String> out = new ArrayList<>();
        for (FileInfo info : list) {
            out.add(info.getFileLocalPath());
        }
        return out;
    }

    @Test
    public void recordsAreKeptOnePerPathAndListedByStateAndFolder() {
        FileInfo a = record("/r/a.ceb", 1, 0);
        long id = a.getId();
        // the same path again updates that row
        FileInfo again = record("/r/a.ceb", 2, 0);
        assertEquals(id, (long) again.getId());
        assertEquals(2, FileInfoManager.queryData(id).getState());
        // after a saved update the lookups hand out fresh objects
        assertNotSame(again, FileInfoManager.queryDataByFilePath("/r/a.ceb"));

        FolderBean folder = new FolderBean(null, "合同", 0L, 1, 5);
        assertTrue(FolderManager.insertOrReplace(folder) > 0);
        record("/r/b.ceb", 2, folder.getId());
        record("/r/c.ceb", 31, folder.getId());
        assertEquals(List.of("/r/a.ceb", "/r/b.ceb"), paths(FileInfoManager.queryShowFileInfo()));
        assertEquals(List.of("/r/b.ceb"), paths(FileInfoManager.queryShowFileInfoByFolderId(folder.getId())));
        assertEquals(List.of("/r/b.ceb", "/r/c.ceb"), paths(FolderManager.queryFolder(0L, "合同").getFileList()));
        assertNull(FolderManager.queryFolder(1L, "合同"));

        // deleting by id or, without one, by path
        FileInfoManager.deleteByIdOrPath(FileInfoManager.queryDataByFilePath("/r/a.ceb"));
        FileInfo byPath = new FileInfo();
        byPath.setFileLocalPath("/r/b.ceb");
        FileInfoManager.deleteByIdOrPath(byPath);
        assertNull(FileInfoManager.queryData(id));
        assertNull(FileInfoManager.queryDataByFilePath("/r/b.ceb"));
        assertTrue(FileInfoManager.queryShowFileInfo().isEmpty());
    }

    @Test
    public void renamingAFileRefusesAnEmptyOrTakenNameAndMovesFileAndRecord() throws Exception {
        File dir = new File(AppRunner.app().getFilesDir(), "receive/OTHER");
        dir.mkdirs();
        File file = new File(dir, "旧.ceb");
        Files.write(file.toPath(), new byte[4]);
        Files.write(new File(dir, "已有.ceb").toPath(), new byte[4]);
        FileInfo info = record(file.getAbsolutePath(), 2, 0);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RenameFileUtil rename = new RenameFileUtil(activity);
        List<Boolean> results = new ArrayList<>();
        rename.setCallback((isSuccess, fileInfo) -> results.add(isSuccess));
        rename.showRenameFileDialog(info);
        AppRunner.settle(250);
        EditText name = activity.findViewById(R.id.etValue);
        assertEquals("旧", name.getText().toString());
        for (String value : new String[]{"", "已有", "新"}) {
            name.setText(value);
            AppRunner.settle(1000); // the dialog takes one tap a second
            activity.findViewById(R.id.tvRightBtn).performClick();
        }
        assertEquals(List.of(true), results);
        File renamed = new File(dir, "新.ceb");
        assertTrue(renamed.isFile() && !file.exists());
        assertEquals("新", info.getTempFileName());
        assertEquals(info.getId(), FileInfoManager.queryDataByFilePath(renamed.getAbsolutePath()).getId());
        assertNull(FileInfoManager.queryDataByFilePath(file.getAbsolutePath()));
    }

    @Test
    public void deletingAFolderDeletesItsSubfoldersAndAllTheirRecords() {
        FolderBean a = AppRunner.folder("A", 0L);
        FolderBean b = AppRunner.folder("B", a.getId());
        record("/r/a1.ceb", 2, a.getId());
        record("/r/b1.ceb", -1, b.getId());
        record("/r/root.ceb", 2, 0);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeleteFileUtils delete = new DeleteFileUtils(activity);
        Boolean[] result = new Boolean[1];
        delete.setCallback(new DeleteFileUtils.ICallback() {
            @Override
            public void onResult(boolean success) {
                result[0] = success;
            }

            @Override
            public void onShowLoadDialog(String msg) {
            }

            @Override
            public void onDismissLoadDialog() {
            }
        });
        List<Object> selected = new ArrayList<>(List.of(a));
        delete.showSelectFileDeleteHintDialog(selected);
        AppRunner.settle(250);
        assertTrue(AppRunner.shows(activity.getWindow().getDecorView(), "文件夹中包含的文档将全部删除"));
        activity.findViewById(R.id.tvRightBtn).performClick();
        assertTrue(AppRunner.waitUntil(() -> result[0] != null, 3000));
        assertTrue(result[0]);
        assertTrue(FolderManager.queryChildFolderList(0L).isEmpty());
        assertFalse(FolderManager.queryChildFolderList(a.getId()).iterator().hasNext());
        assertNull(FileInfoManager.queryDataByFilePath("/r/b1.ceb"));
        assertEquals(List.of("/r/root.ceb"), paths(FileInfoManager.queryShowFileInfo()));

        // the warning follows the selection
        AppRunner.settle(250);
        delete.showSelectFileDeleteHintDialog(new ArrayList<>(FileInfoManager.queryShowFileInfo()));
        AppRunner.settle(250);
        assertTrue(AppRunner.shows(activity.getWindow().getDecorView(), "确定删除选中文档"));
        assertFalse(AppRunner.shows(activity.getWindow().getDecorView(), "文件夹中包含的文档将全部删除"));
    }
}
