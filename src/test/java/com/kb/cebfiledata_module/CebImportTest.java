package com.kb.cebfiledata_module;

import static com.torsalin.reader.AppRunner.app;
import static com.torsalin.reader.AppRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.provider.OpenableColumns;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.mode.FileBean;
import com.kb.cebfiledata_module.ui.activity.ReceiveExternalFileActivity;
import com.kb.cebfiledata_module.utils.FileInputUtil;
import com.torsalin.reader.App;
import com.torsalin.reader.AppRunner;
import com.torsalin.reader.ui.activity.ImportFileTypeGroupActivity;
import com.torsalin.reader.ui.activity.LocalFileGroupActivity;
import com.torsalin.reader.ui.activity.MainActivity;
import com.torsalin.reader.ui.activity.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The import parts: the picker, files opened from other apps, the download-folder scan, and their rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CebImportTest {

    @Before
    public void setUp() {
        StubServer.start();
        BaseApplication.activityList.clear();
        App.sExternalFilePath = null;
        // all-files access, which ReceiveExternalFileActivity asks for, is checked against the app's uid
        shadowOf(app().getPackageManager()).setPackagesForUid(Process.myUid(), app().getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.MANAGE_EXTERNAL_STORAGE");
        Robolectric.setupContentProvider(OtherAppFiles.class, OtherAppFiles.AUTHORITY);
    }

    /** Another app's provider, as pickers and sharing apps hand files: a content:// uri, name and size by query, no path. */
    public static class OtherAppFiles extends ContentProvider {
        static final String AUTHORITY = "other.app.files";

        static Uri uri(File file) {
            String storage = Environment.getExternalStorageDirectory().getAbsolutePath();
            return new Uri.Builder().scheme("content").authority(AUTHORITY).path(file.getAbsolutePath().substring(storage.length())).build();
        }

        private static File file(Uri uri) {
            return new File(Environment.getExternalStorageDirectory(), uri.getPath());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.newRow().add(OpenableColumns.DISPLAY_NAME, file(uri).getName()).add(OpenableColumns.SIZE, file(uri).length());
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A file of another app on shared storage, e.g. "tencent/MicroMsg/Download/a.ceb". */
    private static File external(String path, String content) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), content.getBytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    private static File received(String type, String name) {
        return new File(FileInputUtil.getTypeCacheDir(type), name);
    }

    private static List<String> listed(String type) {
        List<String> names = new ArrayList<>();
        for (FileBean bean : FileInputUtil.qryTypeFileList(type, ".ceb")) {
            names.add(bean.getFileName());
        }
        return names;
    }

    private static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The activities the app started since the last call (pickers and other apps' screens left out). */
    private static List<Intent> started() {
        List<Intent> out = new ArrayList<>();
        for (Intent intent = next(); intent != null; intent = next()) {
            if (intent.getComponent() != null) {
                out.add(intent);
            }
        }
        return out;
    }

    @Test
    public void thePickerCopiesACebAndOpensTheListOnItAndRefusesATxt() {
        ImportFileTypeGroupActivity activity = (ImportFileTypeGroupActivity) AppRunner.start(new Intent(app(), ImportFileTypeGroupActivity.class)).get();
        File picked = external("Download/合同.ceb", "ceb body");
        File text = external("Download/note.txt", "text");

        for (File file : new File[]{picked, text}) {
            AppRunner.settle(1000); // the screen takes one tap a second
            activity.findViewById(com.torsalin.reader.R.id.downloadFileBtn).performClick();
            AppRunner.settle(300);
            activity.findViewById(R.id.tvRightBtn).performClick();
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(OtherAppFiles.uri(file)));
            waitUntil(() -> activity.getLoadView() == null, 3000);
        }
        assertEquals("不支持的文件", ShadowToast.getTextOfLatestToast());
        List<Intent> started = started();
        assertEquals(1, started.size());
        assertEquals(LocalFileGroupActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals(received(FileInputUtil.TYPE_OTHER, "合同.ceb").getAbsolutePath(), started.get(0).getStringExtra("ExternalFilePath"));
        assertEquals(List.of("合同.ceb"), listed(FileInputUtil.TYPE_OTHER));
    }

    @Test
    public void aCebOpenedFromAnotherAppWhileTheAppIsClosedWaitsForTheStart() {
        File wx = external("tencent/MicroMsg/Download/通知.ceb", "from wechat");
        AppRunner.start(new Intent(Intent.ACTION_VIEW, OtherAppFiles.uri(wx)).setClass(app(), ReceiveExternalFileActivity.class));
        assertTrue(waitUntil(() -> App.sExternalFilePath != null, 3000));
        assertEquals(received(FileInputUtil.TYPE_WX, "通知.ceb").getAbsolutePath(), App.sExternalFilePath);
        assertEquals(StartActivity.class.getName(), next().getComponent().getClassName());

        // after the start sequence, the main screen opens it
        AppRunner.start(new Intent(app(), MainActivity.class));
        Intent list = next();
        assertEquals(LocalFileGroupActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(received(FileInputUtil.TYPE_WX, "通知.ceb").getAbsolutePath(), list.getStringExtra("ExternalFilePath"));
        assertEquals(List.of("通知.ceb"), listed(FileInputUtil.TYPE_WX));
    }

    @Test
    public void aCebSharedFromAnotherAppWhileTheAppRunsOpensTheListAtOnce() {
        AppRunner.start(new Intent(app(), MainActivity.class));
        AppRunner.settle(300);
        started();
        File qq = external("tencent/QQfile_recv/报告.ceb", "from qq");
        Activity receive = AppRunner.start(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, OtherAppFiles.uri(qq))
                .setType("application/octet-stream").setClass(app(), ReceiveExternalFileActivity.class)).get();
        assertTrue(waitUntil(receive::isFinishing, 3000));
        Intent list = next();
        assertEquals(LocalFileGroupActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(received(FileInputUtil.TYPE_QQ, "报告.ceb").getAbsolutePath(), list.getStringExtra("ExternalFilePath"));
        assertNull(App.sExternalFilePath);
    }

    @Test
    public void theMainScreenFindsACebInAWechatDownloadFolderOnce() {
        external("Android/data/com.tencent.mm/MicroMsg/Download/周报.ceb", "weekly");
        external("Download/WeiXin/旧.ceb", "old");
        external("Download/readme.txt", "not a ceb");
        AppRunner.start(new Intent(app(), MainActivity.class));
        assertTrue(waitUntil(() -> listed(FileInputUtil.TYPE_WX).size() == 2, 5000));
        assertEquals(List.of(), listed(FileInputUtil.TYPE_OTHER));

        // a second start finds the same files and copies nothing again
        AppRunner.start(new Intent(app(), MainActivity.class));
        AppRunner.settle(500);
        assertEquals(2, FileInputUtil.getTypeCacheDir(FileInputUtil.TYPE_WX).list().length);
    }

    @Test
    public void importRules() throws IOException {
        // the source folder decides the tab
        assertEquals("WX", FileInputUtil.getFileType("/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download/a.ceb"));
        assertEquals("WX", FileInputUtil.getFileType("/storage/emulated/0/Download/WeiXin/a.ceb"));
        assertEquals("WX", FileInputUtil.getFileType("/external/attachment/a.ceb"));
        assertEquals("QQ", FileInputUtil.getFileType("/storage/emulated/0/tencent/QQfile_recv/a.ceb"));
        assertEquals("DD", FileInputUtil.getFileType("/storage/emulated/0/DingTalk/a.ceb"));
        assertEquals("OTHER", FileInputUtil.getFileType("/storage/emulated/0/Download/a.ceb"));

        // copy naming: same name and size reused, otherwise name_2, name_3 ...
        File first = FileInputUtil.createCopyFile("DD", "/x/doc.ceb", 3);
        assertEquals(received("DD", "doc.ceb"), first);
        Files.write(first.toPath(), new byte[3]);
        assertEquals(first, FileInputUtil.createCopyFile("DD", "doc.ceb", 3));
        File second = FileInputUtil.createCopyFile("DD", "doc.ceb", 5);
        assertEquals("doc_2.ceb", second.getName());
        Files.write(second.toPath(), new byte[5]);
        assertEquals(second, FileInputUtil.createCopyFile("DD", "doc.ceb", 5));
        assertEquals("doc_3.ceb", FileInputUtil.createCopyFile("DD", "doc.ceb", 7).getName());

        // only a name ending in lower-case ".ceb" is taken
        for (String name : new String[]{"a.txt", "a.CEB", "a.ceb.pdf"}) {
            assertEquals(name, "不支持的文件", FileInputUtil.inputFile(app(), Uri.fromFile(external("Download/" + name, "x"))).mY);
        }
        assertEquals("导入失败", FileInputUtil.inputFile(app(), null).mY);
        assertEquals(List.of(), listed(FileInputUtil.TYPE_OTHER));
    }
}
