// Part of the server stand-in: orders and their payment, addresses, coupons, logistics, refunds and evaluations.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Order states (o_state): 1 unpaid, 2 paid, 3 shipped, 4 received, 5 cancelled, 6 evaluated,
 * 7 refunding. A goods line's state: 1 none, 3 refunding, 5 return asked, 6 return accepted
 * (the buyer ships it back), 7 returned to the seller. Payment notices, shipping and accepting a
 * return come from outside the app: paid(), shipped() and returnAccepted() stand for them.
 */
public class OrderApi {

    /** What the server keeps for one user. */
    static class Account {
        final List<JSONObject> addresses = new ArrayList<>();
        final List<JSONObject> coupons = new ArrayList<>();
        final List<JSONObject> cart = new ArrayList<>();
        final List<JSONObject> orders = new ArrayList<>();
        final List<JSONObject> refunds = new ArrayList<>();
    }

    private static JSONObject seed;
    private static final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private static final List<JSONObject> evaluations = new ArrayList<>();
    private static int nextId = 1;

    static void register(FakeServer server) {
        seed = LoginApi.seed("server/orders.json");
        on(server, "order/order_confirm", (req, account) -> confirm(account, lines(req, account)));
        on(server, "order/order_advance", OrderApi::advance);
        on(server, "order/order_pay", OrderApi::pay);
        on(server, "coupon/coupon_code", (req, account) -> {
            JSONObject coupon = find(account.coupons, "num", req.need("code"));
            if (coupon == null || !coupon.getString("status").equals("1")) {
                throw new FakeServer.Reply(400, "优惠码无效");
            }
            JSONObject data = new JSONObject(true);
            data.put("coupon", coupon);
            return data;
        });
        on(server, "Coupon/my_coupon", (req, account) -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject coupon : account.coupons) {
                if (coupon.getString("status").equals(req.need("type"))) {
                    list.add(coupon);
                }
            }
            if (list.isEmpty()) {
                throw new FakeServer.Reply(200, "无数据");
            }
            return list;
        });
        on(server, "orderlist/my_order", (req, account) -> {
            List<JSONObject> list = new ArrayList<>();
            for (int i = account.orders.size() - 1; i >= 0; i--) {
                JSONObject order = account.orders.get(i);
                if (!order.getBooleanValue("deleted") && (req.get("type").isEmpty() || req.get("type").equals(order.getString("o_state")))) {
                    list.add(order);
                }
            }
            return LoginApi.map("data", page(list, req));
        });
        on(server, "orderlist/my_order_deltails", (req, account) -> order(account, req.need("order_id")));
        on(server, "orderlist/my_order_state", OrderApi::changeState);
        on(server, "order/order_logistics", OrderApi::logistics);
        on(server, "Refundreason/my_order_refund_reason", (req, account) -> {
            JSONArray reasons = seed.getJSONObject("refund_reasons").getJSONArray(req.need("p_id"));
            return LoginApi.map("data", reasons == null ? new JSONArray() : reasons);
        });
        on(server, "orderlist/my_add_refund", OrderApi::addRefund);
        on(server, "orderlist/my_order_refund", (req, account) -> {
            List<JSONObject> list = new ArrayList<>();
            for (int i = account.refunds.size() - 1; i >= 0; i--) {
                JSONObject refund = account.refunds.get(i);
                JSONObject goods = (JSONObject) refund.getJSONArray("goods").getJSONObject(0).clone();
                goods.put("state", refund.getString("state"));
                JSONObject item = new JSONObject(true);
                item.put("order_id", refund.getString("line_id"));
                item.put("shop_name", refund.getString("shop_name"));
                item.put("refund_type", refund.getString("refund_type"));
                item.put("goods_list", Arrays.asList(goods));
                list.add(item);
            }
            return LoginApi.map("data", list);
        });
        on(server, "orderlist/my_order_refund_deltails", (req, account) -> {
            JSONObject refund = find(account.refunds, "line_id", req.need("order_id"));
            if (refund == null) {
                throw new FakeServer.Reply(400, "没有该售后");
            }
            return LoginApi.map("data", refund);
        });
        on(server, "orderlist/my_order_refundnum", (req, account) -> {
            JSONObject refund = find(account.refunds, "refund_id", req.need("refund_id"));
            if (refund == null || !refund.getString("state").equals("6")) {
                throw new FakeServer.Reply(400, "当前售后不能填写物流");
            }
            refund.put("express_num", req.need("express_num"));
            refund.put("express_name", req.need("express_name"));
            refund.put("phone", req.need("phone"));
            setRefundState(account, refund, "7");
            return null;
        });
        on(server, "orderlist/my_order_send_evaluate", OrderApi::evaluate);
        on(server, "Address/address_list", (req, account) -> page(account.addresses, req));
        on(server, "Address/address_add", OrderApi::saveAddress);
        on(server, "Address/address_delete", (req, account) -> {
            if (!account.addresses.remove(find(account.addresses, "id", req.need("address_id")))) {
                throw new FakeServer.Reply(400, "地址不存在");
            }
            return null;
        });
    }

    /** An endpoint of a logged-in user's account. */
    interface AccountEndpoint {
        Object handle(FakeServer.Request req, Account account) throws FakeServer.Reply;
    }

    private static void on(FakeServer server, String path, AccountEndpoint endpoint) {
        server.on(path, req -> {
            User user = req.user();
            synchronized (OrderApi.class) {
                return endpoint.handle(req, account(user));
            }
        });
    }

    private static Account account(User user) {
        return accounts.computeIfAbsent(user.id, id -> {
            Account account = new Account();
            for (Object coupon : seed.getJSONArray("coupons")) {
                JSONObject copy = (JSONObject) ((JSONObject) coupon).clone();
                copy.put("id", nextId++);
                account.coupons.add(copy);
            }
            return account;
        });
    }

    // ---- orders

    /** The goods lines a confirm or an order is about: one goods (type 1) or cart lines (type 2). */
    private static List<JSONObject> lines(FakeServer.Request req, Account account) throws FakeServer.Reply {
        List<JSONObject> lines = new ArrayList<>();
        if (req.need("type").equals("2")) {
            for (String cartId : req.need("cart_id").split(",")) {
                JSONObject line = find(account.cart, "cart_id", cartId);
                if (line == null) {
                    throw new FakeServer.Reply(400, "购物车商品不存在");
                }
                lines.add(line);
            }
        } else {
            lines.add(line(req.need("goods_id"), req.need("key_value"), Integer.parseInt(req.need("num"))));
        }
        return lines;
    }

    /** A goods line in the shape the order beans read. */
    private static JSONObject line(String goodsId, String keyValue, int num) throws FakeServer.Reply {
        JSONObject goods = ShopApi.goods(goodsId);
        JSONObject spec = goods == null ? null : find(goods.getJSONArray("specs").toJavaList(JSONObject.class), "key_value", keyValue);
        if (spec == null || num < 1) {
            throw new FakeServer.Reply(400, "商品不存在");
        }
        JSONObject line = new JSONObject(true);
        for (String field : new String[]{"goods_id", "shop_name", "goods_name", "goods_img", "goods_price", "freight"}) {
            line.put(field, goods.getString(field));
        }
        line.put("key_value", keyValue);
        line.put("key_name", spec.getString("key_name"));
        line.put("value_name", spec.getString("key_name"));
        line.put("num", String.valueOf(num));
        return line;
    }

    /** The lines grouped by shop, with freight (the highest of the shop's goods) and subtotal. */
    private static Map<String, JSONObject> byShop(List<JSONObject> lines) {
        Map<String, JSONObject> shops = new LinkedHashMap<>();
        for (JSONObject line : lines) {
            JSONObject shop = shops.computeIfAbsent(line.getString("shop_name"), name -> {
                JSONObject group = new JSONObject(true);
                group.put("shop_name", name);
                group.put("freight", "");
                group.put("subtotal", "0.00");
                group.put("goods", new JSONArray());
                return group;
            });
            shop.getJSONArray("goods").add(line);
            if (money(line.getString("freight")).compareTo(money(shop.getString("freight"))) > 0) {
                shop.put("freight", line.getString("freight"));
            }
        }
        for (JSONObject shop : shops.values()) {
            BigDecimal subtotal = money(shop.getString("freight"));
            for (Object line : shop.getJSONArray("goods")) {
                subtotal = subtotal.add(money(((JSONObject) line).getString("goods_price")).multiply(new BigDecimal(((JSONObject) line).getString("num"))));
            }
            shop.put("subtotal", text(subtotal));
        }
        return shops;
    }

    private static JSONObject confirm(Account account, List<JSONObject> lines) {
        Map<String, JSONObject> shops = byShop(lines);
        BigDecimal all = BigDecimal.ZERO;
        for (JSONObject shop : shops.values()) {
            all = all.add(money(shop.getString("subtotal")));
        }
        JSONObject best = null;
        for (JSONObject coupon : account.coupons) {
            if (coupon.getString("status").equals("1") && (best == null || money(coupon.getString("coupon_money")).compareTo(money(best.getString("coupon_money"))) > 0)) {
                best = coupon;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("address", defaultAddress(account));
        data.put("goods_list", new ArrayList<>(shops.values()));
        data.put("coupon", best);
        data.put("all_price", text(all));
        return data;
    }

    /** Places one order per shop, all under one order_sn; a coupon comes off the first one. */
    private static Object advance(FakeServer.Request req, Account account) throws FakeServer.Reply {
        if (req.get("address_id").isEmpty()) {
            throw new FakeServer.Reply(400, "请选择收货地址");
        }
        JSONObject address = find(account.addresses, "id", req.get("address_id"));
        if (address == null) {
            throw new FakeServer.Reply(400, "收货地址不存在");
        }
        List<JSONObject> lines = lines(req, account);
        JSONObject coupon = null;
        if (!req.get("coupon_id").isEmpty()) {
            coupon = find(account.coupons, "id", req.get("coupon_id"));
            if (coupon == null || !coupon.getString("status").equals("1")) {
                throw new FakeServer.Reply(400, "优惠券不可用");
            }
            coupon.put("status", "2");
        }
        String orderSn = "SN" + System.currentTimeMillis() + nextId;
        JSONObject first = null;
        for (JSONObject shop : byShop(lines).values()) {
            JSONObject order = new JSONObject(true);
            order.put("order_id", String.valueOf(nextId++));
            order.put("order_sn", orderSn);
            order.put("shop_name", shop.getString("shop_name"));
            order.put("o_state", "1");
            order.put("freight", shop.getString("freight").isEmpty() ? "0.00" : shop.getString("freight"));
            BigDecimal total = money(shop.getString("subtotal"));
            if (first == null && coupon != null) {
                total = total.subtract(money(coupon.getString("coupon_money"))).max(BigDecimal.ZERO);
                order.put("coupon_id", coupon.getString("id"));
            }
            order.put("total_price", text(total));
            order.put("pay_num", text(total));
            order.put("address", address.clone());
            List<JSONObject> goods = new ArrayList<>();
            for (Object item : shop.getJSONArray("goods")) {
                JSONObject line = (JSONObject) ((JSONObject) item).clone();
                line.remove("cart_id");
                line.put("id", String.valueOf(nextId++));
                line.put("state", "1");
                goods.add(line);
            }
            order.put("goods_list", goods);
            order.put("remark", req.get("remark"));
            order.put("pid", req.get("pid"));
            order.put("add_time", now());
            account.orders.add(order);
            first = first == null ? order : first;
        }
        account.cart.removeAll(req.get("type").equals("2") ? lines : new ArrayList<>());
        JSONObject data = new JSONObject(true);
        data.put("order_sn", orderSn);
        data.put("order_id", first.getString("order_id"));
        return data;
    }

    /** The payment parameters of the unpaid orders under an order_sn: WeChat's (pay_type 1) or Alipay's order string. */
    private static Object pay(FakeServer.Request req, Account account) throws FakeServer.Reply {
        String orderSn = req.need("order_sn");
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject order : account.orders) {
            if (order.getString("order_sn").equals(orderSn)) {
                if (!order.getString("o_state").equals("1")) {
                    throw new FakeServer.Reply(400, "订单不可支付");
                }
                total = total.add(money(order.getString("pay_num")));
            }
        }
        if (total.signum() == 0 && find(account.orders, "order_sn", orderSn) == null) {
            throw new FakeServer.Reply(400, "订单不存在");
        }
        if (req.need("pay_type").equals("1")) {
            JSONObject wx = new JSONObject(true);
            wx.put("mch_id", "1900000109");
            wx.put("prepayId", "wx" + orderSn);
            wx.put("package", "Sign=WXPay");
            wx.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            wx.put("timeStamp", now());
            wx.put("paySign", Integer.toHexString((orderSn + total).hashCode()));
            return LoginApi.map("data", wx);
        }
        JSONObject biz = new JSONObject(true);
        biz.put("out_trade_no", orderSn);
        biz.put("total_amount", text(total));
        biz.put("subject", "订单" + orderSn);
        return LoginApi.map("data", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                + biz.toJSONString() + "&sign=" + Integer.toHexString(biz.toJSONString().hashCode()));
    }

    private static JSONObject order(Account account, String orderId) throws FakeServer.Reply {
        JSONObject order = find(account.orders, "order_id", orderId);
        if (order == null || order.getBooleanValue("deleted")) {
            throw new FakeServer.Reply(400, "订单不存在");
        }
        return order;
    }

    /** type 5 cancels an unpaid order, 1 deletes a finished one, 2 reminds the seller, 4 confirms receipt. */
    private static Object changeState(FakeServer.Request req, Account account) throws FakeServer.Reply {
        JSONObject order = order(account, req.need("order_id"));
        String state = order.getString("o_state");
        String type = req.need("type");
        if (type.equals("5") && state.equals("1")) {
            order.put("o_state", "5");
            JSONObject coupon = find(account.coupons, "id", order.getString("coupon_id"));
            if (coupon != null) {
                coupon.put("status", "1");
            }
        } else if (type.equals("1") && "456".contains(state)) {
            order.put("deleted", true);
        } else if (type.equals("2") && state.equals("2")) {
            order.put("reminded", order.getIntValue("reminded") + 1);
        } else if (type.equals("4") && state.equals("3")) {
            order.put("o_state", "4");
        } else {
            throw new FakeServer.Reply(400, "订单当前状态不能这样操作");
        }
        return null;
    }

    private static Object logistics(FakeServer.Request req, Account account) throws FakeServer.Reply {
        JSONObject order = order(account, req.need("order_id"));
        if (!order.containsKey("nu")) {
            throw new FakeServer.Reply(400, "暂无物流信息");
        }
        JSONObject courier = seed.getJSONObject("courier");
        JSONObject address = order.getJSONObject("address");
        JSONObject data = new JSONObject(true);
        data.put("state", order.getString("o_state").equals("3") ? "0" : "3");
        data.put("img", order.getJSONArray("goods_list").getJSONObject(0).getString("goods_img"));
        data.put("lname", courier.getString("lname"));
        data.put("lname_img", courier.getString("lname_img"));
        data.put("nu", order.getString("nu"));
        data.put("type", "1");
        data.put("type_name", courier.getString("type_name"));
        data.put("type_phone", courier.getString("type_phone"));
        data.put("name", address.getString("name"));
        data.put("phone", address.getString("phone"));
        data.put("province", address.getString("province"));
        List<JSONObject> trace = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (Object step : courier.getJSONArray("trace")) {
            JSONObject event = new JSONObject(true);
            event.put("time", format.format(new Date((order.getLongValue("ship_time") + ((JSONObject) step).getLongValue("hours") * 3600) * 1000)));
            event.put("status", ((JSONObject) step).getString("status"));
            event.put("context", ((JSONObject) step).getString("context"));
            trace.add(0, event);
        }
        data.put("data", trace);
        return data;
    }

    // ---- refunds

    /** A refund of one goods line (its id comes as order_id): refund_type 1 refund only, 2 return and refund. */
    private static Object addRefund(FakeServer.Request req, Account account) throws FakeServer.Reply {
        String reason = req.need("refund_reason");
        String lineId = req.need("order_id");
        for (JSONObject order : account.orders) {
            JSONObject line = find(order.getJSONArray("goods_list").toJavaList(JSONObject.class), "id", lineId);
            if (line == null) {
                continue;
            }
            if (!"23".contains(order.getString("o_state")) || !line.getString("state").equals("1")) {
                throw new FakeServer.Reply(400, "该商品不能申请售后");
            }
            JSONObject refund = new JSONObject(true);
            refund.put("refund_id", nextId++);
            refund.put("line_id", lineId);
            refund.put("order_id", order.getString("order_id"));
            refund.put("shop_name", order.getString("shop_name"));
            refund.put("refund_type", req.need("refund_type"));
            refund.put("o_state", order.getString("o_state"));
            refund.put("cargo_state", req.get("o_state"));
            refund.put("refund_reason", reason);
            refund.put("refund_price", text(money(line.getString("goods_price")).multiply(new BigDecimal(line.getString("num")))));
            refund.put("refund_note", req.get("refund_note"));
            refund.put("add_time", now());
            refund.put("end_time", "");
            refund.put("img", req.get("img").isEmpty() ? new ArrayList<>() : Arrays.asList(req.get("img").split(",")));
            refund.put("phone", "");
            refund.put("express_num", "");
            refund.put("express_name", "");
            JSONObject goods = new JSONObject(true);
            for (String field : new String[]{"goods_img", "goods_name", "key_name", "goods_price", "num"}) {
                goods.put(field, line.getString(field));
            }
            refund.put("goods", Arrays.asList(goods));
            account.refunds.add(refund);
            setRefundState(account, refund, refund.getString("refund_type").equals("2") ? "5" : "3");
            order.put("o_state", "7");
            return null;
        }
        throw new FakeServer.Reply(400, "订单商品不存在");
    }

    /** A refund's state is also its goods line's state. */
    private static void setRefundState(Account account, JSONObject refund, String state) {
        refund.put("state", state);
        for (JSONObject order : account.orders) {
            JSONObject line = find(order.getJSONArray("goods_list").toJavaList(JSONObject.class), "id", refund.getString("line_id"));
            if (line != null) {
                line.put("state", state);
            }
        }
    }

    // ---- evaluations

    /** date: [{goods_id, content, star, img, type}] for a received order; the order is then evaluated. */
    private static Object evaluate(FakeServer.Request req, Account account) throws FakeServer.Reply {
        JSONObject order = order(account, req.need("order_id"));
        if (!order.getString("o_state").equals("4")) {
            throw new FakeServer.Reply(400, "订单不能评价");
        }
        JSONArray items = JSON.parseArray(req.need("date"));
        User user = req.user();
        for (Object item : items) {
            JSONObject evaluation = (JSONObject) ((JSONObject) item).clone();
            if (evaluation.getString("star") == null) {
                throw new FakeServer.Reply(400, "请选择好评等级");
            }
            String img = evaluation.getString("img");
            evaluation.put("img", img == null || img.isEmpty() ? new ArrayList<>() : Arrays.asList(img.split(",")));
            evaluation.put("order_id", order.getString("order_id"));
            evaluation.put("user_name", user.profile.getString("user_name"));
            evaluation.put("user_img", user.profile.getString("user_img"));
            evaluation.put("add_time", now());
            evaluations.add(evaluation);
        }
        order.put("o_state", "6");
        return null;
    }

    /** The evaluations of a goods, oldest first. */
    public static synchronized List<JSONObject> evaluations(String goodsId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject evaluation : evaluations) {
            if (goodsId.equals(evaluation.getString("goods_id"))) {
                list.add(evaluation);
            }
        }
        return list;
    }

    // ---- addresses

    private static JSONObject defaultAddress(Account account) {
        return find(account.addresses, "isDefault", "1");
    }

    /** Adds (no address_id) or changes an address; isDefault "1" makes it the default, anything else not (a user's only address is the default). */
    private static Object saveAddress(FakeServer.Request req, Account account) throws FakeServer.Reply {
        JSONObject address;
        if (req.get("address_id").isEmpty()) {
            address = new JSONObject(true);
            address.put("id", String.valueOf(nextId++));
            account.addresses.add(address);
        } else {
            address = find(account.addresses, "id", req.get("address_id"));
            if (address == null) {
                throw new FakeServer.Reply(400, "地址不存在");
            }
        }
        address.put("name", req.need("name"));
        address.put("phone", req.need("number"));
        address.put("province", req.need("province"));
        address.put("city", req.need("city"));
        address.put("area", req.get("area"));
        address.put("address_detilas", req.need("address_detilas"));
        if (req.get("isDefault").equals("1")) {
            for (JSONObject other : account.addresses) {
                other.put("isDefault", 0);
            }
        }
        address.put("isDefault", req.get("isDefault").equals("1") || account.addresses.size() == 1 ? 1 : 0);
        return null;
    }

    // ---- what comes from outside the app

    /** A user's cart line (the shop's cart keeps them here); answers its cart_id. */
    public static synchronized String addToCart(User user, String goodsId, String keyValue, int num) throws FakeServer.Reply {
        JSONObject line = line(goodsId, keyValue, num);
        line.put("cart_id", String.valueOf(nextId++));
        account(user).cart.add(line);
        return line.getString("cart_id");
    }

    /** A user's cart lines, which the shop's cart endpoints list and delete (holding this class's lock). */
    static List<JSONObject> cart(User user) {
        return account(user).cart;
    }

    /** The payment platform's notice: the orders under order_sn are paid. */
    public static synchronized void paid(String orderSn) {
        for (Account account : accounts.values()) {
            for (JSONObject order : account.orders) {
                if (order.getString("order_sn").equals(orderSn) && order.getString("o_state").equals("1")) {
                    order.put("o_state", "2");
                }
            }
        }
    }

    /** An order as the server holds it, or null. */
    public static synchronized JSONObject order(String orderId) {
        for (Account account : accounts.values()) {
            JSONObject order = find(account.orders, "order_id", orderId);
            if (order != null) {
                return order;
            }
        }
        return null;
    }

    /** The seller ships a paid order: it gets a waybill and the courier's trace. */
    public static synchronized void shipped(String orderId) {
        for (Account account : accounts.values()) {
            JSONObject order = find(account.orders, "order_id", orderId);
            if (order != null && order.getString("o_state").equals("2")) {
                order.put("o_state", "3");
                order.put("nu", "SF" + (1000000000L + Long.parseLong(orderId)));
                order.put("ship_time", Long.parseLong(now()));
            }
        }
    }

    /** The seller accepts a return: the buyer is to send the goods back. */
    public static synchronized void returnAccepted(String lineId) {
        for (Account account : accounts.values()) {
            JSONObject refund = find(account.refunds, "line_id", lineId);
            if (refund != null && refund.getString("state").equals("5")) {
                setRefundState(account, refund, "6");
            }
        }
    }

    // ---- helpers

    private static JSONObject find(List<JSONObject> list, String field, String value) {
        for (JSONObject item : list) {
            if (String.valueOf(item.get(field)).equals(value)) {
                return item;
            }
        }
        return null;
    }

    private static List<JSONObject> page(List<JSONObject> list, FakeServer.Request req) {
        int page = Integer.parseInt(req.get("page").isEmpty() ? "1" : req.get("page"));
        int limit = Integer.parseInt(req.get("limit").isEmpty() ? "10" : req.get("limit"));
        int from = Math.min((page - 1) * limit, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + limit, list.size())));
    }

    private static BigDecimal money(String text) {
        return text == null || text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
    }

    private static String text(BigDecimal money) {
        return money.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
