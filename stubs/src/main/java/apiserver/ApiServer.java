// Stand-in for the app's API server (CommonService, under the api_base_url setting): a JDK HttpServer
// on 127.0.0.1 that keeps guests, orders and rewards in memory and answers each endpoint with the
// envelope {code, msg, data}, code 200 on success. Other endpoints join through route(path, handler);
// pay_notify is the payment provider's notice that settles an order. Runs on its own: see README.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public class ApiServer {
    public static final int DEFAULT_PORT = 18080;
    private static final Gson GSON = new Gson();
    private static final long DAY = 24L * 3600 * 1000;
    private static final String ALIPAY_APP_ID = "2021000000000000";
    private static final String WX_APP_ID = "wx0000000000000000";
    private static final String WX_PARTNER_ID = "1900000000";
    private static final String MERCHANT_KEY = "stand-in-merchant-key";

    // The free-episode config every guest gets; the ids are dramas of the content stand-in's
    // catalogue (1..40): adLevel is the promoted drama, directorSelection needs ten ids or more.
    private static final int AD_LEVEL = 7;
    private static final int FREE_COUNT = 5;
    private static final String BIG_RECOMMEND = "1,4,9,16,25";
    private static final String DIRECTOR_SELECTION = "2,3,5,6,8,10,13,15,21,28,34,36";
    private static final String VAGUE_LIST = "11,12,14,17,19,20";
    private static final String HOT_SEARCH = "总裁,重生,逆袭,甜宠,战神";

    /** The VIP plans (VipRechargeItem): id, money, vipDay, ext{type, title, oPrice, auto}. */
    private static final List<Map<String, Object>> PLANS = List.of(
            plan(1, 19.9, 7, "周卡", "7天畅看全部短剧", 29.9, 0),
            plan(2, 39.9, 30, "月卡", "30天畅看全部短剧", 59.9, 0),
            plan(3, 29.9, 30, "连续包月", "次月自动续费，可随时取消", 59.9, 1),
            plan(4, 198.0, 365, "年卡", "365天畅看全部短剧", 398.0, 0));

    /** One endpoint: answers a request's query parameters and body; a String goes out as it is, anything else as JSON. */
    public interface Handler {
        Object answer(Map<String, String> query, String body);
    }

    private static final class User {
        final String uuid;
        final String userId;
        final String token = UUID.randomUUID().toString();
        boolean isNew = true;
        String wxName;
        String wxHead;
        JsonObject device;
        JsonObject installed;
        int watched;
        int unlocked;
        long lastBeat;

        User(String uuid, String userId) {
            this.uuid = uuid;
            this.userId = userId;
        }
    }

    private static final class Order {
        final String orderNo;
        final String uuid;
        final Map<String, Object> plan;
        final int payType;
        long paidAt;

        Order(String orderNo, String uuid, Map<String, Object> plan, int payType) {
            this.orderNo = orderNo;
            this.uuid = uuid;
            this.plan = plan;
            this.payType = payType;
        }
    }

    // The HttpServer's one dispatcher thread runs every handler, so the state needs no locks.
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Order> paid = new ArrayList<>();
    private final Map<String, JsonObject> rewards = new HashMap<>();
    private int logouts;
    private int port;
    private HttpServer server;
    /** The ad layer's endpoints: its config sync and event reports (see AdRoutes). */
    public final AdRoutes ads = new AdRoutes(this);

    public ApiServer() {
        route("register", this::register);
        route("user_info", forUser((user, body) -> ok(vip(user))));
        route("pay_conf", (query, body) -> ok(map("conf", PLANS)));
        route("prepay", forUser(this::prepay));
        route("order_list", forUser(this::orderList));
        route("bind_wechat", forUser(this::bindWechat));
        route("adcallback", forUser(this::reward));
        route("watch_tv", forUser((user, body) -> {
            user.watched++;
            return ok(null);
        }));
        route("unlock_tv", forUser((user, body) -> {
            user.unlocked++;
            return ok(null);
        }));
        route("re/api/hb", forUser((user, body) -> {
            user.lastBeat = System.currentTimeMillis();
            return ok(null);
        }));
        route("logout", (query, body) -> {
            logouts++;
            return ok(null);
        });
        route("upload_device_info", forUser((user, body) -> {
            user.installed = body;
            return ok(null);
        }));
        route("pay_notify", this::payNotify);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new ApiServer().start(port);
        System.out.println("API stand-in on http://127.0.0.1:" + port + "/");
    }

    /** Adds or replaces the endpoint at path (no leading slash), e.g. "re/api/hb". */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public void start(int port) throws IOException {
        this.port = port;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static Map<String, Object> ok(Object data) {
        return map("code", 200, "msg", "success", "data", data);
    }

    public static Map<String, Object> fail(int code, String msg) {
        return map("code", code, "msg", msg);
    }

    /** The JSON object in text, or an empty one when there is none. */
    public static JsonObject json(String text) {
        return text == null || text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Handler handler = routes.get(exchange.getRequestURI().getPath().substring(1));
        if (handler == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        Object answer = handler.answer(query, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        byte[] out = (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    /** An endpoint for the guest of the request's uuid, with the request's "body" parameter parsed. */
    private Handler forUser(BiFunction<User, JsonObject, Object> answer) {
        return (query, body) -> {
            User user = users.get(query.get("uuid"));
            return user == null ? fail(401, "用户未注册") : answer.apply(user, json(query.get("body")));
        };
    }

    /** Creates the guest for a new uuid, or returns the known one; either way with the free-episode config. */
    private Object register(Map<String, String> query, String body) {
        String uuid = query.get("uuid");
        if (uuid == null || uuid.isEmpty()) return fail(400, "缺少设备标识");
        User user = users.computeIfAbsent(uuid, id -> new User(id, String.valueOf(10001 + users.size())));
        user.device = json(query.get("body"));
        Map<String, Object> vip = vip(user);
        Map<String, Object> info = map("user_id", user.userId, "token", user.token, "vip", vip.get("vip"),
                "vip_end_day", vip.get("vipEndDay"), "wx_name", user.wxName, "wx_head", user.wxHead,
                "is_new", user.isNew ? 1 : 0, "adLevel", AD_LEVEL, "freeCount", FREE_COUNT,
                "bigRecommend", BIG_RECOMMEND, "directorSelection", DIRECTOR_SELECTION, "vagueList", VAGUE_LIST,
                "hotSearch", HOT_SEARCH);
        user.isNew = false;
        return ok(info);
    }

    /** VIP while the user's paid plans, laid end to end from each payment, last. */
    private Map<String, Object> vip(User user) {
        long end = 0;
        for (Order order : paid) {
            if (order.uuid.equals(user.uuid)) {
                end = Math.max(end, order.paidAt) + ((Number) order.plan.get("vipDay")).intValue() * DAY;
            }
        }
        boolean vip = end > System.currentTimeMillis();
        return map("vip", vip ? 1 : 0, "vipEndDay", vip ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(end)) : null);
    }

    /** An unpaid order for the plan goodsId, with Alipay's order string (its notify_url is pay_notify) and WeChat Pay's request. */
    private Object prepay(User user, JsonObject body) {
        int goodsId = body.has("goodsId") ? body.get("goodsId").getAsInt() : 0;
        Map<String, Object> plan = PLANS.stream().filter(p -> p.get("id").equals(goodsId)).findFirst().orElse(null);
        if (plan == null) return fail(400, "套餐不存在");
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1000 + orders.size());
        orders.put(orderNo, new Order(orderNo, user.uuid, plan, body.has("payType") ? body.get("payType").getAsInt() : 0));
        String bizContent = GSON.toJson(map("out_trade_no", orderNo, "total_amount", plan.get("money"),
                "subject", ((Map<?, ?>) plan.get("ext")).get("type")));
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String prepayId = "wx" + orderNo;
        String signed = "appid=" + WX_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + WX_PARTNER_ID
                + "&prepayid=" + prepayId + "&timestamp=" + timestamp + "&key=" + MERCHANT_KEY;
        return ok(map("order_no", orderNo,
                "response", "app_id=" + ALIPAY_APP_ID + "&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                        + URLEncoder.encode(bizContent, StandardCharsets.UTF_8) + "&notify_url="
                        + URLEncoder.encode("http://127.0.0.1:" + port + "/pay_notify", StandardCharsets.UTF_8),
                "appid", WX_APP_ID, "partnerid", WX_PARTNER_ID, "prepayid", prepayId, "packageValue", "Sign=WXPay",
                "noncestr", nonce, "timestamp", timestamp, "sign", md5(signed)));
    }

    /** The provider's notice that out_trade_no is paid: the order counts from now on. */
    private Object payNotify(Map<String, String> query, String body) {
        Order order = orders.get(query.get("out_trade_no"));
        if (order == null) return fail(404, "订单不存在");
        if (order.paidAt == 0) {
            order.paidAt = System.currentTimeMillis();
            paid.add(order);
        }
        return ok(null);
    }

    /** The user's paid orders, newest first. */
    private Object orderList(User user, JsonObject body) {
        List<Map<String, Object>> list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (Order order : paid) {
            if (order.uuid.equals(user.uuid)) {
                list.add(0, map("order_no", order.orderNo, "time", format.format(new Date(order.paidAt)), "amount", order.plan.get("money")));
            }
        }
        return ok(map("list", list));
    }

    /** Attaches the WeChat account that the sign-in code stands for. */
    private Object bindWechat(User user, JsonObject body) {
        String code = body.has("code") ? body.get("code").getAsString() : "";
        if (code.isEmpty()) return fail(400, "微信授权失败");
        user.wxName = "微信用户" + code.substring(Math.max(0, code.length() - 4));
        user.wxHead = "http://127.0.0.1:" + port + "/avatar/" + md5(code) + ".png";
        return ok(map("wx_name", user.wxName, "wx_head", user.wxHead));
    }

    /** Records a granted reward; each reward code is paid out once. */
    private Object reward(User user, JsonObject body) {
        String code = body.has("code") ? body.get("code").getAsString() : "";
        if (code.isEmpty() || rewards.containsKey(code)) return fail(409, "奖励已领取");
        body.addProperty("user_id", user.userId);
        rewards.put(code, body);
        return ok(null);
    }

    private static Map<String, Object> plan(int id, double money, int vipDay, String type, String title, double oPrice, int auto) {
        return map("id", id, "money", money, "vipDay", vipDay,
                "ext", map("type", type, "title", title, "oPrice", oPrice, "auto", auto));
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
