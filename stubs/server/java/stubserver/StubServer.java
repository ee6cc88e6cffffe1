// Stand-in backend for the app (not part of the app): the server the Retrofit interfaces talk to,
// served from the data files in stubs/server/data. HTTP on 127.0.0.1:18765 (API + static files),
// SFTP on 127.0.0.1:18722 (StubConvert). Speaks the app's request protocol: JSON envelope
// {code, msg, data} with success code 200; a body {"parameter": ...} is decrypted and then the
// response data is encrypted; the "sign" headers are checked and set (EnDeCodeV3, the same
// Java stand-in the app uses). Only a test's own call (markOrderPaid) makes an order paid.
package stubserver;

import com.dalbelia.endelib.jni.v3.EnDeCodeV3;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.sshd.server.SshServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

public class StubServer {
    public static final String HOST = "127.0.0.1";
    public static final int HTTP_PORT = 18765;
    public static final int SFTP_PORT = 18722;
    public static final String BASE_URL = "http://" + HOST + ":" + HTTP_PORT + "/";
    public static final String CEB_QUERY_PATH = "sketchUp/api/ceb/qryFileResult";
    static final int SUCCESS = 200;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final EnDeCodeV3 CODEC = new EnDeCodeV3();
    // Robolectric loads this class once per sandbox: the first copy that starts owns the server,
    // the others reach its hooks through this JVM-wide name
    private static final String MBEAN_NAME = "stubserver:type=StubServer";

    private static HttpServer http;
    private static File dataDir;
    private static final Map<Long, User> users = new LinkedHashMap<>();
    private static final Map<String, Order> orders = new LinkedHashMap<>();
    private static final List<String> feedback = new ArrayList<>();
    private static long nextUserId = 10001;
    private static long orderCount;
    private static String lastOrderId;
    private static Boolean paySwitch;
    private static final Set<String> failing = new HashSet<>();

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in backend: " + BASE_URL + ", sftp " + HOST + ":" + SFTP_PORT + ", data " + dataDir);
        Thread.currentThread().join();
    }

    /** Starts HTTP and SFTP once per JVM; later calls do nothing. */
    public static synchronized void start() {
        if (http != null || remote("start") != NO_OWNER) {
            return;
        }
        try {
            dataDir = findDataDir();
            JsonObject sftpInfo = readData("config.json").getAsJsonObject("info").getAsJsonObject("sftpInfoOtherFormat");
            HttpServer server;
            // another JVM (a parallel test run) may hold the ports: wait for it to end
            long deadline = System.currentTimeMillis() + WAIT_FOR_PORTS_MS;
            boolean told = false;
            while (true) {
                SshServer sshd = null;
                try {
                    sshd = StubConvert.start(sftpInfo);
                    server = HttpServer.create(new InetSocketAddress(HOST, HTTP_PORT), 0);
                    break;
                } catch (IOException e) {
                    if (sshd != null) {
                        sshd.stop(true);
                    }
                    if (!isBindFailure(e) || System.currentTimeMillis() > deadline) {
                        throw e;
                    }
                    if (!told) {
                        System.err.println("stand-in backend: ports " + HTTP_PORT + "/" + SFTP_PORT + " in use, waiting");
                        told = true;
                    }
                    Thread.sleep(2000);
                }
            }
            server.createContext("/", StubServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-http");
                t.setDaemon(true);
                return t;
            }));
            // the dispatcher thread takes the daemon flag of the thread that starts it
            Thread starter = new Thread(server::start, "stub-http-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            http = server;
            MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
            mbs.registerMBean(new StandardMBean(new Hooks(), HooksMBean.class), new ObjectName(MBEAN_NAME));
        } catch (Exception e) {
            throw new IllegalStateException("stand-in backend did not start", e);
        }
    }

    /** Test hook: the only way an order becomes paid; its user gets the bought VIP time. */
    public static boolean markOrderPaid(String orderId) {
        Object r = remote("markOrderPaid", orderId);
        if (r != NO_OWNER) {
            return (Boolean) r;
        }
        synchronized (StubServer.class) {
            Order order = orders.get(orderId);
            if (order == null) {
                return false;
            }
            if (!order.paid) {
                order.paid = true;
                User user = users.get(order.userId);
                if (user != null) {
                    user.addVip(order.validMonth);
                }
            }
            return true;
        }
    }

    /** Test hook: the id of the last order made (wx or aLiPay), or null. */
    public static String lastOrderId() {
        Object r = remote("lastOrderId");
        if (r != NO_OWNER) {
            return (String) r;
        }
        synchronized (StubServer.class) {
            return lastOrderId;
        }
    }

    /** Test hook: the paySwitch that getConfigAll sends (the data file's value until set). */
    public static void setPaySwitch(boolean on) {
        if (remote("usePaySwitch", on) != NO_OWNER) {
            return;
        }
        synchronized (StubServer.class) {
            paySwitch = on;
        }
    }

    /** Test hook: while on, requests to the API path (e.g. "sketchUp/api/configAll/getConfigAll") answer code 500. */
    public static void failPath(String path, boolean on) {
        if (remote("useFailPath", path, on) != NO_OWNER) {
            return;
        }
        synchronized (StubServer.class) {
            if (on) {
                failing.add(path);
            } else {
                failing.remove(path);
            }
        }
    }

    /** Test hook: the outputs of the next conversions, e.g. "pdf", "docx" (data file: ceb.json). */
    public static void setConvertFormats(String... formats) {
        if (remote("useConvertFormats", (Object) formats) != NO_OWNER) {
            return;
        }
        StubConvert.setFormats(formats);
    }

    /** Test hook: the feedback bodies received, as JSON texts, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<String> feedback() {
        Object r = remote("feedback");
        if (r != NO_OWNER) {
            return (List<String>) r;
        }
        synchronized (StubServer.class) {
            return new ArrayList<>(feedback);
        }
    }

    /** Test hook: forgets users, orders, feedback, conversions and the hook settings. */
    public static void reset() {
        if (remote("reset") != NO_OWNER) {
            return;
        }
        synchronized (StubServer.class) {
            users.clear();
            orders.clear();
            feedback.clear();
            lastOrderId = null;
            paySwitch = null;
            failing.clear();
        }
        StubConvert.reset();
    }

    public interface HooksMBean {
        void start();

        boolean markOrderPaid(String orderId);

        String lastOrderId();

        // not named set...: a JMX setter would be an attribute, not an operation
        void usePaySwitch(boolean on);

        void useConvertFormats(String[] formats);

        void useFailPath(String path, boolean on);

        List<String> feedback();

        void reset();
    }

    public static class Hooks implements HooksMBean {
        public void start() {
        }

        public boolean markOrderPaid(String orderId) {
            return StubServer.markOrderPaid(orderId);
        }

        public String lastOrderId() {
            return StubServer.lastOrderId();
        }

        public void usePaySwitch(boolean on) {
            StubServer.setPaySwitch(on);
        }

        public void useConvertFormats(String[] formats) {
            StubServer.setConvertFormats(formats);
        }

        public void useFailPath(String path, boolean on) {
            StubServer.failPath(path, on);
        }

        public List<String> feedback() {
            return StubServer.feedback();
        }

        public void reset() {
            StubServer.reset();
        }
    }

    private static final Object NO_OWNER = new Object();
    private static final long WAIT_FOR_PORTS_MS = 5 * 60 * 1000;

    private static boolean isBindFailure(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof BindException) {
                return true;
            }
        }
        return false;
    }

    // Runs a hook on the copy of this class that owns the server when that is another class loader's
    private static Object remote(String op, Object... args) {
        synchronized (StubServer.class) {
            if (http != null) {
                return NO_OWNER;
            }
        }
        try {
            MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
            ObjectName name = new ObjectName(MBEAN_NAME);
            if (!mbs.isRegistered(name)) {
                return NO_OWNER;
            }
            String[] signature = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                signature[i] = args[i] instanceof Boolean ? "boolean" : args[i].getClass().getName();
            }
            return mbs.invoke(name, op, args, signature);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in backend hook " + op + " failed", e);
        }
    }

    // stubs/server/data under the working directory (the project root under Maven), or -Dstubserver.data
    private static File findDataDir() throws IOException {
        File dir = new File(System.getProperty("stubserver.data", "stubs/server/data"));
        if (!new File(dir, "config.json").isFile()) {
            throw new IOException("no stand-in data in " + dir.getAbsolutePath() + " (run from the project root or set -Dstubserver.data)");
        }
        return dir.getCanonicalFile();
    }

    static String withBase(String text) {
        return text.replace("${base}", BASE_URL);
    }

    static JsonObject readData(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(withBase(text)).getAsJsonObject();
    }

    // ---- HTTP ----

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/sketchUp/api/") || path.startsWith("/api/")) {
                handleApi(exchange, path.substring(1));
            } else {
                StubConvert.serveFile(exchange, dataDir, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            exchange.close();
        }
    }

    private static void handleApi(HttpExchange exchange, String path) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        JsonObject body = parseObject(text.isEmpty() ? "{}" : text);
        boolean encrypted = false;
        if (body != null && body.has("parameter") && body.get("parameter").isJsonPrimitive()) {
            String plain = CODEC.deCode(null, URLDecoder.decode(body.get("parameter").getAsString(), "utf-8"));
            body = plain == null ? null : parseObject(plain);
            encrypted = true;
        }
        Reply reply;
        if (body == null) {
            reply = Reply.fail(400, "参数错误");
        } else if (!signMatches(exchange.getRequestHeaders().getFirst("sign"), body)) {
            reply = Reply.fail(401, "签名错误");
        } else {
            long userId = headerUserId(exchange);
            synchronized (StubServer.class) {
                reply = route(path, body, userId);
            }
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", reply.code);
        envelope.addProperty("msg", reply.msg);
        String sign = null;
        if (reply.data != null && !reply.data.isJsonNull()) {
            String dataText = GSON.toJson(reply.data);
            if (reply.data.isJsonObject()) {
                sign = CODEC.enSign(null, sortJson(JsonParser.parseString(dataText).getAsJsonObject()));
            }
            if (encrypted) {
                envelope.addProperty("data", URLEncoder.encode(CODEC.enCode(null, dataText), "utf-8"));
            } else {
                envelope.add("data", reply.data);
            }
        } else {
            envelope.add("data", JsonNull.INSTANCE);
        }
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        send(exchange, reply.status, "application/json; charset=utf-8", out, sign);
    }

    static void send(HttpExchange exchange, int status, String type, byte[] out, String sign) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (sign != null) {
            exchange.getResponseHeaders().set("sign", sign);
        }
        boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : out.length);
        if (!head) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // sign = enSign(sorted body + "&time=" + T) + T; requests without a sign header pass
    private static boolean signMatches(String sign, JsonObject body) {
        if (sign == null || sign.isEmpty()) {
            return true;
        }
        String time = CODEC.deSign(null, sign);
        String sorted = sortJson(body);
        String signed = sorted.isEmpty() ? "time=" + time : sorted + "&time=" + time;
        return !time.isEmpty() && sign.equals(CODEC.enSign(null, signed) + time);
    }

    // The user the request's headers name: a plain userId header, or the one inside the
    // encoded "data" header the app's interceptor folds all headers into
    private static long headerUserId(HttpExchange exchange) {
        String plain = exchange.getRequestHeaders().getFirst("userId");
        if (plain == null) {
            String data = exchange.getRequestHeaders().getFirst("data");
            JsonObject headers = data == null ? null : parseObject(String.valueOf(CODEC.deCode(null, data)));
            if (headers != null && headers.has("userId")) {
                plain = headers.get("userId").getAsString();
            }
        }
        try {
            return plain == null ? 0 : Long.parseLong(plain.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The app's canonical sign text (SortUtil.sortJson over org.json): keys sorted, "" values and
     * the keys sign/key skipped, pairs joined by "&".
     */
    static String sortJson(JsonObject object) {
        StringBuilder out = new StringBuilder();
        String[] keys = object.keySet().toArray(new String[0]);
        Arrays.sort(keys);
        for (String key : keys) {
            JsonElement value = object.get(key);
            boolean emptyString = value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() && value.getAsString().isEmpty();
            if (emptyString || "sign".equals(key) || "key".equals(key)) {
                continue;
            }
            if (out.length() != 0) {
                out.append("&");
            }
            if (value.isJsonObject()) {
                out.append(key).append("={").append(sortJson(value.getAsJsonObject())).append("}");
            } else {
                out.append(key).append("=").append(sortValue(value));
            }
        }
        return out.toString();
    }

    private static String sortValue(JsonElement value) {
        if (value.isJsonArray()) {
            StringBuilder out = new StringBuilder("[");
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (i != 0) {
                    out.append(",");
                }
                JsonElement item = array.get(i);
                out.append(item.isJsonObject() ? sortJson(item.getAsJsonObject()) : sortValue(item));
            }
            return out.append("]").toString();
        }
        if (value.isJsonNull()) {
            return "null";
        }
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            // org.json keeps integers as written and turns the rest into doubles
            String number = primitive.getAsNumber().toString();
            boolean decimal = number.contains(".") || number.contains("e") || number.contains("E");
            return decimal ? String.valueOf(Double.parseDouble(number)) : number;
        }
        return primitive.getAsString();
    }

    // ---- API ----

    private static Reply route(String path, JsonObject body, long userId) throws IOException {
        if (failing.contains(path)) {
            return Reply.fail(500, "服务器错误");
        }
        switch (path) {
            case "sketchUp/api/configAll/getConfigAll":
                return config();
            case "sketchUp/api/users/wxUserLogin":
                return login(body, userId);
            case "sketchUp/api/users/userLogout":
                return deleteAccount(body, userId);
            case "api/getPrivacyAgreement/getPrivacyAgreement":
                return Reply.ok(readData("agreement.json"));
            case "sketchUp/api/feedback/feedback":
                return feedback(body);
            case "sketchUp/api/vipPrice/getVipPrice":
                return Reply.ok(readData("prices.json"));
            case "sketchUp/api/wxPay/newOrder":
                return newOrder(body, userId, true);
            case "sketchUp/api/aLiPay/newOrder":
                return newOrder(body, userId, false);
            case "sketchUp/api/wxPay/searchOrder":
            case "sketchUp/api/aLiPay/searchOrder":
                return searchOrder(body);
            case "sketchUp/api/tutorial/getTutorialTypeList":
                return Reply.ok(list(readData("materials.json").getAsJsonArray("types")));
            case "sketchUp/api/tutorial/getTutorialList":
                return materialList(body);
            case "sketchUp/api/tutorial/getTutorialHotWords":
                return Reply.ok(list(readData("materials.json").getAsJsonArray("hotWords")));
            case "sketchUp/api/tutorial/getSearchTutorialPage":
                return searchMaterials(body);
            case "sketchUp/api/videoCourseLevel/getLevelList":
                return videoCollections();
            case "sketchUp/api/videoCourseLevel/getSiftVideoCourseList":
                return videoTypes("sift", 1);
            case "sketchUp/api/videoCourseLevel/getVideoCourseList":
                return videoTypesOfCollection(body);
            case "sketchUp/api/videoCourseLevel/getVideoCourseDetails":
                return videoDetail(body);
            case CEB_QUERY_PATH:
                return StubConvert.query(optString(body, "fileName"));
            default:
                return new Reply(404, "no such path: " + path, null, 404);
        }
    }

    private static Reply config() throws IOException {
        JsonObject config = readData("config.json");
        if (paySwitch != null) {
            config.getAsJsonObject("info").getAsJsonObject("info").addProperty("paySwitch", paySwitch);
        }
        return Reply.ok(config);
    }

    // With an openId: the WeChat user (made on first login, not VIP), name and avatar refreshed.
    // Without: the default login, the header's user again or a new anonymous one.
    private static Reply login(JsonObject body, long userId) {
        String openId = optString(body, "openId");
        User user = null;
        if (!openId.isEmpty()) {
            for (User u : users.values()) {
                if (openId.equals(u.openId)) {
                    user = u;
                }
            }
            if (user == null) {
                user = newUser(openId);
            }
            String name = optString(body, "name");
            String img = optString(body, "img");
            if (!name.isEmpty()) {
                user.name = name;
            }
            if (!img.isEmpty()) {
                user.img = img;
            }
        } else {
            user = users.get(userId);
            if (user == null) {
                user = newUser("");
            }
        }
        return Reply.ok(user.toJson());
    }

    private static User newUser(String openId) {
        User user = new User(nextUserId++, openId);
        users.put(user.id, user);
        return user;
    }

    private static Reply deleteAccount(JsonObject body, long headerUserId) {
        long userId = optLong(body, "userId", headerUserId);
        if (users.remove(userId) == null) {
            return Reply.fail(404, "用户不存在");
        }
        return Reply.ok(null);
    }

    private static Reply feedback(JsonObject body) {
        if (optString(body, "content").trim().isEmpty()) {
            return Reply.fail(400, "反馈内容不能为空");
        }
        feedback.add(GSON.toJson(body));
        return Reply.ok(null);
    }

    private static Reply newOrder(JsonObject body, long userId, boolean wx) throws IOException {
        User user = users.get(userId);
        if (user == null) {
            return Reply.fail(401, "请先登录");
        }
        int priceId = (int) optLong(body, "vipPriceId", optLong(body, "priceId", -1));
        JsonObject price = null;
        for (JsonElement p : readData("prices.json").getAsJsonArray("list")) {
            if (p.getAsJsonObject().get("vipPriceId").getAsInt() == priceId) {
                price = p.getAsJsonObject();
            }
        }
        if (price == null) {
            return Reply.fail(400, "会员价格不存在");
        }
        String stamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        Order order = new Order((wx ? "WX" : "ZFB") + stamp + String.format(Locale.ROOT, "%04d", ++orderCount),
                user.id, price.get("validMonth").getAsString());
        orders.put(order.id, order);
        lastOrderId = order.id;
        String amount = price.get("price").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("orderId", order.id);
        if (wx) {
            JsonObject wxInfo = readData("config.json").getAsJsonObject("info").getAsJsonObject("wxInfo");
            Map<String, String> result = new java.util.TreeMap<>();
            result.put("appid", wxInfo.get("appId").getAsString());
            result.put("mch_id", wxInfo.get("mchId").getAsString());
            result.put("nonce_str", Long.toHexString(Double.doubleToLongBits(Math.random())));
            result.put("prepay_id", "wx" + stamp + order.id.hashCode());
            result.put("result_code", "SUCCESS");
            result.put("return_code", "SUCCESS");
            result.put("return_msg", "OK");
            result.put("trade_type", "APP");
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, String> e : result.entrySet()) {
                signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            signed.append("key=").append(wxInfo.get("key").getAsString());
            JsonObject orderResult = GSON.toJsonTree(result).getAsJsonObject();
            orderResult.addProperty("sign", CODEC.md5(signed.toString()).toUpperCase(Locale.ROOT));
            data.add("orderResult", orderResult);
        } else {
            String content = "{\"out_trade_no\":\"" + order.id + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"会员"
                    + price.get("timeMsg").getAsString() + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String orderString = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(content, "utf-8")
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + stamp + "&version=1.0";
            data.addProperty("orderUrl", orderString + "&sign=" + CODEC.md5(orderString));
        }
        return Reply.ok(data);
    }

    private static Reply searchOrder(JsonObject body) {
        Order order = orders.get(optString(body, "orderId"));
        if (order == null) {
            return Reply.fail(404, "订单不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", order.paid);
        User user = users.get(order.userId);
        data.add("users", order.paid && user != null ? user.toJson() : JsonNull.INSTANCE);
        return Reply.ok(data);
    }

    private static Reply materialList(JsonObject body) throws IOException {
        long typeId = optLong(body, "typeId", -1);
        JsonArray result = new JsonArray();
        for (JsonElement m : readData("materials.json").getAsJsonArray("materials")) {
            if (m.getAsJsonObject().get("typeId").getAsLong() == typeId) {
                result.add(m);
            }
        }
        return Reply.ok(list(result));
    }

    // Titles holding the keyword (plain text, any case), pageNum from 1
    private static Reply searchMaterials(JsonObject body) throws IOException {
        String keyword = optString(body, "keyword").trim().toLowerCase(Locale.ROOT);
        int pageSize = (int) Math.max(1, optLong(body, "pageSize", 20));
        int pageNum = (int) Math.max(1, optLong(body, "pageNum", 1));
        List<JsonElement> hits = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (JsonElement m : readData("materials.json").getAsJsonArray("materials")) {
                if (m.getAsJsonObject().get("title").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                    hits.add(m);
                }
            }
        }
        int from = Math.min(hits.size(), (pageNum - 1) * pageSize);
        int to = Math.min(hits.size(), from + pageSize);
        JsonArray page = new JsonArray();
        hits.subList(from, to).forEach(page::add);
        JsonObject data = new JsonObject();
        data.addProperty("total", hits.size());
        data.addProperty("pageNum", pageNum);
        data.addProperty("pageSize", pageSize);
        data.addProperty("hasNextPage", to < hits.size());
        data.add("list", page);
        return Reply.ok(data);
    }

    private static Reply videoCollections() throws IOException {
        JsonObject videos = readData("videos.json");
        JsonArray result = new JsonArray();
        for (JsonElement c : videos.getAsJsonArray("collections")) {
            JsonObject collection = c.getAsJsonObject();
            JsonArray children = new JsonArray();
            for (JsonElement t : videos.getAsJsonArray("types")) {
                if (t.getAsJsonObject().get("levelId").equals(collection.get("levelId"))) {
                    JsonObject type = t.getAsJsonObject().deepCopy();
                    type.remove("list");
                    children.add(type);
                }
            }
            collection.add("children", children);
            result.add(collection);
        }
        return Reply.ok(list(result));
    }

    private static Reply videoTypes(String key, long value) throws IOException {
        JsonArray result = new JsonArray();
        for (JsonElement t : readData("videos.json").getAsJsonArray("types")) {
            if (t.getAsJsonObject().get(key).getAsLong() == value) {
                result.add(t);
            }
        }
        return Reply.ok(list(result));
    }

    // The collection's id (levelId and collectionId are read too)
    private static Reply videoTypesOfCollection(JsonObject body) throws IOException {
        long id = optLong(body, "levelId", optLong(body, "id", optLong(body, "collectionId", -1)));
        for (JsonElement c : readData("videos.json").getAsJsonArray("collections")) {
            if (c.getAsJsonObject().get("id").getAsLong() == id) {
                return videoTypes("levelId", c.getAsJsonObject().get("levelId").getAsLong());
            }
        }
        return Reply.ok(list(new JsonArray()));
    }

    private static Reply videoDetail(JsonObject body) throws IOException {
        long typeId = optLong(body, "typeId", optLong(body, "id", optLong(body, "videoTypeId", -1)));
        for (JsonElement t : readData("videos.json").getAsJsonArray("types")) {
            if (t.getAsJsonObject().get("typeId").getAsLong() == typeId) {
                return Reply.ok(t);
            }
        }
        return Reply.fail(404, "课程不存在");
    }

    private static JsonObject list(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }

    static String optString(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private static long optLong(JsonObject body, String key, long fallback) {
        try {
            JsonElement value = body.get(key);
            return value == null || !value.isJsonPrimitive() ? fallback : (long) Double.parseDouble(value.getAsString());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static class Reply {
        final int code;
        final String msg;
        final JsonElement data;
        final int status;

        Reply(int code, String msg, JsonElement data, int status) {
            this.code = code;
            this.msg = msg;
            this.data = data;
            this.status = status;
        }

        static Reply ok(JsonElement data) {
            return new Reply(SUCCESS, "ok", data, 200);
        }

        static Reply fail(int code, String msg) {
            return new Reply(code, msg, null, 200);
        }
    }

    private static class User {
        final long id;
        final String openId;
        String name = "";
        String img = "";
        boolean perpetualVip;
        LocalDate vipEnd;

        User(long id, String openId) {
            this.id = id;
            this.openId = openId;
        }

        // validMonth: a number of months, or anything else for a perpetual VIP
        void addVip(String validMonth) {
            try {
                int months = Integer.parseInt(validMonth.trim());
                LocalDate today = LocalDate.now();
                LocalDate from = vipEnd != null && vipEnd.isAfter(today) ? vipEnd : today;
                vipEnd = from.plusMonths(months);
            } catch (NumberFormatException e) {
                perpetualVip = true;
            }
        }

        JsonObject toJson() {
            boolean dateVip = vipEnd != null && !vipEnd.isBefore(LocalDate.now());
            JsonObject json = new JsonObject();
            json.addProperty("userId", id);
            json.addProperty("openId", openId);
            json.addProperty("userName", name);
            json.addProperty("img", img);
            json.addProperty("userAlia", String.valueOf(id));
            json.addProperty("vip", perpetualVip || dateVip);
            json.addProperty("perpetualVip", perpetualVip);
            json.addProperty("vipEndDate", vipEnd == null ? "" : vipEnd.toString());
            return json;
        }
    }

    private static class Order {
        final String id;
        final long userId;
        final String validMonth;
        boolean paid;

        Order(String id, long userId, String validMonth) {
            this.id = id;
            this.userId = userId;
            this.validMonth = validMonth;
        }
    }
}
