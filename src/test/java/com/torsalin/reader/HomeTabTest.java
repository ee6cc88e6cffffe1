package com.torsalin.reader;

import static com.torsalin.reader.AppRunner.app;
import static com.torsalin.reader.AppRunner.converted;
import static com.torsalin.reader.AppRunner.folder;
import static com.torsalin.reader.AppRunner.settle;
import static com.torsalin.reader.AppRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torsalin.reader.ui.activity.FileManagerActivity;
import com.torsalin.reader.ui.activity.ImportFileTypeGroupActivity;
import com.torsalin.reader.ui.activity.MainActivity;
import com.torsalin.reader.ui.fragment.main.HomeFragment;
import com.torsalin.reader.utils.SampleFileUtils;
import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.entity.FolderBean;
import com.kb.cebfiledata_module.ui.activity.PreviewFileActivity;
import com.kb.cebfiledata_module.utils.FolderManager;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The home tab: listing, the six sort orders, grid/list, a new folder, and what a tap opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeTabTest {
    private ActivityController<MainActivity> controller;
    private HomeFragment home;
    private int samples;

    @Before
    public void records() {
        SampleFileUtils.saveExampleFile(app()).blockingFirst();
        samples = SampleFileUtils.getExampleFileList().size();
        folder("合同", 0L);
        converted("b_small", 100, 1000L);
        converted("a_big", 5000, 2000L);
        FileInfo notConverted = converted("c_waiting", 10, 3000L);
        notConverted.setState(1);
        com.kb.cebfiledata_module.utils.FileInfoManager.update(notConverted);
    }

    private void startMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = (HomeFragment) MainActivity.getFragmentList(controller.get()).get(0);
        assertTrue(waitUntil(() -> items().size() == 3 + samples, 10000));
    }

    private List<Object> items() {
        return HomeFragment.getFileAdapter(home).getData();
    }

    private List<FileInfo> files() {
        List<FileInfo> files = new ArrayList<>();
        for (Object item : items()) {
            if (item instanceof FileInfo) files.add((FileInfo) item);
        }
        return files;
    }

    private static String name(FileInfo f) {
        return KbFileUtils.getFileName(f.getFileLocalPath(), false);
    }

    private void tapItem(RecyclerView list, int position) {
        settle(300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle(300);
    }

    private static void assertSorted(int code, List<FileInfo> files) {
        Collator collator = Collator.getInstance(Locale.CHINA);
        for (int i = 0; i + 1 < files.size(); i++) {
            FileInfo a = files.get(i), b = files.get(i + 1);
            int c;
            switch (code) {
                case 1: c = Long.compare(a.getFileSize(), b.getFileSize()); break;
                case 2: c = Long.compare(b.getFileSize(), a.getFileSize()); break;
                case 3: c = Long.compare(b.getOpenTime(), a.getOpenTime()); break;
                case 4: c = Long.compare(a.getOpenTime(), b.getOpenTime()); break;
                case 5: c = collator.compare(name(a), name(b)); break;
                default: c = collator.compare(name(b), name(a));
            }
            assertTrue("order " + code + ": " + name(a) + " before " + name(b), c <= 0);
        }
    }

    @Test
    public void listsRootFoldersThenConvertedFilesAndTheSamples() {
        startMain();
        assertTrue(samples > 0);
        assertTrue(items().get(0) instanceof FolderBean);
        assertEquals("合同", ((FolderBean) items().get(0)).getName());
        List<String> names = new ArrayList<>();
        int sampleCount = 0;
        for (FileInfo f : files()) {
            names.add(name(f));
            if (f.isExampleFile()) sampleCount++;
        }
        assertTrue(names.contains("a_big") && names.contains("b_small") && !names.contains("c_waiting"));
        assertEquals(samples, sampleCount);
        assertSorted(3, files());
        assertTrue(AppRunner.shows(home.getView(), "合同"));
    }

    @Test
    public void eachSortOrderAndTheGridListSwitchAreKeptAcrossARestart() {
        startMain();
        int[] codes = {4, 3, 2, 1, 5, 6};
        for (int i = 0; i < codes.length; i++) {
            AppRunner.tap(home.binding.ivSortBtn);
            tapItem(controller.get().findViewById(R.id.rvSort), i);
            assertEquals(codes[i], MMKV.defaultMMKV().getInt("homeSort", 3));
            assertTrue(items().get(0) instanceof FolderBean);
            assertSorted(codes[i], files());
        }
        assertTrue(HomeFragment.getFileAdapter(home).getUseGridLayout());
        AppRunner.tap(home.binding.ivSwitchLayoutBtn);
        assertFalse(HomeFragment.getFileAdapter(home).getUseGridLayout());

        controller.pause().stop().destroy();
        startMain();
        assertFalse(HomeFragment.getFileAdapter(home).getUseGridLayout());
        assertSorted(6, files());
    }

    @Test
    public void createFolderRefusesEmptyAndTakenNamesThenListsTheNewFolder() {
        startMain();
        AppRunner.tap(home.binding.ivCreateFolderBtn);
        EditText name = controller.get().findViewById(com.kb.cebfiledata_module.R.id.etValue);
        String[] tries = {"", "合同", "发票"};
        String[] toasts = {"请输入文件夹名称", "名称已存在", null};
        for (int i = 0; i < tries.length; i++) {
            name.setText(tries[i]);
            AppRunner.tap(controller.get().findViewById(com.kb.cebfiledata_module.R.id.tvRightBtn));
            if (toasts[i] != null) assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        assertNotNull(FolderManager.queryFolder(0L, "发票"));
        boolean listed = false;
        for (Object item : items()) {
            listed |= item instanceof FolderBean && "发票".equals(((FolderBean) item).getName());
        }
        assertTrue(listed);
    }

    @Test
    public void tapsOpenThePreviewTheFolderTheFileManagerAndImportAndTheListReloadsOnReturn() {
        startMain();
        RecyclerView list = home.binding.rvData;
        for (FileInfo f : files()) {
            if ("a_big".equals(name(f))) tapItem(list, items().indexOf(f));
        }
        Intent preview = shadowOf(app()).getNextStartedActivity();
        assertEquals(PreviewFileActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(String.valueOf(preview.getExtras()).contains("a_big.pdf"));

        tapItem(list, 0);
        Intent folder = shadowOf(app()).getNextStartedActivity();
        assertEquals(FileManagerActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals("合同", folder.getStringExtra("folderName"));

        AppRunner.tap(home.binding.ivMenuBtn);
        assertEquals("所有文件", shadowOf(app()).getNextStartedActivity().getStringExtra("folderName"));
        AppRunner.tap(home.binding.llImportFileBtn);
        assertEquals(ImportFileTypeGroupActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        controller.pause().stop();
        converted("d_new", 20, 4000L);
        controller.restart().start().resume();
        assertTrue(waitUntil(() -> items().size() == 4 + samples, 10000));
    }
}
