package com.kb.cebfiledata_module;

import static com.torsalin.reader.AppRunner.app;
import static com.torsalin.reader.AppRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.google.gson.Gson;
import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.ui.activity.BigFileHintActivity;
import com.kb.cebfiledata_module.ui.activity.PreviewFileActivity;
import com.kb.cebfiledata_module.utils.FileInfoManager;
import com.kb.cebfiledata_module.utils.FileInputUtil;
import com.kb.vipcenter_module.VipTestSupport;
import com.lxj.xpopup.core.BasePopupView;
import com.selvelio.baselibrary2.base_model.BaseConstants2;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.SftpInfoOtherFormat;
import com.torsalin.reader.AppRunner;
import com.torsalin.reader.ui.activity.LocalFileGroupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import stubserver.StubServer;

/** Conversion: a local .ceb tapped in the file list, through LocalFileParseHandler, SFTP and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CebConversionTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        shadowOf(app()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @After
    public void tearDown() {
        StubServer.reset();
    }

    private static void config(boolean paySwitch) {
        StubServer.setPaySwitch(paySwitch);
        VipTestSupport.loadConfig();
        LoginInfoSp.putLoginInfo(null);
    }

    /** A .ceb in the local-documents folder: some text, then zeros up to size (sparse). */
    private static File ceb(String name, long size) {
        File file = new File(FileInputUtil.getTypeCacheDir(FileInputUtil.TYPE_OTHER), name);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.write(("CEB document " + name).getBytes());
            raf.setLength(size);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    private static LocalFileGroupActivity openList(String name) {
        LocalFileGroupActivity list = (LocalFileGroupActivity) AppRunner.start(new Intent(app(), LocalFileGroupActivity.class)).get();
        assertTrue(waitUntil(() -> row(list, name) != null && !"加载中".equals(state(list, name)), 5000));
        return list;
    }

    private static View row(LocalFileGroupActivity list, String name) {
        View page = ((Fragment) LocalFileGroupActivity.getFragmentList(list).get(0)).getView();
        RecyclerView rv = page.findViewById(com.torsalin.reader.R.id.rvData);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.tvName);
            if (tv != null && name.equals(tv.getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    private static String state(LocalFileGroupActivity list, String name) {
        return ((TextView) row(list, name).findViewById(R.id.tvFileState)).getText().toString();
    }

    private static void tap(LocalFileGroupActivity list, String name) {
        AppRunner.settle(200);
        row(list, name).performClick();
        AppRunner.settle(200);
    }

    private static View shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    private static FileInfo record(File file) {
        return FileInfoManager.queryDataByFilePath(file.getAbsolutePath());
    }

    private static String startedClass() {
        Intent next = AppRunner.peekStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void tapUploadsThenASecondTapDownloadsThePdfAndAThirdOpensIt() {
        config(false);
        File file = ceb("report.ceb", 2000);
        LocalFileGroupActivity list = openList("report.ceb");
        assertEquals("未处理", state(list, "report.ceb"));

        tap(list, "report.ceb");
        TextView pdf = (TextView) shown(list, R.id.tvCebCovertPdfBtn);
        assertEquals("ceb转pdf", pdf.getText().toString());
        assertNull(shown(list, R.id.tvCebCovertWordBtn));
        pdf.performClick();
        assertTrue(waitUntil(() -> "处理中".equals(state(list, "report.ceb")), 3000));
        FileInfo uploaded = record(file);
        assertEquals(1, uploaded.getState());
        assertTrue(uploaded.getTransformFileName().matches("0_\\d+_\\w{4}\\.ceb"));

        // the server converts on upload; a tap then asks for the state and the download starts by itself
        AppRunner.settle(1500);
        tap(list, "report.ceb");
        assertNotNull(shown(list, R.id.progressBar));
        assertTrue(waitUntil(() -> record(file).getState() == 2, 15000));
        assertTrue(waitUntil(() -> "已转换".equals(state(list, "report.ceb")), 3000));
        assertEquals("转换完成", ((TextView) list.findViewById(R.id.tvState)).getText().toString());
        FileInfo done = record(file);
        File pdfFile = new File(done.getTransformSaveDir(), done.getTransformFileName().replace(".ceb", ".pdf"));
        assertTrue(pdfFile.isFile());

        // a tap beside the progress dialog closes it
        View popup = list.findViewById(R.id.progressBar);
        while (!(popup instanceof BasePopupView)) {
            popup = (View) popup.getParent();
        }
        popup.performClick();
        assertNull(shown(list, R.id.progressBar));
        tap(list, "report.ceb");
        Intent preview = AppRunner.peekStarted();
        assertEquals(PreviewFileActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(pdfFile.getAbsolutePath(), preview.getStringExtra("documentPath"));
        assertEquals("report", preview.getStringExtra("title"));
        assertTrue(record(file).getOpenTime() > 0);
        assertTrue(AppRunner.shows(AppRunner.follow().get().getWindow().getDecorView(), "report"));
        // the home tab and the conversion records list the converted records
        assertEquals(file.getAbsolutePath(), FileInfoManager.queryShowFileInfo().get(0).getFileLocalPath());
    }

    @Test
    public void withPaySwitchOnOnlyAVipConverts() {
        config(true);
        File small = ceb("small.ceb", 2000);
        File big = ceb("big.ceb", 2 * 1024 * 1024);
        LocalFileGroupActivity list = openList("small.ceb");

        // not VIP: the VIP hint, nothing uploaded
        tap(list, "small.ceb");
        View pay = shown(list, R.id.tvPayBtn);
        assertNotNull(pay);
        assertNull(shown(list, R.id.tvCebCovertPdfBtn));
        shown(list, R.id.ivCloseBtn).performClick();
        AppRunner.settle(200);
        assertNull(shown(list, R.id.tvPayBtn));
        assertNull(record(small));

        // above the free size: the big-file page, whose "next" leads to the VIP centre (through login)
        tap(list, "big.ceb");
        assertEquals(BigFileHintActivity.class.getName(), startedClass());
        Activity hint = AppRunner.follow().get();
        hint.findViewById(R.id.btnNext).performClick();
        assertTrue(hint.isFinishing());
        assertEquals("com.kb.login.WxLoginActivity", startedClass());
        assertNull(record(big));

        // the test's own call makes the user VIP: the format choice and the upload follow
        LoginInfoSp.putLoginInfo(new Gson().fromJson("{\"userId\":9,\"openId\":\"o9\",\"vip\":true,\"perpetualVip\":true}", LoginBean.class));
        tap(list, "small.ceb");
        shown(list, R.id.tvCebCovertPdfBtn).performClick();
        assertTrue(waitUntil(() -> record(small) != null && record(small).getState() == 1, 3000));
        assertTrue(record(small).getTransformFileName().startsWith("9_"));
    }

    @Test
    public void aFailedUploadLeavesTheFileUnprocessed() {
        config(false);
        File file = ceb("fail.ceb", 2000);
        LocalFileGroupActivity list = openList("fail.ceb");

        // no SFTP config from the server: a hint, no record
        SftpInfoOtherFormat sftp = BaseConstants2.sftpInfoOtherFormat;
        BaseConstants2.sftpInfoOtherFormat = null;
        tap(list, "fail.ceb");
        shown(list, R.id.tvCebCovertPdfBtn).performClick();
        assertEquals("服务配置获取失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertNull(record(file));

        // a refused login: the upload fails and the record goes back to state 0
        BaseConstants2.sftpInfoOtherFormat = new Gson().fromJson(new Gson().toJson(sftp).replace("reader-sftp", "wrong"), SftpInfoOtherFormat.class);
        AppRunner.settle(1000); // the dialog takes one tap a second
        tap(list, "fail.ceb");
        shown(list, R.id.tvCebCovertPdfBtn).performClick();
        assertTrue(waitUntil(() -> record(file) != null && record(file).getState() == 0, 15000));
        assertTrue(waitUntil(() -> "未处理".equals(state(list, "fail.ceb")), 3000));
    }

    @Test
    public void aFailedDownloadKeepsTheUrlsForTheRetryUntilTheErrorLimit() {
        config(false);
        File file = ceb("lost.ceb", 2000);
        FileInfo info = new FileInfo();
        info.setFileLocalPath(file.getAbsolutePath());
        info.setFileSize(2000);
        info.setState(31);
        info.setTransformFileName("0_lost_abcd.ceb");
        info.setTransformSaveDir(new File(app().getFilesDir(), "transform/0_lost_abcd").getAbsolutePath());
        String urls = "[\"" + StubServer.BASE_URL + "convert/0_lost_abcd/0_lost_abcd.pdfx\"]";
        info.setTransformUrls(urls);
        FileInfoManager.addOrUpdateData(info);
        LocalFileGroupActivity list = openList("lost.ceb");
        assertEquals("点击下载", state(list, "lost.ceb"));

        tap(list, "lost.ceb");
        assertTrue(waitUntil(() -> record(file).getErrorNumber() == 1, 10000));
        assertEquals(31, record(file).getState());
        assertEquals(urls, record(file).getTransformUrls());

        AppRunner.settle(1000);
        tap(list, "lost.ceb");
        assertTrue(waitUntil(() -> record(file).getErrorNumber() == 2, 10000));
        assertEquals(31, record(file).getState());

        // at the limit the next tap takes the file as damaged
        AppRunner.settle(1000);
        tap(list, "lost.ceb");
        assertTrue(waitUntil(() -> record(file).getState() == -1, 10000));
        assertTrue(waitUntil(() -> "处理失败".equals(state(list, "lost.ceb")), 3000));
    }

    @Test
    public void aFileAboveTheVipLimitIsRefusedToEveryone() {
        config(false);
        File file = ceb("huge.ceb", 51L * 1024 * 1024);
        LocalFileGroupActivity list = openList("huge.ceb");
        tap(list, "huge.ceb");
        assertEquals("无法解析超大文件", ShadowToast.getTextOfLatestToast());
        assertNull(shown(list, R.id.tvCebCovertPdfBtn));
        assertNull(record(file));
    }
}
