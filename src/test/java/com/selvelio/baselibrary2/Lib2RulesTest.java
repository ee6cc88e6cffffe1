package com.selvelio.baselibrary2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View.MeasureSpec;

import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.selvelio.baselibrary2.base_model.utils.SearchHistoryHelp;
import com.selvelio.baselibrary2.base_model.weidget.size_scale.ScaleConstraintLayout;
import com.selvelio.baselibrary2.base_model.weidget.size_scale.ScaleImageView;
import com.selvelio.baselibrary2.base_model.weidget.size_scale.SizeScaleType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The rules of baselibrary2 that jobs rest on: file naming (import copies, lists, downloads) and the
 * search history (material search); also the sizing of the ratio-sized views.
 */
@RunWith(RobolectricTestRunner.class)
public class Lib2RulesTest {

    @Test
    public void fileNamesSuffixesAndSizes() {
        String path = "/sdcard/Download/年度报告.final.ceb";
        assertEquals("年度报告.final.ceb", KbFileUtils.getFileName(path, true));
        assertEquals("年度报告.final", KbFileUtils.getFileName(path, false));
        assertEquals(".ceb", KbFileUtils.getSuffix(path, true));
        assertEquals("ceb", KbFileUtils.getSuffix(path, false));
        // a copy name is rebuilt from the two halves (FileInputUtil: name + "_2" + suffix)
        assertEquals("年度报告.final_2.ceb", KbFileUtils.getFileName(path, false) + "_2" + KbFileUtils.getSuffix(path, true));
        // no suffix: the whole name, and null for the suffix; a leading dot is not a suffix
        assertEquals("README", KbFileUtils.getFileName("/a/README", false));
        assertNull(KbFileUtils.getSuffix("/a/README", true));
        assertNull(KbFileUtils.getSuffix("/a/.nomedia", false));
        assertNull(KbFileUtils.getFileName(null, true));
        // a URL loses its query and fragment
        assertEquals("guide.docx", KbFileUtils.getUrlName("http://127.0.0.1:18765/doc/guide.docx?t=1#p2", true));
        assertEquals("guide", KbFileUtils.getUrlName("http://127.0.0.1:18765/doc/guide.docx", false));
        assertEquals(".pdf", KbFileUtils.getSuffix("http://127.0.0.1:18765/doc/a.pdf", true));
        // sizes as the file lists show them
        assertEquals("512B", KbFileUtils.formatFileSize(512));
        assertEquals("1.5KB", KbFileUtils.formatFileSize(1536));
        assertEquals("1.2MB", KbFileUtils.formatFileSize(1258291));
        assertFalse(KbFileUtils.isFile((String) null));
        assertFalse(KbFileUtils.isFile(""));
    }

    @Test
    public void searchHistoryKeepsTenNewestFirstAndMovesRepeats() {
        SearchHistoryHelp.clearSearchHistory("lib2");
        for (int i = 1; i <= 12; i++) {
            assertTrue(SearchHistoryHelp.putHistory("lib2", "w" + i));
        }
        List<String> history = SearchHistoryHelp.getSearchHistory("lib2");
        assertEquals(Arrays.asList("w12", "w11", "w10", "w9", "w8", "w7", "w6", "w5", "w4", "w3"), history);

        // the newest again changes nothing; an older one moves to the front, size unchanged
        assertFalse(SearchHistoryHelp.putHistory("lib2", "w12"));
        assertTrue(SearchHistoryHelp.putHistory("lib2", "w5"));
        history = SearchHistoryHelp.getSearchHistory("lib2");
        assertEquals(10, history.size());
        assertEquals(Arrays.asList("w5", "w12", "w11"), history.subList(0, 3));

        // a null key is the shared "all" history, apart from other keys
        SearchHistoryHelp.clearSearchHistory(null);
        SearchHistoryHelp.putHistory(null, "共享");
        assertEquals(Arrays.asList("共享"), SearchHistoryHelp.getSearchHistory("all"));
        assertFalse(SearchHistoryHelp.getSearchHistory("lib2").contains("共享"));

        SearchHistoryHelp.clearSearchHistory("lib2");
        assertTrue(SearchHistoryHelp.getSearchHistory("lib2").isEmpty());
    }

    @Test
    public void scaleViewsSizeTheFreeSideFromTheRatioAndRelayoutWhenItChanges() {
        ScaleImageView image = new ScaleImageView(RuntimeEnvironment.getApplication());
        image.setScaleType(SizeScaleType.HEIGHT);
        image.setScaleRadio(1.5f);
        image.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY));
        assertEquals(300, image.getMeasuredWidth());
        image.layout(0, 0, 300, 200);
        image.setScaleRadio(2f);
        assertTrue(image.isLayoutRequested());

        ScaleConstraintLayout layout = new ScaleConstraintLayout(RuntimeEnvironment.getApplication());
        layout.setScaleRadio(0.5f);
        layout.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST));
        layout.layout(0, 0, 300, 1000);
        layout.setScaleType(SizeScaleType.WIDTH);
        assertTrue(layout.isLayoutRequested());
        layout.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST));
        assertEquals(150, layout.getMeasuredHeight());
        layout.layout(0, 0, 300, 150);
        layout.setScaleRadio(1f);
        assertTrue(layout.isLayoutRequested());
    }
}
