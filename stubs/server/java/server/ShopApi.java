// Part of the server stand-in: the shop (home page, goods by category, goods details, specs, collections, shops and
// their qualifications), the cart (kept by OrderApi) and the goods' evaluations (written through OrderApi).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The goods, their shops and categories are one set of data (server/shop.json), which the orders read too.
 * A goods item has one spec group (spec_name) whose options are its specs: an option's id is the spec's
 * key_value. Evaluations count as good with 4-5 stars, medium with 3, bad with 1-2.
 */
public class ShopApi {
    private static final JSONObject seed = LoginApi.seed("server/shop.json");
    /** The goods each user collected, by user id. */
    private static final Map<String, Set<String>> collections = new ConcurrentHashMap<>();

    static void register(FakeServer server) {
        server.on("index/index", req -> {
            req.user();
            JSONObject data = new JSONObject(true);
            data.put("banner_list", seed.getJSONArray("banners"));
            data.put("notice_list", seed.getJSONArray("notices"));
            data.put("class_list", seed.getJSONArray("classes"));
            return data;
        });
        server.on("goods/class_goods", req -> {
            req.user();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject goods : seed.getJSONArray("goods").toJavaList(JSONObject.class)) {
                if (req.get("class_id").isEmpty() || req.get("class_id").equals(goods.getString("class_id"))) {
                    JSONObject row = row(goods);
                    row.put("shop_name", shop(goods.getString("shop_id")).getString("shop_name"));
                    rows.add(row);
                }
            }
            int size = Integer.parseInt(req.need("page_size"));
            int from = Math.min((Integer.parseInt(req.need("page")) - 1) * size, rows.size());
            return LoginApi.map("data", rows.subList(from, Math.min(from + size, rows.size())));
        });
        server.on("goods/goods_details", req -> {
            User user = req.user();
            JSONObject goods = need(req.need("goods_id"));
            JSONObject shop = shop(goods.getString("shop_id"));
            JSONObject data = new JSONObject(true);
            for (String field : new String[]{"img", "goods_name", "goods_price", "freight", "buy_num", "address", "commission",
                    "content", "goods_sn", "add_time", "brand", "shop_id"}) {
                data.put(field, goods.get(field));
            }
            int stock = 0;
            for (Object spec : goods.getJSONArray("specs")) {
                stock += ((JSONObject) spec).getIntValue("stock");
            }
            data.put("stock", String.valueOf(stock));
            data.put("is_collection", collected(user).contains(goods.getString("goods_id")) ? "1" : "0");
            data.put("shop_name", shop.getString("shop_name"));
            data.put("shop_img", shop.getString("shop_img"));
            List<JSONObject> evaluations = OrderApi.evaluations(goods.getString("goods_id"));
            data.put("evaluation_num", String.valueOf(evaluations.size()));
            data.put("evaluation", evaluations.isEmpty() ? null : evaluations.get(evaluations.size() - 1));
            return data;
        });
        server.on("goods/goods_value", req -> {
            req.user();
            JSONObject goods = need(req.need("goods_id"));
            JSONArray options = new JSONArray();
            for (Object spec : goods.getJSONArray("specs")) {
                JSONObject option = new JSONObject(true);
                option.put("id", ((JSONObject) spec).getString("key_value"));
                option.put("key_value", ((JSONObject) spec).getString("key_name"));
                options.add(option);
            }
            JSONObject group = new JSONObject(true);
            group.put("key_name", goods.getString("spec_name"));
            group.put("key_value", options);
            JSONArray groups = new JSONArray();
            groups.add(group);
            return LoginApi.map("data", groups);
        });
        server.on("goods/back_info", req -> {
            req.user();
            JSONObject goods = need(req.need("goods_id"));
            for (Object o : goods.getJSONArray("specs")) {
                JSONObject spec = (JSONObject) o;
                if (spec.getString("key_value").equals(req.need("key_value_id"))) {
                    JSONObject data = new JSONObject(true);
                    data.put("key_value", spec.getString("key_value"));
                    data.put("key_name", spec.getString("key_name"));
                    data.put("price", goods.getString("goods_price"));
                    data.put("stock", spec.getString("stock"));
                    data.put("img", goods.getString("goods_img"));
                    return data;
                }
            }
            throw new FakeServer.Reply(400, "该规格不存在");
        });
        // type 1 collects, 2 cancels.
        server.on("goods/goods_collection", req -> {
            Set<String> collected = collected(req.user());
            String goodsId = need(req.need("goods_id")).getString("goods_id");
            String type = req.need("type");
            if (type.equals("1")) {
                collected.add(goodsId);
            } else if (type.equals("2")) {
                collected.remove(goodsId);
            } else {
                throw new FakeServer.Reply(400, "操作有误");
            }
            return null;
        });
        // star "" all, 1 good, 2 medium, 3 bad; newest first.
        server.on("goods/goods_all_evaluation", req -> {
            req.user();
            List<JSONObject> evaluations = OrderApi.evaluations(need(req.need("goods_id")).getString("goods_id"));
            int[] counts = new int[4];
            List<JSONObject> shown = new ArrayList<>();
            for (JSONObject evaluation : evaluations) {
                int level = level(evaluation);
                counts[level]++;
                if (req.get("star").isEmpty() || req.get("star").equals(String.valueOf(level))) {
                    shown.add(0, evaluation);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("rate", rate(counts[1], evaluations.size()));
            data.put("all", String.valueOf(evaluations.size()));
            data.put("res_all", String.valueOf(counts[1]));
            data.put("res_centre", String.valueOf(counts[2]));
            data.put("res_bad", String.valueOf(counts[3]));
            data.put("evaluation", shown);
            return LoginApi.map("data", data);
        });
        server.on("Cart/add_shopingcart", req -> {
            OrderApi.addToCart(req.user(), req.need("goods_id"), req.need("key_value"), Integer.parseInt(req.need("num")));
            return null;
        });
        // The cart lines grouped by shop, in the order they were added.
        server.on("Cart/shoppingcart", req -> {
            User user = req.user();
            Map<String, JSONObject> shops = new LinkedHashMap<>();
            synchronized (OrderApi.class) {
                for (JSONObject line : OrderApi.cart(user)) {
                    shops.computeIfAbsent(line.getString("shop_name"), name -> {
                        JSONObject group = new JSONObject(true);
                        group.put("shop_name", name);
                        group.put("goods_list", new JSONArray());
                        return group;
                    }).getJSONArray("goods_list").add(line.clone());
                }
            }
            return LoginApi.map("data", new ArrayList<>(shops.values()));
        });
        // cart_id: one id or several joined with commas.
        server.on("Cart/shoppingcart_delete", req -> {
            User user = req.user();
            synchronized (OrderApi.class) {
                List<JSONObject> cart = OrderApi.cart(user);
                List<JSONObject> lines = new ArrayList<>();
                for (String cartId : req.need("cart_id").split(",")) {
                    JSONObject line = null;
                    for (JSONObject item : cart) {
                        line = item.getString("cart_id").equals(cartId) ? item : line;
                    }
                    if (line == null) {
                        throw new FakeServer.Reply(400, "购物车商品不存在");
                    }
                    lines.add(line);
                }
                cart.removeAll(lines);
            }
            return null;
        });
        server.on("shop/shop", req -> {
            req.user();
            JSONObject shop = needShop(req.need("shop_id"));
            List<JSONObject> goodsList = new ArrayList<>();
            int stars = 0;
            int good = 0;
            int all = 0;
            for (JSONObject goods : seed.getJSONArray("goods").toJavaList(JSONObject.class)) {
                if (goods.getString("shop_id").equals(shop.getString("shop_id"))) {
                    goodsList.add(row(goods));
                    for (JSONObject evaluation : OrderApi.evaluations(goods.getString("goods_id"))) {
                        stars += evaluation.getIntValue("star");
                        good += level(evaluation) == 1 ? 1 : 0;
                        all++;
                    }
                }
            }
            JSONObject brief = new JSONObject(true);
            brief.put("img", shop.get("img"));
            brief.put("name", shop.getString("shop_name"));
            for (String field : new String[]{"category", "address", "phone", "daily", "add_time"}) {
                brief.put(field, shop.getString(field));
            }
            JSONObject data = new JSONObject(true);
            data.put("shop_img", shop.getString("shop_img"));
            // Stars as a percentage of five: 4 stars on average is "80"; none yet is "".
            data.put("stars", all == 0 ? "" : String.valueOf(stars * 20 / all));
            data.put("shop_name", shop.getString("shop_name"));
            data.put("rate", rate(good, all));
            data.put("brief", shop.getString("brief"));
            data.put("goods_list", goodsList);
            data.put("shop_brief", brief);
            return data;
        });
        server.on("shop/shop_look", req -> {
            req.user();
            return LoginApi.map("img", needShop(req.need("shop_id")).get("qualification"));
        });
    }

    /** A goods item with its shop's name, in the shape the orders read (goods_id, shop_name, goods_name, goods_img,
     * goods_price, freight, specs of key_value and key_name); null when there is none. */
    static JSONObject goods(String goodsId) {
        for (JSONObject goods : seed.getJSONArray("goods").toJavaList(JSONObject.class)) {
            if (goods.getString("goods_id").equals(goodsId)) {
                JSONObject copy = (JSONObject) goods.clone();
                copy.put("shop_name", shop(goods.getString("shop_id")).getString("shop_name"));
                return copy;
            }
        }
        return null;
    }

    private static JSONObject need(String goodsId) throws FakeServer.Reply {
        JSONObject goods = goods(goodsId);
        if (goods == null) {
            throw new FakeServer.Reply(400, "商品不存在");
        }
        return goods;
    }

    private static JSONObject shop(String shopId) {
        for (JSONObject shop : seed.getJSONArray("shops").toJavaList(JSONObject.class)) {
            if (shop.getString("shop_id").equals(shopId)) {
                return shop;
            }
        }
        return null;
    }

    private static JSONObject needShop(String shopId) throws FakeServer.Reply {
        JSONObject shop = shop(shopId);
        if (shop == null) {
            throw new FakeServer.Reply(400, "店铺不存在");
        }
        return shop;
    }

    /** A goods item as a list shows it. */
    private static JSONObject row(JSONObject goods) {
        JSONObject row = new JSONObject(true);
        row.put("goods_id", goods.getString("goods_id"));
        row.put("img", goods.getString("goods_img"));
        row.put("goods_name", goods.getString("goods_name"));
        row.put("goods_price", goods.getString("goods_price"));
        row.put("buy_num", goods.getString("buy_num"));
        return row;
    }

    private static Set<String> collected(User user) {
        return collections.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet());
    }

    /** 1 good, 2 medium, 3 bad. */
    private static int level(JSONObject evaluation) {
        int star = evaluation.getIntValue("star");
        return star >= 4 ? 1 : star == 3 ? 2 : 3;
    }

    /** The share of good evaluations in percent ("0" when there are none). */
    private static String rate(int good, int all) {
        return String.valueOf(all == 0 ? 0 : good * 100 / all);
    }
}
