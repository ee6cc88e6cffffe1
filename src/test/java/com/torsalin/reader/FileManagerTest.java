package com.torsalin.reader;

import static com.torsalin.reader.AppRunner.app;
import static com.torsalin.reader.AppRunner.converted;
import static com.torsalin.reader.AppRunner.folder;
import static com.torsalin.reader.AppRunner.follow;
import static com.torsalin.reader.AppRunner.settle;
import static com.torsalin.reader.AppRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torsalin.reader.ui.activity.CovertRecordActivity;
import com.torsalin.reader.ui.activity.FileManagerActivity;
import com.torsalin.reader.ui.activity.MoveFileActivity;
import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.entity.FolderBean;
import com.kb.cebfiledata_module.ui.activity.PreviewFileActivity;
import com.kb.cebfiledata_module.utils.FileInfoManager;
import com.kb.cebfiledata_module.utils.FolderManager;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;
import com.dalbelia.basemodule.interfaces.ISelector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The file manager (browse, select, move, delete, share), the move screen and the conversion records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FileManagerTest {
    private FolderBean a, b, c;
    private FileInfo f1, f2;

    @Before
    public void records() {
        a = folder("A", 0L);
        b = folder("B", 0L);
        c = folder("C", 0L);
        f1 = converted("f1", 100, 1000L);
        f2 = converted("f2", 200, 2000L);
        f2.setFolderId(a.getId());
        FileInfoManager.update(f2);
    }

    private static ActivityController<? extends Activity> open(long folderId, String name) {
        FileManagerActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), folderId, name);
        ActivityController<? extends Activity> controller = follow();
        settle(300);
        return controller;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rvData);
    }

    private static List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = list(activity).getAdapter();
        for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getData()) {
            names.add(item instanceof FolderBean ? ((FolderBean) item).getName()
                    : new java.io.File(((FileInfo) item).getFileLocalPath()).getName());
        }
        return names;
    }

    private static String title(Activity activity) {
        return ((TitleBarView) activity.findViewById(R.id.titleBarView)).getTitle();
    }

    private static void tap(Activity activity, String name) {
        settle(300);
        int position = names(activity).indexOf(name);
        list(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        settle(300);
    }

    private static void click(Activity activity, int id) {
        AppRunner.tap(activity.findViewById(id));
    }

    @Test
    public void browsesSubfoldersBeforeFilesAndBacksUpTheStack() {
        Activity fm = open(0L, null).get();
        assertEquals("所有文件", title(fm));
        assertEquals(List.of("A", "B", "C", "f1.ceb"), names(fm));
        tap(fm, "A");
        assertEquals("A", title(fm));
        assertEquals(List.of("f2.ceb"), names(fm));
        tap(fm, "f2.ceb");
        assertEquals(PreviewFileActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        fm.onBackPressed();
        settle(300);
        assertEquals(List.of("A", "B", "C", "f1.ceb"), names(fm));
        fm.onBackPressed();
        assertTrue(fm.isFinishing());
    }

    @Test
    public void selectedFileIsMovedIntoTheFolderPickedOnTheMoveScreen() {
        ActivityController<? extends Activity> manager = open(0L, null);
        Activity fm = manager.get();
        click(fm, R.id.tvManagerBtn);
        assertEquals(View.VISIBLE, fm.findViewById(R.id.llBottom).getVisibility());
        tap(fm, "f1.ceb");
        assertEquals("已选择1项", title(fm));
        click(fm, R.id.llMoveBtn);
        manager.pause();

        Activity move = follow().get();
        settle(300);
        assertEquals(List.of("A", "B", "C"), names(move));
        tap(move, "B");
        assertEquals("B", title(move));
        click(move, R.id.tvMoveBtn);
        assertTrue(move.isFinishing());
        assertTrue(waitUntil(() -> b.getId().equals(FileInfoManager.queryData(f1.getId()).getFolderId()), 5000));

        manager.resume();
        settle(300);
        assertEquals(List.of("A", "B", "C"), names(fm));
        // back out of selection mode: a tap on a folder opens it
        assertEquals(View.GONE, fm.findViewById(R.id.llBottom).getVisibility());
        tap(fm, "B");
        assertEquals("B", title(fm));
        assertEquals(List.of("f1.ceb"), names(fm));
    }

    @Test
    public void moveScreenHidesTheMovedFoldersAndTheFoldersHoldingMovedFilesAndBackCancels() {
        MoveFileActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), Collections.singletonList(f2), Collections.singletonList(b));
        ActivityController<? extends Activity> controller = follow();
        settle(300);
        assertEquals(List.of("C"), names(controller.get()));
        // a rotation rebuilds the screen with the same selection
        Activity move = controller.recreate().get();
        settle(300);
        assertEquals(List.of("C"), names(move));
        tap(move, "C");
        assertEquals(Collections.emptyList(), names(move));
        move.onBackPressed();
        assertEquals(List.of("C"), names(move));
        click(move, R.id.tvBackBtn);
        assertTrue(move.isFinishing());
        assertEquals(a.getId(), FileInfoManager.queryData(f2.getId()).getFolderId());
        assertEquals(Long.valueOf(0L), FolderManager.queryFolder(0L, "B").getParentFolderId());
    }

    @Test
    public void deleteAndShareActOnTheSelectionAndAFailedDeleteReloadsTheCurrentFolder() {
        folder("A1", a.getId());
        Activity fm = open(0L, null).get();
        click(fm, R.id.tvManagerBtn);
        tap(fm, "f1.ceb");
        click(fm, R.id.llShareBtn);
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(String.valueOf((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).contains("KbShareFileProvider"));

        click(fm, R.id.llDeleteBtn);
        click(fm, com.selvelio.baselibrary2.R.id.tvRightBtn);
        assertTrue(waitUntil(() -> !names(fm).contains("f1.ceb"), 5000));
        assertNull(FileInfoManager.queryData(f1.getId()));

        click(fm, R.id.tvManagerBtn);
        tap(fm, "A");
        assertEquals(List.of("A1", "f2.ceb"), names(fm));
        click(fm, R.id.tvManagerBtn);
        tap(fm, "A1");
        ISelector broken = (ISelector) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list(fm).getAdapter()).getData().get(0);
        ((FolderBean) broken).setId(null);
        click(fm, R.id.llDeleteBtn);
        click(fm, com.selvelio.baselibrary2.R.id.tvRightBtn);
        settle(1000);
        assertEquals(List.of("A1", "f2.ceb"), names(fm));
        assertNotNull(FolderManager.queryFolder(a.getId(), "A1"));
    }

    @Test
    public void conversionRecordsListOpenSelectAllAndDelete() {
        Activity records = AppRunner.start(new Intent(app(), CovertRecordActivity.class)).get();
        assertTrue(waitUntil(() -> names(records).size() == 2, 5000));
        tap(records, "f1.ceb");
        assertEquals(PreviewFileActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        click(records, R.id.tvManagerBtn);
        click(records, R.id.tvManagerBtn);
        assertEquals("删除(2)", ((android.widget.TextView) records.findViewById(R.id.tvDeleteBtn)).getText().toString());
        click(records, R.id.tvDeleteBtn);
        click(records, com.selvelio.baselibrary2.R.id.tvRightBtn);
        assertTrue(waitUntil(() -> names(records).isEmpty(), 5000));
        assertTrue(FileInfoManager.queryShowFileInfo().isEmpty());
    }
}
