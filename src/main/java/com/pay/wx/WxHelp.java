/*
 * Wraps the WeChat open SDK for payment, login and mini-program sharing, keeping the SDK handle,
 * app settings, current activity and pay listener in static fields that every call shares. init
 * must run first: it stores WxInfo and registers the app id, and later methods and
 * WxPayResultActivity read that state. Payment either builds the order on the client (public IP
 * lookup, XML order post, response parse) or takes an order made by a server. Both paths end in
 * pay, which signs a PayReq and hands the pay listener to WxPayResultActivity. Login sends an auth
 * request; the code comes back through WxPayResultActivity, is exchanged for a token, and then for
 * user info.
 */
package com.pay.wx;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pay.wx.entity.WxInfo;
import com.pay.wx.entity.WxOrderResult;
import com.pay.wx.entity.WxPayBuild;
import com.pay.wx.entity.WxUserInfo;
import com.pay.wx.utils.WxHttpUtil;
import com.pay.wx.utils.WxLogUtils;
import com.pay.wx.utils.WxMD5;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 描述：微信助手类
 */
public class WxHelp
{
    // 静态引用
    private static WxInfo wxInfo;
    /**
     * Created by init and null until then, so shareMiniProgram, pay and wxLogin need init to have
     * run.
     */
    private static IWXAPI iwxapi;
    /**
     * Replaced by every wxPay and wxLogin call; being weak, it lets the activity be collected, so
     * get() may return null later.
     */
    private static WeakReference<Activity> weakReference;
    /**
     * Pay listener of the latest wxPay call; each new call overwrites it, so only one payment flow
     * is tracked at a time.
     */
    private static WxPayResultActivity.IPayResult iPayResult;

    private static final String PATH_CREATE_ORDER = "https://api.mch.weixin.qq.com/pay/unifiedorder";

    /**
     * Receives the looked-up address, or an empty string on any failure; it is called on the
     * lookup's background thread.
     */
    public interface IPublicIP
    {
        void resultIp(String ip);
    }

    public interface LoginListener
    {
        void loginResultSuccess(WxUserInfo wxUserInfo);
        void loginResultFail(String msg);
    }

    // 获取公网IP
    public static void getPublicIP(IPublicIP iPublicIP)
    {
        // The lookup runs on a new thread because Android forbids network I/O on the main thread;
        // the callback is invoked on that same thread.
        new Thread(() -> {
            String ip = "";
            String chinaz = "http://pv.sohu.com/cityjson?ie=utf-8";
            StringBuilder inputLine = new StringBuilder();
            String read;
            URL url;
            HttpURLConnection urlConnection;

            try
            {
                url = new URL(chinaz);
                urlConnection = (HttpURLConnection) url.openConnection();
                // Any status other than 200 skips parsing and leaves ip empty.
                if (urlConnection.getResponseCode() == 200)
                {
                    InputStream in = urlConnection.getInputStream();
                    BufferedReader rd = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    while ((read = rd.readLine()) != null)
                    {
                        inputLine.append(read);
                        inputLine.append("\n");
                    }
                    in.close();

                    int start = inputLine.indexOf("{");
                    int end = inputLine.indexOf("}");
                    String result = (start >= 0 && end > start) ? inputLine.substring(start, end + 1) : "";

                    try
                    {
                        JSONObject jsonObject = new JSONObject(result);
                        // optString yields an empty string when cip is absent, which wxPay treats
                        // as a failed lookup.
                        ip = jsonObject.optString("cip");
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            WxLogUtils.showLog("ip====" + ip);
            // Reached after every exception path too, so the caller always gets exactly one
            // result.
            iPublicIP.resultIp(ip);
        }).start();
    }

    // 初始化
    public static void init(Context context, WxInfo wxInfo)
    {
        // A null WxInfo returns early and leaves any earlier state as it was, so without an
        // earlier successful init, iwxapi stays null.
        if (wxInfo == null)
        {
            WxLogUtils.showLog("WxHelp 初始化失败");
            return;
        }

        WxHelp.wxInfo = wxInfo;
        // The handle is created without an app id; the next line registers WxInfo's id on it.
        iwxapi = WXAPIFactory.createWXAPI(context, null);
        // 将应用的appID注册到微信
        iwxapi.registerApp(WxHelp.wxInfo.getAppId());
    }

    // 创建订单
    private static void creatorOrder(WxPayBuild wxPayBuild)
    {
        // 创建订单
        String xmlStr = "<xml>\n" +
                "<appid>" + wxPayBuild.getAppid() + "</appid>\n" +
                "<body>" + wxPayBuild.getBody() + "</body>\n" +
                "<mch_id>"+ wxPayBuild.getMch_id() + "</mch_id>\n" +
                "<nonce_str>" + wxPayBuild.getNonce_str() + "</nonce_str>\n" +
                "<notify_url>" + wxPayBuild.getNotify_url() + "</notify_url>\n" +
                "<out_trade_no>" + wxPayBuild.getOut_trade_no() + "</out_trade_no>\n" +
                "<spbill_create_ip>" + wxPayBuild.getSpbill_create_ip() + "</spbill_create_ip>\n" +
                "<total_fee>" + wxPayBuild.getTotal_fee() + "</total_fee>\n" +
                "<trade_type>" + wxPayBuild.getTrade_type() + "</trade_type>\n" +
                "<sign>" + wxPayBuild.sign() + "</sign>\n" +
                "</xml>";

        // Field values are inserted as-is, with no XML escaping, and the signature comes from
        // wxPayBuild.sign(); the reply is handled by the callback below.
        WxHttpUtil.basePost(PATH_CREATE_ORDER, RequestBody.create(MediaType.parse("application/xml"), xmlStr), new WxHttpUtil.HttpRequestCallback()
        {
            @Override
            public void success(String body)
            {
                try
                {
                    // The pull parser walks the reply; on each START_TAG with a known name,
                    // nextText reads its text into the matching field, and other tags are passed
                    // over.
                    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    XmlPullParser xmlPullParser = factory.newPullParser();
                    xmlPullParser.setInput(new StringReader(body));
                    int eventType = xmlPullParser.getEventType();

                    WxOrderResult wxOrderResult = new WxOrderResult();
                    String nodeName;
                    while (eventType != XmlPullParser.END_DOCUMENT)
                    {
                        nodeName = xmlPullParser.getName();
                        if (eventType == XmlPullParser.START_TAG)
                        {
                            if ("return_code".equals(nodeName)){
                                wxOrderResult.return_code = xmlPullParser.nextText();
                            }
                            else if("return_msg".equals(nodeName)){
                                wxOrderResult.return_msg = xmlPullParser.nextText();
                            }
                            else if("appid".equals(nodeName)){
                                wxOrderResult.appid = xmlPullParser.nextText();
                            }
                            else if("mch_id".equals(nodeName)){
                                wxOrderResult.mch_id = xmlPullParser.nextText();
                            }
                            else if("nonce_str".equals(nodeName)){
                                wxOrderResult.nonce_str = xmlPullParser.nextText();
                            }
                            else if("sign".equals(nodeName)){
                                wxOrderResult.sign = xmlPullParser.nextText();
                            }
                            else if("result_code".equals(nodeName)){
                                wxOrderResult.result_code = xmlPullParser.nextText();
                            }
                            else if("prepay_id".equals(nodeName)){
                                wxOrderResult.prepay_id = xmlPullParser.nextText();
                            }
                            else if ("trade_type".equals(nodeName)){
                                wxOrderResult.trade_type = xmlPullParser.nextText();
                            }
                        }
                        // After nextText the parser sits on the element's END_TAG, so next() moves
                        // on to the following event.
                        eventType = xmlPullParser.next();
                    }
                    // The parsed result goes on whatever return_code or result_code say; pay then
                    // treats an empty prepay_id as failure.
                    payWithOrder(wxOrderResult);
                }
                catch (XmlPullParserException | IOException e)
                {
                    e.printStackTrace();
                    // Parse errors and network errors report different messages; nothing is
                    // reported when no listener was given.
                    if (getPayResultListener() != null)
                    {
                        getPayResultListener().payResult(false, "订单繁忙，请重新下单");
                    }
                }
            }

            @Override
            public void fail(String errorMsg)
            {
                if (getPayResultListener() != null)
                {
                    getPayResultListener().payResult(false, "网络繁忙，请重新下单");
                }
            }

            @Override
            public void complete()
            {

            }
        });
    }

    /**
     * 支付1：请先使用整合HTTP请求参数&号拼接，然后使用MD5加密
     *
     * @param parameters
     *            整合的参数
     * @return 大写的MD5签名
     */
    public static String createSign(SortedMap<Object, Object> parameters)
    {
        // Joins the map's entries in its sorted order as key=value&, skipping null or empty values
        // and the sign and key entries, then appends key= with the merchant key. E.g. {appid=a,
        // noncestr=n, sign=s} gives appid=a&noncestr=n&key=K, whose MD5 is uppercased.
        StringBuilder MD5Str = new StringBuilder();

        /** 所有参与传参的参数按照accsii排序（升序 */
        Set<Map.Entry<Object, Object>> entrys = parameters.entrySet();
        for (Map.Entry<Object, Object> entry : entrys)
        {
            // Keys must be Strings, or this cast throws ClassCastException.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // "".equals only matches String values, so an empty value of another type is still
            // appended.
            if (value == null || "".equals(value) || "sign".equals(key) || "key".equals(key))
            {
                continue;
            }
            MD5Str.append(key).append("=").append(value).append("&");
        }
        // getWxInfo() is null before init, so signing requires init.
        MD5Str.append("key=").append(getWxInfo().getKey());
        return WxMD5.MD5Encode(MD5Str.toString(), "UTF-8").toUpperCase();
    }

    /**
     * Sends a release-type mini-program card to a WeChat chat; the bitmap becomes the card's
     * thumbnail and must not be null.
     */
    public static void shareMiniProgram(String userName, String webpageUrl, String path, String title, String description, Bitmap bitmap)
    {
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = webpageUrl;
        miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE;
        miniProgramObject.userName = userName;
        miniProgramObject.path = path;
        WXMediaMessage mediaMessage = new WXMediaMessage(miniProgramObject);
        mediaMessage.title = title;
        mediaMessage.description = description;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compressed as JPEG at quality 100; the bytes become thumbData unchanged.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        mediaMessage.thumbData = byteArrayOutputStream.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "shareMiniProgram";
        req.message = mediaMessage;
        // WXSceneSession sends to a chat rather than to another share scene.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }

    // 当前Activity的弱引用
    public static WeakReference getActivityReference()
    {
        // Null until wxPay or wxLogin has run.
        return weakReference;
    }

    /**
     * 支付3
     * 使用预支付订单Id进行支付
     */
    public static void payWithOrder(WxOrderResult orderResult)
    {
        // Shared end point for both payment paths; it only forwards to pay.
        pay(orderResult);
    }

    /**
     * 微信固定参数
     */
    public static WxInfo getWxInfo()
    {
        // Null until init succeeds.
        return wxInfo;
    }

    // 支付核心
    private static void pay(WxOrderResult result)
    {
        // A null result or empty prepay_id reports failure through the stored activity's UI
        // thread, so this path relies on wxPay having set that activity.
        if (result == null || TextUtils.isEmpty(result.prepay_id))
        {
            weakReference.get().runOnUiThread(() -> {
                if (iPayResult != null)
                {
                    iPayResult.payResult(false,"订单繁忙，请重新下单");
                }
            });
        }
        else
        {
            PayReq request = new PayReq();
            request.appId = result.appid;
            request.partnerId = result.mch_id;
            request.prepayId = result.prepay_id;
            request.packageValue = "Sign=WXPay";
            request.nonceStr = result.nonce_str;
            // Seconds since the epoch as text, e.g. 12345678 ms becomes "12345".
            request.timeStamp = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000);

            // The TreeMap orders the lowercase sign keys as appid, noncestr, package, partnerid,
            // prepayid, timestamp, and createSign joins them in that order; these names differ
            // from the PayReq field names.
            SortedMap<Object, Object> map = new TreeMap<>();
            map.put("appid", request.appId);
            map.put("noncestr", request.nonceStr);
            map.put("partnerid", request.partnerId);
            map.put("prepayid", request.prepayId);
            map.put("package", request.packageValue);
            map.put("timestamp", request.timeStamp);

            request.sign = createSign(map);

            // The listener is handed over before sending so that WxPayResultActivity can report
            // the result when WeChat returns.
            WxPayResultActivity.setIPayResult(iPayResult);
            iwxapi.sendReq(request);
        }
    }

    /**
     * 支付2：外部请直接传递 activity、创建订单所需要的参数
     * @param activity
     * @param wxPayBuild
     */
    @Deprecated
    public static void wxPay(Activity activity, WxPayBuild wxPayBuild, WxPayResultActivity.IPayResult payResult)
    {
        // Overwrites the shared activity and listener, so a second call before the first finishes
        // redirects the first call's results.
        weakReference = new WeakReference<>(activity);
        iPayResult = payResult;
        // This callback runs on the lookup thread, so both the failure report and creatorOrder are
        // called off the main thread.
        getPublicIP(ip -> {
            if (TextUtils.isEmpty(ip))
            {
                WxLogUtils.showLog("网络异常");
                if (iPayResult != null)
                {
                    iPayResult.payResult(false,"网络异常");
                }
            }
            else
            {
                // The looked-up address fills spbill_create_ip before the order XML is built.
                wxPayBuild.setSpbill_create_ip(ip);
                // 创建订单
                creatorOrder(wxPayBuild);
            }
        });
    }

    /**
     * 支付3：外部请直接传递 activity、服务端创建好的预支付订单
     * @param activity
     * @param wxOrderResult
     */
    public static void wxPay(Activity activity, WxOrderResult wxOrderResult, WxPayResultActivity.IPayResult payResult)
    {
        weakReference = new WeakReference<>(activity);
        iPayResult = payResult;
        // Unlike the other overload, no network lookup happens first; pay runs right away on the
        // caller's thread.
        payWithOrder(wxOrderResult);
    }

    public static WxPayResultActivity.IPayResult getPayResultListener()
    {
        return iPayResult;
    }

    private static void getUserInfo(String openId, String accessToken, LoginListener l)
    {
        // Token and openId go into the query without URL encoding.
        String path = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
        // The activity passed on is null when no reference was stored and after the activity has
        // been collected.
        WxHttpUtil.baseGet(weakReference == null ? null : weakReference.get(), path, new WxHttpUtil.HttpRequestCallback()
        {
            @Override
            public void success(String body)
            {
                WxLogUtils.showLog("获取微信用户信息结果：" + body);
                Gson gson = new Gson();
                // Gson maps the JSON body onto WxUserInfo, and the object goes to the listener as
                // it is.
                WxUserInfo wxUserInfo = gson.fromJson(body, WxUserInfo.class);
                if (l != null)
                    l.loginResultSuccess(wxUserInfo);
            }

            @Override
            public void fail(String errorMsg)
            {
                if (l != null)
                {
                    l.loginResultSuccess(new WxUserInfo(openId));
                }
            }

            @Override
            public void complete()
            {

            }
        });
    }

    // 获取微信用户信息
    public static void fetchUserInfo(String openId, String accessToken, LoginListener iLoginResult)
    {
        // Public entry for callers that already hold an openId and token, skipping the code
        // exchange.
        getUserInfo(openId, accessToken, iLoginResult);
    }

    private static void wxCode2Token(String code, LoginListener iLoginResult)
    {
        // Swaps the login code for a token; appId and appSecret come from WxInfo, so init must
        // have run.
        String path = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + getWxInfo().getAppId() + "&secret=" + getWxInfo().getAppSecret() + "&code=" + code + "&grant_type=authorization_code";
        WxHttpUtil.baseGet(weakReference.get(), path, new WxHttpUtil.HttpRequestCallback()
        {
            @Override
            public void success(String body)
            {
                JSONObject jsonObject;
                String openId = null;
                String accessToken = null;

                try
                {
                    jsonObject = new JSONObject(body);
                    // access_token is read first, so if it is missing getString throws before
                    // openid is read, openId stays null, and the failure branch runs.
                    accessToken = jsonObject.getString("access_token");
                    openId = jsonObject.getString("openid");
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                // Only openId is checked; a successful exchange moves on to the user-info request.
                if (TextUtils.isEmpty(openId))
                {
                    if (iLoginResult != null)
                        iLoginResult.loginResultFail(weakReference.get().getString(R.string.logint_fail_retry));
                }
                else
                {
                    fetchUserInfo(openId, accessToken, iLoginResult);
                }
            }

            @Override
            public void fail(String errorMsg)
            {
                if (iLoginResult != null)
                    iLoginResult.loginResultFail(errorMsg);
            }

            @Override
            public void complete()
            {

            }
        });
    }

    public static void wxLogin(Activity activity, LoginListener l)
    {
        weakReference = new WeakReference<>(activity);
        // Registered before the request is sent because WxPayResultActivity calls it once and then
        // clears it; on failure its second argument carries a message, not a code.
        WxPayResultActivity.setLoginResult((flag, code) -> {
            if (flag)
            {
                wxCode2Token(code, l);
            }
            else
            {
                if (l != null)
                    l.loginResultFail(code);
            }
        });

        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope matches the sns/userinfo request made after the token
        // exchange.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        iwxapi.sendReq(req);
    }

}
