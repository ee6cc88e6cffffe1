package com.kb.material_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kb.material_module.entity.MaterialTypeBean;
import com.kb.material_module.ui.activity.MaterialDetailActivity;
import com.kb.material_module.ui.activity.MaterialDownloadRecordActivity;
import com.kb.material_module.ui.activity.MaterialGroupActivity;
import com.kb.material_module.ui.activity.MaterialSearchActivity;
import com.kb.material_module.ui.adapter.MaterialDocumentDownloadRecordAdapter;
import com.kb.material_module.ui.fragment.MaterialTypeGroupFragment;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelio.baselibrary2.base_model.utils.AppFilePathUtils;
import com.selvelio.baselibrary2.base_model.utils.SearchHistoryHelp;
import com.torsalin.reader.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The materials tab and its screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialModuleTest {

    private static final String TYPE_LIST = "sketchUp/api/tutorial/getTutorialTypeList";

    private Application app;

    @Before
    public void setUp() {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void materialsTabListsTheServerTypesAfterAnErrorAndRetry() {
        StubServer.failPath(TYPE_LIST, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.<BottomNavigationView>findViewById(com.torsalin.reader.R.id.btm_nav)
                .setSelectedItemId(com.torsalin.reader.R.id.main_nav_tab_material);
        View tab = null;
        for (Object f : MainActivity.getFragmentList(main)) {
            if (f instanceof MaterialTypeGroupFragment) tab = ((Fragment) f).requireView();
        }
        MultiStateView state = tab.findViewById(R.id.multiStateView);
        waitFor(() -> state.getViewState() == MultiStateView.ViewState.ERROR);

        StubServer.failPath(TYPE_LIST, false);
        state.getView(MultiStateView.ViewState.ERROR).findViewById(com.selvelio.baselibrary2.R.id.btn_reloading).performClick();
        RecyclerView rv = tab.findViewById(R.id.rvData);
        waitFor(() -> state.getViewState() == MultiStateView.ViewState.CONTENT && itemCount(rv) == 3);
        assertEquals("CEB文档", text(rv, 0, R.id.tvName));
        assertEquals("PDF与Word", text(rv, 1, R.id.tvMsg));

        item(rv, 1).performClick();
        Intent group = shadowOf(app).getNextStartedActivity();
        assertEquals(MaterialGroupActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(2, group.getIntExtra("defaultType", 0));
        assertEquals(3, group.<MaterialTypeBean>getParcelableArrayListExtra("typeList").size());

        tab.findViewById(R.id.tvSearchBtn).performClick();
        assertEquals(MaterialSearchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void typePageListsItsMaterialsAndATapDownloadsThenPreviews() {
        ArrayList<MaterialTypeBean> types = new ArrayList<>();
        for (String title : new String[]{"CEB文档", "办公文档", "软件技巧"}) {
            MaterialTypeBean type = new MaterialTypeBean();
            type.setTypeId(types.size() + 1);
            type.setTitle(title);
            types.add(type);
        }
        MaterialGroupActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), 2, types);
        MaterialGroupActivity group = Robolectric.buildActivity(MaterialGroupActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager2 vp2 = group.findViewById(R.id.vp2);
        assertEquals(1, vp2.getCurrentItem());

        RecyclerView rv = page(group, 1);
        waitFor(() -> itemCount(rv) == 10);
        assertEquals("PDF阅读器入门", text(rv, 0, R.id.tvName));
        assertEquals("PDF", text(rv, 0, R.id.tvFormat));

        item(rv, 0).performClick();
        Intent detail = waitForStarted(MaterialDetailActivity.class);
        File doc = new File(detail.getStringExtra("documentPath"));
        assertEquals(new File(AppFilePathUtils.getMaterialCacheDir(), "PDF阅读器入门/PDF阅读器入门.pdf"), doc);
        assertTrue(doc.length() > 0);
        assertTrue(new File(doc.getParentFile(), "cover-green.png").isFile());
        Robolectric.buildActivity(MaterialDetailActivity.class, detail).setup();

        // a material without a cover downloads its document alone and still opens
        vp2.setCurrentItem(2);
        RecyclerView rv3 = page(group, 2);
        waitFor(() -> itemCount(rv3) == 6);
        assertEquals("快捷键速查表", text(rv3, 5, R.id.tvName));
        item(rv3, 5).performClick();
        assertTrue(new File(waitForStarted(MaterialDetailActivity.class).getStringExtra("documentPath")).isFile());
    }

    @Test
    public void detailSavePutsTheDocumentInTheDownloadRecords() throws Exception {
        File dir = new File(AppFilePathUtils.getMaterialCacheDir(), "测试资料");
        File doc = write(new File(dir, "测试资料.pdf"));
        File cover = write(new File(dir, "cover.png"));

        MaterialDetailActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "测试资料", doc.getPath());
        Activity detail = Robolectric.buildActivity(MaterialDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.tvDownloadBtn).performClick();
        File saved = new File(AppFilePathUtils.getMaterialSaveDir(), "测试资料.pdf");
        waitFor(saved::isFile);
        waitFor(() -> ("已保存至：" + saved.getAbsolutePath()).equals(ShadowToast.getTextOfLatestToast()));

        Activity records = Robolectric.buildActivity(MaterialDownloadRecordActivity.class).setup().get();
        RecyclerView rv = records.findViewById(R.id.rvData);
        waitFor(() -> itemCount(rv) == 1);
        assertEquals("测试资料", text(rv, 0, R.id.tvName));
        assertEquals(cover.getAbsolutePath(), ((MaterialDocumentDownloadRecordAdapter) rv.getAdapter()).getItem(0).getCoverImgPath());
    }

    @Test
    public void downloadRecordsOpenAndDeleteBehindTheConfirm() throws Exception {
        File first = write(new File(AppFilePathUtils.getMaterialSaveDir(), "甲.pdf"));
        File second = write(new File(AppFilePathUtils.getMaterialSaveDir(), "乙.docx"));
        Activity records = Robolectric.buildActivity(MaterialDownloadRecordActivity.class).setup().get();
        RecyclerView rv = records.findViewById(R.id.rvData);
        waitFor(() -> itemCount(rv) == 2);
        int firstPos = text(rv, 0, R.id.tvName).equals("甲") ? 0 : 1;

        item(rv, firstPos).performClick();
        assertEquals(first.getAbsolutePath(), shadowOf(app).getNextStartedActivity().getStringExtra("documentPath"));

        TextView manager = records.findViewById(R.id.tvManagerBtn);
        manager.performClick();
        assertEquals("取消", manager.getText().toString());
        assertEquals(View.VISIBLE, records.findViewById(R.id.llBottom).getVisibility());
        item(rv, firstPos).performClick();
        TextView delete = records.findViewById(R.id.tvDeleteBtn);
        assertEquals("删除(1)", delete.getText().toString());

        delete.performClick();
        dialogView(records, com.selvelio.baselibrary2.R.id.tvLeftBtn).performClick();
        idle();
        assertTrue(first.exists());

        sleep(1100);
        delete.performClick();
        dialogView(records, com.selvelio.baselibrary2.R.id.tvRightBtn).performClick();
        waitFor(() -> !first.exists() && itemCount(rv) == 1);
        assertTrue(second.exists());
        assertEquals("乙", text(rv, 0, R.id.tvName));
    }

    @Test
    public void searchNeedsAKeywordAndHighlightsTheWordInEveryTitle() {
        Activity search = Robolectric.buildActivity(MaterialSearchActivity.class).setup().get();
        search.<EditText>findViewById(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());

        RecyclerView rv = search(search, "入门");
        waitFor(() -> itemCount(rv) == 2);
        assertHighlighted(rv, 0, "入门");
        assertHighlighted(rv, 1, "入门");

        // regex characters are matched as plain text
        search(search, "(");
        waitFor(() -> itemCount(rv) == 1);
        assertHighlighted(rv, 0, "(");
    }

    @Test
    public void searchLoadsTheNextPageAndKeepsAndClearsItsHistory() {
        SearchHistoryHelp.clearSearchHistory("materialSearchRecord");
        Activity search = Robolectric.buildActivity(MaterialSearchActivity.class).setup().get();
        RecyclerView rv = search(search, "教程");
        waitFor(() -> itemCount(rv) == 20);
        SmartRefreshLayout refresh = search.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> itemCount(rv) == 22);
        assertFalse(refresh.autoLoadMore());

        search(search, "入门");
        Activity again = Robolectric.buildActivity(MaterialSearchActivity.class).setup().get();
        RecyclerView records = again.findViewById(R.id.rvSearchRecord);
        assertEquals(View.VISIBLE, records.getVisibility());
        assertEquals("入门", text(records, 0, R.id.tvName));
        assertEquals("教程", text(records, 1, R.id.tvName));

        again.findViewById(R.id.tvDeleteSearchRecordBtn).performClick();
        dialogView(again, com.selvelio.baselibrary2.R.id.tvRightBtn).performClick();
        idle();
        assertEquals(View.GONE, records.getVisibility());
        assertTrue(SearchHistoryHelp.getSearchHistory("materialSearchRecord").isEmpty());
    }

    private static RecyclerView search(Activity search, String keyword) {
        EditText et = search.findViewById(R.id.etSearch);
        et.setText(keyword);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search.findViewById(R.id.rvSearchResult);
    }

    private static void assertHighlighted(RecyclerView rv, int position, String word) {
        Spanned name = (Spanned) item(rv, position).<TextView>findViewById(R.id.tvName).getText();
        ForegroundColorSpan[] spans = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(word, name.subSequence(name.getSpanStart(spans[0]), name.getSpanEnd(spans[0])).toString());
    }

    private static RecyclerView page(MaterialGroupActivity group, int position) {
        waitFor(() -> group.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return group.getSupportFragmentManager().findFragmentByTag("f" + position).requireView().findViewById(R.id.rvData);
    }

    private Intent waitForStarted(Class<?> activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(activity.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Popups are overlays in the activity's content view. */
    private static View dialogView(Activity activity, int id) {
        idle();
        View view = activity.findViewById(id);
        assertNotNull(view);
        return view;
    }

    /** The rows of data (an adapter showing its empty view counts that view as an item). */
    private static int itemCount(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static View item(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView rv, int position, int id) {
        return item(rv, position).<TextView>findViewById(id).getText().toString();
    }

    /** Runs the main looper with the clock moved on, so frames and animations happen. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        return file;
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            sleep(20);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
