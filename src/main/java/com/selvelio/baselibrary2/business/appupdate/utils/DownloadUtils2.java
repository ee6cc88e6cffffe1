/*
 * Downloads a file over HTTP with OkHttp into a given folder, streams the body to disk, and
 * reports fail, progress and success through DownloadCallback on the Activity's UI thread.
 * downloadFile enqueues the request. On a successful response it creates the target file, creating
 * the folder if needed and refusing names that resolve outside it. outFile then copies the stream
 * in 2 KB chunks and posts a percentage after each chunk. Callbacks are posted only while the
 * weakly held Activity is still alive. A url not starting with "http" is treated as a local path
 * and reported as success at once on the calling thread.
 */
package com.selvelio.baselibrary2.business.appupdate.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 功能 下载控制类
 */
public class DownloadUtils2 {

    private WeakReference<Activity> reference;
    private DownloadCallback callback;
    /**
     * The last enqueued call, kept so that cleanDownload can cancel it.
     */
    private Call call;

    public DownloadUtils2(Activity activity, DownloadCallback callback) {
        reference = new WeakReference<>(activity);
        this.callback = callback;
    }

    /**
     * 关闭输入流.
     *
     * @param is 输入流
     */
    private static void closeIs(InputStream is){
        if(is != null){
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 关闭流.
     *
     * @param os 流
     */
    private static void closeOs(OutputStream os){
        if(os != null){
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 创建文件夹.
     *
     * @param folderPath 文件夹路径
     * @return {@link File}
     */
    private static File createOutDir(String folderPath){
        // Returns the existing folder or creates it along with its parents; returns null only when
        // mkdirs fails.
        File dir = new File(folderPath);
        if(!dir.exists()){
            if(!dir.mkdirs()){
                return null;
            }
        }
        return dir;
    }

    /**
     * 创建导出文件.
     *
     * @param folderPath 文件夹路径
     * @param fileName   文件名
     * @return {@link File}
     */
    private static File createOutFile(String folderPath,String fileName){
        File outDir = createOutDir(folderPath);
        File outFile = null;
        if(outDir != null){
            boolean isSuccess;
            outFile = new File(outDir,fileName);
            // Rejects names that resolve outside the folder, such as ones containing "..", so
            // writes stay inside folderPath.
            if(!isInsideDir(outDir,outFile)){
                return null;
            }
            // An existing file is reused as is; the FileOutputStream opened in outFile later
            // truncates it.
            isSuccess = outFile.exists();
            if(!isSuccess){
                try {
                    isSuccess = outFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(!isSuccess){
                outFile = null;
            }
        }
        return outFile;
    }

    /**
     * 删除失败的文件.
     *
     * @param folderPath 文件夹路径
     * @param fileName   文件名
     */
    public static void delDownloadFailFile(String folderPath,String fileName){
        File file = new File(folderPath,fileName);
        // Deletes only when the name resolves inside the folder; the result of delete is ignored.
        if(isInsideDir(new File(folderPath),file)){
            file.delete();
        }
    }

    /**
     * 判断文件是否位于文件夹内.
     *
     * @param dir  文件夹
     * @param file 文件
     * @return 是否位于文件夹内
     */
    private static boolean isInsideDir(File dir,File file){
        try {
            String dirPath = dir.getCanonicalPath();
            // The trailing separator stops a sibling with the same prefix from matching. For
            // example, "/a/dl" becomes "/a/dl/", so "/a/dl2/x" fails startsWith. Canonical paths
            // also resolve ".." and symlinks. On an IOException the method returns false, so
            // callers treat the file as outside.
            if(!dirPath.endsWith(File.separator)){
                dirPath = dirPath + File.separator;
            }
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 失败.
     */
    private void fail(){
        // If the Activity is gone, the failure is dropped and no callback runs.
        if(reference.get() != null){
            reference.get().runOnUiThread(callback::fail);
        }
    }

    /**
     * 写入响应体.
     *
     * @param outFile     输出文件
     * @param responseBody 响应主体
     */
    private void outFile(File outFile,ResponseBody responseBody){
        FileOutputStream os = null;
        InputStream is = null;
        try {
            is = responseBody.byteStream();
            os = new FileOutputStream(outFile);
            // The length is taken from the response headers. For example, with 10000 bytes and
            // 4096 read so far, progress is (int) 40.96 = 40.
            long contentLength = responseBody.contentLength();
            int len;
            byte[] buf = new byte[2048];
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                os.write(buf,0,len);
                sum += len;
                // A UI post is made after every 2 KB chunk, not only when the percentage changes.
                progress((int) (sum * 1.0f / contentLength * 100));
            }
            os.flush();
            // Success is posted only after the flush. Any exception while reading or writing posts
            // fail instead, and both streams are closed in finally either way.
            success(outFile);
        } catch (Exception e) {
            fail();
        } finally {
            closeIs(is);
            closeOs(os);
        }
    }

    /**
     * 进度.
     *
     * @param progress 进度
     */
    private void progress(int progress){
        if(reference.get() != null){
            reference.get().runOnUiThread(() -> callback.progress(progress));
        }
    }

    /**
     * 成功.
     *
     * @param outFile 输出文件
     */
    private void success(File outFile){
        if(reference.get() != null){
            reference.get().runOnUiThread(() -> callback.success(outFile));
        }
    }

    public static File createDownloadFile(String folderPath,String fileName){
        return createOutFile(folderPath,fileName);
    }

    /**
     * Cancels the pending call, if there is one, and forgets it; a later downloadFile enqueues a
     * new call.
     */
    public void cleanDownload(){
        if(call != null && !call.isCanceled()){
            call.cancel();
        }
        call = null;
    }

    public void downloadFile(String url,String folderPath,String fileName){
        if(!url.startsWith("http")){
            // The local-path case calls the callback directly on the caller's thread, not through
            // runOnUiThread.
            callback.success(new File(url));
            return;
        }
        // A new client is built for each download, with 30 s connect and read timeouts; it is
        // separate from the shared client in HttpUtils.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS).build();
        Request request = new Request.Builder().url(url).build();
        call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call,@NonNull IOException e) {
                e.printStackTrace();
                notifyFailure();
            }

            @Override
            public void onResponse(@NonNull Call call,@NonNull Response response) {
                // A non-2xx status, a missing body or a failure to create the file all lead to the
                // single failure path.
                if(response.isSuccessful()){
                    ResponseBody responseBody = response.body();
                    if(responseBody != null){
                        File file = createDownloadFile(folderPath,fileName);
                        if(file != null){
                            writeBody(file,responseBody);
                            return;
                        }
                    }
                }
                notifyFailure();
            }
        });
    }

    private void notifyFailure(){
        fail();
    }

    private void writeBody(File outFile,ResponseBody responseBody){
        outFile(outFile, responseBody);
    }

    /**
     * 下载回调
     */
    public interface DownloadCallback {
        /**
         * 下载失败
         */
        void fail();

        /**
         * 更新下载进度
         *
         * @param progress 进度
         */
        void progress(int progress);

        /**
         * 下载完成
         *
         * @param outFile 下载得到的文件
         */
        void success(File outFile);

    }

}
