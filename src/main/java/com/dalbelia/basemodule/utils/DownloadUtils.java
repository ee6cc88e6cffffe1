package com.dalbelia.basemodule.utils;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载/拷贝；下载回调都在工作线程
 */
public class DownloadUtils {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static OkHttpClient client;

    /**
     * 下载目录
     */
    public static String getPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static boolean copyFile(String src, String dst) {
        try {
            return copyFile(new FileInputStream(src), dst);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 写入 dst（父目录不存在时创建），结束后关闭 inputStream
     */
    public static boolean copyFile(InputStream inputStream, String dst) {
        if (inputStream == null) {
            return false;
        }
        File file = new File(dst);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String inputStream2String(InputStream inputStream) throws IOException {
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static void downloadFile(DownloadSet downloadSet, DownloadCallback callback) {
        EXECUTOR.execute(() -> download(downloadSet, callback, 0, 1));
    }

    /**
     * 依次下载，每项回调 complete，全部结束后回调一次 completeAll
     */
    public static void downloadFileList(List<DownloadSet> downloadSets, DownloadListCallback callback) {
        EXECUTOR.execute(() -> {
            List<DownloadSet> successList = new ArrayList<>();
            List<DownloadSet> failureList = new ArrayList<>();
            for (int i = 0; i < downloadSets.size(); i++) {
                DownloadSet set = downloadSets.get(i);
                if (download(set, callback, i, downloadSets.size())) {
                    successList.add(set);
                } else {
                    failureList.add(set);
                }
            }
            callback.completeAll(successList, failureList);
        });
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * 进度按整个队列计算：第 index 项（共 count 项）
     */
    private static boolean download(DownloadSet set, DownloadCallback callback, int index, int count) {
        File file = new File(set.getSavePath());
        String error = null;
        try (Response response = getClient().newCall(new Request.Builder().url(set.getDownloadUrl()).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                error = "下载失败：" + response.code();
            } else {
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                long total = body.contentLength();
                long done = 0;
                int lastProgress = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        if (total > 0) {
                            int progress = (int) ((index * 100 + done * 100 / total) / count);
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                callback.progress(progress);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            error = e.getMessage() == null ? "下载失败" : e.getMessage();
        }
        if (error != null) {
            file.delete();
            callback.complete(false, error, null, set);
            return false;
        }
        callback.complete(true, null, file, set);
        return true;
    }

    public static class DownloadSet {
        private final String downloadUrl;
        private final String savePath;

        public DownloadSet(String downloadUrl, String savePath) {
            this.downloadUrl = downloadUrl;
            this.savePath = savePath;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getSavePath() {
            return savePath;
        }
    }

    public interface DownloadCallback {
        void complete(boolean success, String errorStr, File file, DownloadSet downloadSet);

        void progress(int progress);
    }

    public interface DownloadListCallback extends DownloadCallback {
        void completeAll(List<DownloadSet> successList, List<DownloadSet> failureList);
    }
}
