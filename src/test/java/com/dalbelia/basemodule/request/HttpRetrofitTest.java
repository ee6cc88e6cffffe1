package com.dalbelia.basemodule.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.utils.DownloadUtils;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.InternetCheckUtil;
import com.dalbelia.basemodule.utils.KfLinkUtil;
import com.google.gson.reflect.TypeToken;
import com.torsalin.reader.api.OtherDataApi;
import com.torsalin.reader.entity.ConfigDataResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import stubserver.StubServer;

/**
 * The request/response envelope through HttpRetrofit's interceptor chain against the stand-in
 * server (plain, encrypted, encrypted + signed), BaseObserver's branches, the two plain
 * addresses derived from BaseConstants.SERVER_URL, and DownloadUtils' list download.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HttpRetrofitTest {

    @After
    public void tearDown() {
        System.clearProperty("reader.encrypt");
        System.clearProperty("reader.sign");
    }

    @Test
    public void configThroughChainInEveryMode() {
        StubServer.start();
        String[][] modes = {{"false", "false"}, {"true", "false"}, {"true", "true"}};
        for (String[] mode : modes) {
            System.setProperty("reader.encrypt", mode[0]);
            System.setProperty("reader.sign", mode[1]);
            List<Object> result = new ArrayList<>();
            HttpRetrofit.getInstance().getApi(OtherDataApi.class).queryConfigData()
                    .blockingSubscribe(new BaseObserver<ConfigDataResult>() {
                        @Override
                        public void onSuccess(ConfigDataResult data) {
                            result.add(data);
                        }

                        @Override
                        public void onFailure(int code, Throwable e) {
                            result.add(code + " " + e.getMessage());
                        }
                    });
            assertTrue("encrypt/sign " + mode[0] + "/" + mode[1] + ": " + result, result.get(0) instanceof ConfigDataResult);
            assertNotNull(((ConfigDataResult) result.get(0)).getInfo().getOtherInfo());
        }
    }

    @Test
    public void baseObserverBranches() {
        List<String> calls = new ArrayList<>();
        BaseObserver<List<Integer>> observer = new BaseObserver<List<Integer>>() {
            @Override
            public void onSuccess(List<Integer> data) {
                calls.add("success " + data);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                calls.add("failure " + code + " " + e.getMessage());
            }
        };
        observer.onNext(parse("{\"code\":200,\"msg\":\"ok\",\"data\":[1,2]}"));
        observer.onNext(parse("{\"code\":200,\"msg\":\"ok\",\"data\":null}"));
        observer.onNext(parse("{\"code\":500,\"msg\":\"订单不存在\"}"));
        // the interceptor's own sign error names the text "message"
        observer.onNext(parse("{\"code\":9999,\"message\":\"Sign错误\"}"));
        assertEquals("Sign错误", observer.httpResult.getMsg());
        observer.onError(new HttpException(Response.error(404, ResponseBody.create(MediaType.get("text/plain"), "x"))));
        observer.onError(new IOException("timeout"));
        assertEquals(List.of("success [1, 2]", "success null", "failure 500 订单不存在", "failure 9999 Sign错误",
                "failure 404 HTTP 404 Response.error()", "failure -1 timeout"), calls);
    }

    @Test
    public void serviceInfoAndReachabilityUseTheServerSetting() throws Exception {
        StubServer.start();
        BaseConstants.KF_WX = "";
        // earlier tests in this sandbox may have fetched it less than 10 minutes ago
        Field lastTime = KfLinkUtil.class.getDeclaredField("lastTime");
        lastTime.setAccessible(true);
        lastTime.setLong(null, 0);
        KfLinkUtil.loadKfInfo();
        waitFor(() -> !BaseConstants.KF_WX.isEmpty());
        assertEquals("9:00-18:00", KfLinkUtil.getKfLinkBean().getWorkTimeMsg());

        Boolean[] online = {null};
        InternetCheckUtil.checkInternet(isOnline -> online[0] = isOnline);
        waitFor(() -> online[0] != null);
        assertTrue(online[0]);
    }

    @Test
    public void downloadListReportsEachItemThenAll() {
        StubServer.start();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        DownloadUtils.DownloadSet ok = new DownloadUtils.DownloadSet(BaseConstants.SERVER_URL + "AndroidInfo/kf_info.json", dir + "/a/kf.json");
        DownloadUtils.DownloadSet missing = new DownloadUtils.DownloadSet(BaseConstants.SERVER_URL + "AndroidInfo/none.pdf", dir + "/a/none.pdf");
        List<String> calls = new ArrayList<>();
        DownloadUtils.downloadFileList(List.of(ok, missing), new DownloadUtils.DownloadListCallback() {
            @Override
            public void progress(int progress) {
            }

            @Override
            public void complete(boolean success, String errorStr, File file, DownloadUtils.DownloadSet set) {
                calls.add(success + " " + (file != null && file.length() > 0));
            }

            @Override
            public void completeAll(List<DownloadUtils.DownloadSet> successList, List<DownloadUtils.DownloadSet> failureList) {
                calls.add("all " + List.of(ok).equals(successList) + " " + List.of(missing).equals(failureList));
            }
        });
        waitFor(() -> calls.size() == 3);
        assertEquals(List.of("true true", "false false", "all true true"), calls);
        assertTrue(!new File(missing.getSavePath()).exists());
    }

    private static HttpResult<List<Integer>> parse(String json) {
        return GsonUtils.getGson().fromJson(json, new TypeToken<HttpResult<List<Integer>>>() {
        }.getType());
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 500);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
