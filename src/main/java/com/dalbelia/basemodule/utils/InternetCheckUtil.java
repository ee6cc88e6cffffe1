/*
 * Probes connectivity by sending a GET to BaseConstants.SERVER_URL and counting only an HTTP 200
 * as online. checkInternet runs the probe on an Rx io thread and hands the answer to the callback
 * on the Android main thread. Errors and timeouts reach the callback as false.
 */
package com.dalbelia.basemodule.utils;

import com.dalbelia.basemodule.BaseConstants;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

public class InternetCheckUtil {



    public interface InternetCallback{
        void result(boolean isOnline);
    }
    public static void checkInternet(InternetCallback internetCallback) {

         // The whole probe is cut off after 1000 ms; a TimeoutException then goes to the error
         // consumer, so a slow server reads as offline even before the connection's own timeouts
         // expire. A null callback is accepted and simply receives nothing.
         Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            boolean isOnline =  checkNetworkOnline();
            emitter.onNext(isOnline);
            emitter.onComplete();
        }).timeout(1000,TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (internetCallback!=null){
                            internetCallback.result(aBoolean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (internetCallback!=null){
                            internetCallback.result(false);
                        }
                    }
                });

    }

    private static boolean checkNetworkOnline() {
        long start = System.currentTimeMillis();
        boolean isOnline = false;
        HttpURLConnection urlc = null;
        LogUtils.showLog(String.format(">>>>>>>>> 开始检查网络(%s)", start));
        try {
            urlc = (HttpURLConnection) (new URL(BaseConstants.SERVER_URL) .openConnection());
            urlc.setConnectTimeout(1000);
            urlc.setReadTimeout(500);
            urlc.setUseCaches(false);
            urlc.setDoInput(true);
            urlc.setDoOutput(false);
            urlc.setRequestMethod("GET");
            // Elapsed time is in whole seconds by integer division, so anything under 1000 ms logs
            // 0; no request has been sent yet at this point.
            LogUtils.showLog(String.format(">>>>>>>>> 检查网络(%s), 耗时:%s秒",start, (System.currentTimeMillis() - start) / 1000));

            // getResponseCode performs the actual connect and request, and a redirect or error
            // status counts as offline. Returning here still runs the finally disconnect but skips
            // the log below, which only the exception path reaches.
            isOnline =  urlc.getResponseCode() == 200;
            return isOnline;
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if(urlc != null){
                urlc.disconnect();
            }
        }
        LogUtils.showLog(String.format(">>>>>>>>> 检查网络(%s), 耗时:%s秒",start, (System.currentTimeMillis() - start) / 1000));
        return false;
    }
}
