// Part of the server stand-in: the user's own part (my/*, My/*): the user's page, profile and avatar upload,
// messages, levels and tasks, the monthly ranking, the wallet (gold, commission, withdrawals) and the banners.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MineApi {
    private static final long DAY = 24L * 3600 * 1000;
    private static JSONObject seed;
    private static final String[] PROFILE_FIELDS = {"user_img", "user_name", "phone", "sex", "age", "height", "weight",
            "waistline", "wxcode", "openid", "qrcode", "fat", "blood", "chronic", "allergy"};

    /** Each user's money and what they did with it, by user id. */
    private static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();
    /** Uploaded images by their address. */
    private static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();

    /** A user's wallet, records and read messages. */
    private static class Account {
        int gold;
        double commission;
        /** Gold records: name, content, money (int), type (0 in, 1 out), time (ms). */
        final List<JSONObject> goldLog = new ArrayList<>();
        /** Commission records: name, user_name, user_vip, content, money, type (0 in, 1 out), time (ms). */
        final List<JSONObject> commissionLog = new ArrayList<>();
        /** Withdrawals: name, money, status, add_time, end_time (ms). */
        final List<JSONObject> withdrawals = new ArrayList<>();
        final Set<Integer> read = new HashSet<>();
        /** Task id to the time its reward was claimed. */
        final Map<Integer, Long> claimed = new ConcurrentHashMap<>();
        /** Daily task id to the day (yyyyMMdd) it was last done. */
        final Map<Integer, String> done = new ConcurrentHashMap<>();
    }

    private static Account account(User user) {
        return ACCOUNTS.computeIfAbsent(user.id, id -> new Account());
    }

    /** Gold earned by a user (a task, an activity): adds to the balance and to the gold records. */
    public static synchronized void earnGold(User user, String name, String content, int gold, long time) {
        Account account = account(user);
        account.gold += gold;
        account.goldLog.add(0, record(name, content, gold, 0, time));
    }

    /** Marks a daily task done today (a measurement, a diet record, the step target reached). */
    public static void taskDone(User user, int id) {
        account(user).done.put(id, format(System.currentTimeMillis(), "yyyyMMdd"));
    }

    /** The gold a task gives. */
    static int taskMoney(int id) {
        for (Object task : seed.getJSONArray("tasks")) {
            if (((JSONObject) task).getIntValue("id") == id) {
                return ((JSONObject) task).getIntValue("money");
            }
        }
        return 0;
    }

    /** The user's gold. */
    public static int gold(User user) {
        return account(user).gold;
    }

    /** Commission earned by a user on a purchase of one of their customers. */
    public static synchronized void earnCommission(User user, User buyer, String content, double money) {
        Account account = account(user);
        account.commission += money;
        JSONObject row = record("推广佣金", content, money, 0, System.currentTimeMillis());
        row.put("user_name", buyer.profile.getString("user_name"));
        row.put("user_vip", buyer.profile.getIntValue("vip"));
        account.commissionLog.add(0, row);
    }

    /** The bytes of an uploaded image, by the address the upload answered. */
    public static byte[] upload(String url) {
        return UPLOADS.get(url);
    }

    static void register(FakeServer server) {
        seed = LoginApi.seed("server/mine.json");
        double bili = seed.getDoubleValue("bili");

        server.on("my/my_index", req -> {
            User user = req.user();
            Account account = account(user);
            JSONObject data = new JSONObject(true);
            data.put("user_id", Integer.parseInt(user.id));
            data.put("user_img", user.profile.getString("user_img"));
            data.put("user_name", user.profile.getString("user_name"));
            data.put("phone", user.profile.getString("phone"));
            data.put("code", code(user));
            data.put("qrcode", user.profile.getString("qrcode"));
            data.put("vip", user.profile.getIntValue("vip"));
            data.put("wxcode", user.profile.getString("wxcode"));
            data.put("ptlxfs", seed.getString("service_phone"));
            data.put("gold", String.valueOf(account.gold));
            data.put("withdrawal", num(account.commission));
            data.put("today_commission", num(earned(account.commissionLog, 0)));
            data.put("today_gold", num(earned(account.goldLog, 0)));
            data.put("is_read", unread(seed, account, -1) ? 0 : 1);
            data.put("user_count", String.valueOf(team(server, user).size()));
            return data;
        });
        server.on("Usermedical/banner", req -> {
            req.user();
            JSONArray banners = new JSONArray();
            JSONArray seeded = seed.getJSONObject("banners").getJSONArray(req.get("tp"));
            for (int i = 0; seeded != null && i < seeded.size(); i++) {
                JSONObject banner = (JSONObject) seeded.getJSONObject(i).clone();
                banner.put("img", server.url() + banner.getString("img"));
                if (!banner.getString("web_url").isEmpty()) {
                    banner.put("web_url", server.url() + banner.getString("web_url"));
                }
                banners.add(banner);
            }
            return banners;
        });

        // The profile.
        server.on("My/user_data", req -> {
            User user = req.user();
            Account account = account(user);
            JSONObject data = new JSONObject(true);
            data.put("id", Integer.parseInt(user.id));
            for (String field : PROFILE_FIELDS) {
                data.put(field, user.profile.getString(field));
            }
            data.put("vip", user.profile.getIntValue("vip"));
            data.put("code", code(user));
            data.put("gold", String.valueOf(account.gold));
            data.put("commission", num(account.commission));
            return data;
        });
        server.on("login/Img_up", req -> {
            FakeServer.Part file = req.files.get("file");
            if (file == null) {
                throw new FakeServer.Reply(400, "请选择图片");
            }
            String url = server.url() + "uploads/" + (UPLOADS.size() + 1) + "_" + file.filename;
            UPLOADS.put(url, file.bytes);
            return LoginApi.map("data", url);
        });

        // Messages: the seeded notices, read or not by each user.
        server.on("my/notice_show", req -> {
            Account account = account(req.user());
            JSONObject data = new JSONObject(true);
            data.put("sys", latest(seed, account, 0));
            data.put("shop", latest(seed, account, 1));
            data.put("notice", latest(seed, account, 2));
            return data;
        });
        server.on("my/notice_list", req -> {
            Account account = account(req.user());
            int type = Integer.parseInt(req.need("type"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject notice : notices(seed, type)) {
                rows.add(0, message(notice, account));
            }
            return page(rows, req);
        });
        server.on("my/is_read", req -> {
            Account account = account(req.user());
            int id = Integer.parseInt(req.need("id"));
            for (JSONObject notice : notices(seed, -1)) {
                if (notice.getIntValue("id") == id) {
                    account.read.add(id);
                    return null;
                }
            }
            throw new FakeServer.Reply(400, "消息不存在");
        });

        // Levels and the reward tasks.
        server.on("my/level", req -> {
            User user = req.user();
            JSONArray tasks = new JSONArray();
            for (Object task : seed.getJSONArray("tasks")) {
                JSONObject row = new JSONObject(true);
                row.put("id", ((JSONObject) task).getIntValue("id"));
                row.put("name", ((JSONObject) task).getString("name"));
                row.put("money", ((JSONObject) task).getIntValue("money"));
                row.put("icon", server.url() + ((JSONObject) task).getString("icon"));
                row.put("status", status(server, user, (JSONObject) task));
                tasks.add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("level", seed.getJSONArray("levels"));
            data.put("task", tasks);
            return data;
        });
        server.on("my/receive_task", req -> {
            User user = req.user();
            for (Object task : seed.getJSONArray("tasks")) {
                JSONObject t = (JSONObject) task;
                if (t.getString("id").equals(req.need("id"))) {
                    synchronized (MineApi.class) {
                        int status = status(server, user, t);
                        if (status != 1) {
                            throw new FakeServer.Reply(400, status == 0 ? "任务未完成" : "已领取过该奖励");
                        }
                        long now = System.currentTimeMillis();
                        account(user).claimed.put(t.getIntValue("id"), now);
                        earnGold(user, "任务奖励", t.getString("name"), t.getIntValue("money"), now);
                    }
                    return null;
                }
            }
            throw new FakeServer.Reply(400, "任务不存在");
        });

        // The monthly gold ranking: the seeded members and the users, by gold earned in the month.
        server.on("my/rank_shows", req -> {
            req.user();
            String periods = req.need("periods");
            Calendar now = Calendar.getInstance();
            int monthsAgo = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)
                    - (Integer.parseInt(periods.substring(0, 4)) * 12 + Integer.parseInt(periods.substring(4)) - 1);
            List<JSONObject> rows = new ArrayList<>();
            for (Object member : seed.getJSONArray("rank_members")) {
                JSONArray gold = ((JSONObject) member).getJSONArray("gold");
                if (monthsAgo >= 0 && monthsAgo < gold.size()) {
                    rows.add(rankRow(server.url() + ((JSONObject) member).getString("user_img"),
                            ((JSONObject) member).getString("user_name"), gold.getIntValue(monthsAgo)));
                }
            }
            for (User user : server.usersById.values()) {
                int gold = 0;
                for (JSONObject row : new ArrayList<>(account(user).goldLog)) {
                    if (row.getIntValue("type") == 0 && periods.equals(format(row.getLongValue("time"), "yyyyMM"))) {
                        gold += row.getIntValue("money");
                    }
                }
                if (gold > 0) {
                    rows.add(rankRow(user.profile.getString("user_img"), user.profile.getString("user_name"), gold));
                }
            }
            rows.sort((a, b) -> b.getIntValue("gold") - a.getIntValue("gold"));
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).put("pai", i + 1);
            }
            return LoginApi.map("rank", page(rows, req));
        });
        server.on("my/ranking_syss", req -> {
            req.user();
            return seed.getJSONArray("rank_prizes");
        });

        // The wallet.
        server.on("my/my_money", req -> {
            Account account = account(req.user());
            JSONObject data = new JSONObject(true);
            data.put("my_gold", String.valueOf(account.gold));
            data.put("my_commission", num(account.commission));
            data.put("gold_money", num(account.gold / bili));
            data.put("sxf", seed.getString("sxf"));
            data.put("bili", bili);
            data.put("zt_bili", seed.getDoubleValue("zt_bili"));
            return data;
        });
        server.on("my/withdrawals_list", req -> {
            req.user();
            String type = req.need("type");
            JSONObject options = seed.getJSONObject("withdrawal_options").getJSONObject(type);
            if (options == null) {
                throw new FakeServer.Reply(400, "提现类型错误");
            }
            JSONObject data = new JSONObject(true);
            for (String group : new String[]{"activity", "list"}) {
                JSONArray rows = new JSONArray();
                for (Object option : options.getJSONArray(group)) {
                    rows.add(option(type, (JSONObject) option, bili));
                }
                data.put(group, rows);
            }
            return data;
        });
        server.on("my/withdrawals_add", req -> {
            User user = req.user();
            boolean alipay = req.get("type").equals("1");
            if (alipay && (req.get("zfb_code").isEmpty() || req.get("zfb_name").isEmpty())) {
                throw new FakeServer.Reply(400, "请填写支付宝账号和姓名");
            }
            JSONObject option = null;
            JSONObject options = seed.getJSONObject("withdrawal_options");
            for (String type : options.keySet()) {
                for (String group : new String[]{"activity", "list"}) {
                    for (Object o : options.getJSONObject(type).getJSONArray(group)) {
                        if (((JSONObject) o).getString("id").equals(req.need("id"))) {
                            option = option(type, (JSONObject) o, bili);
                        }
                    }
                }
            }
            if (option == null) {
                throw new FakeServer.Reply(400, "请选择提现金额");
            }
            boolean gold = option.getIntValue("type") == 0;
            double price = option.getDoubleValue("commission");
            String name = (gold ? "金币" : "佣金") + "提现-" + (alipay ? "支付宝" : "微信");
            long now = System.currentTimeMillis();
            synchronized (MineApi.class) {
                Account account = account(user);
                if (gold ? account.gold < price : account.commission < price) {
                    throw new FakeServer.Reply(400, gold ? "金币不足" : "佣金不足");
                }
                if (gold) {
                    account.gold -= (int) price;
                    account.goldLog.add(0, record("金币提现", name, (int) price, 1, now));
                } else {
                    account.commission -= price;
                    account.commissionLog.add(0, record("佣金提现", name, price, 1, now));
                }
                JSONObject row = new JSONObject(true);
                row.put("name", name);
                row.put("money", option.getString("money"));
                row.put("status", 0);
                row.put("add_time", now);
                row.put("end_time", now + DAY);
                account.withdrawals.add(0, row);
            }
            JSONObject data = new JSONObject(true);
            data.put("name", name);
            data.put("money", option.getString("money"));
            data.put("endtime", String.valueOf((now + DAY) / 1000));
            data.put("pay_status", "1");
            return data;
        });
        server.on("my/withdrawals", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject w : new ArrayList<>(account(req.user()).withdrawals)) {
                JSONObject row = (JSONObject) w.clone();
                row.put("add_time", format(w.getLongValue("add_time"), "yyyy-MM-dd HH:mm"));
                row.put("end_time", format(w.getLongValue("end_time"), "yyyy-MM-dd HH:mm"));
                rows.add(row);
            }
            return page(rows, req);
        });
        server.on("my/commission_list", req -> {
            Account account = account(req.user());
            double earned = 0;
            double withdrawn = 0;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : new ArrayList<>(account.commissionLog)) {
                if (c.getIntValue("type") == 0) {
                    earned += c.getDoubleValue("money");
                } else {
                    withdrawn += c.getDoubleValue("money");
                }
                rows.add(shown(c));
            }
            JSONObject total = new JSONObject(true);
            total.put("commission", num(account.commission));
            total.put("addcommission", num(earned));
            total.put("withdrawn_commission", num(withdrawn));
            JSONObject data = new JSONObject(true);
            data.put("user", total);
            data.put("list", page(rows, req));
            return data;
        });

        // Gold details: the user's own and the team's.
        server.on("my/measurement", req -> {
            User user = req.user();
            Account account = account(user);
            JSONArray days = new JSONArray();
            for (int i = 6; i >= 0; i--) {
                long day = System.currentTimeMillis() - i * DAY;
                JSONObject row = new JSONObject(true);
                row.put("id", 7 - i);
                row.put("money", num(earned(account.goldLog, i)));
                row.put("time", format(day, "yyyy-MM-dd"));
                row.put("ttime", format(day, "MM-dd"));
                days.add(row);
            }
            int team = 0;
            for (JSONObject row : teamGold(server, user)) {
                team += row.getIntValue("money");
            }
            JSONObject data = new JSONObject(true);
            data.put("money", String.valueOf(account.gold));
            data.put("addgold", String.valueOf(team));
            data.put("today", (int) earned(account.goldLog, 0));
            data.put("yesterday", (int) earned(account.goldLog, 1));
            data.put("list", days);
            return data;
        });
        server.on("my/detailed_list", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : new ArrayList<>(account(req.user()).goldLog)) {
                rows.add(shown(row));
            }
            rows.sort((a, b) -> Long.compare(b.getLongValue("ms"), a.getLongValue("ms")));
            return page(rows, req);
        });
        // With an id: that member's sub-team (SubTeamActivity), else the user's team gold (MineGoldDesActivity).
        server.on("my/team_list", req -> req.get("id").isEmpty() ? page(teamGold(server, req.user()), req) : Mine2Api.subTeam(server, req));
    }

    /** A user's gold records (name, content, money, type, time in ms), newest first. */
    static synchronized List<JSONObject> goldLog(User user) {
        return new ArrayList<>(account(user).goldLog);
    }

    static String code(User user) {
        String code = user.profile.getString("code");
        return code == null ? "ASM" + user.id : code;
    }

    /** The users who joined with this user's invitation (their profile's pid). */
    private static List<User> team(FakeServer server, User user) {
        List<User> team = new ArrayList<>();
        for (User other : server.usersById.values()) {
            if (user.id.equals(other.profile.getString("pid"))) {
                team.add(other);
            }
        }
        return team;
    }

    /** The gold the team earned, one row per record, newest first, named by the member. */
    private static List<JSONObject> teamGold(FakeServer server, User user) {
        List<JSONObject> rows = new ArrayList<>();
        for (User member : team(server, user)) {
            for (JSONObject row : new ArrayList<>(account(member).goldLog)) {
                if (row.getIntValue("type") == 0) {
                    JSONObject shown = shown(row);
                    shown.put("user_id", Integer.parseInt(member.id));
                    shown.put("name", member.profile.getString("user_name"));
                    shown.put("content", row.getString("name"));
                    rows.add(shown);
                }
            }
        }
        rows.sort((a, b) -> Long.compare(b.getLongValue("ms"), a.getLongValue("ms")));
        return rows;
    }

    /** A task's state for the user: 0 to do, 1 reward to claim, 2 claimed (daily tasks: today). */
    private static int status(FakeServer server, User user, JSONObject task) {
        Long claimed = account(user).claimed.get(task.getIntValue("id"));
        switch (task.getString("rule")) {
            case "daily":
                String today = format(System.currentTimeMillis(), "yyyyMMdd");
                if (claimed != null && format(claimed, "yyyyMMdd").equals(today)) {
                    return 2;
                }
                return today.equals(account(user).done.get(task.getIntValue("id"))) ? 1 : 0;
            case "profile":
                if (claimed != null) {
                    return 2;
                }
                return filled(user, "user_img") && filled(user, "sex") && filled(user, "age") ? 1 : 0;
            default:
                if (claimed != null) {
                    return 2;
                }
                return team(server, user).isEmpty() ? 0 : 1;
        }
    }

    private static boolean filled(User user, String field) {
        String value = user.profile.getString(field);
        return value != null && !value.isEmpty();
    }

    private static List<JSONObject> notices(JSONObject seed, int type) {
        List<JSONObject> notices = new ArrayList<>();
        for (Object notice : seed.getJSONArray("notices")) {
            if (type < 0 || ((JSONObject) notice).getIntValue("type") == type) {
                notices.add((JSONObject) notice);
            }
        }
        return notices;
    }

    private static boolean unread(JSONObject seed, Account account, int type) {
        for (JSONObject notice : notices(seed, type)) {
            if (!account.read.contains(notice.getIntValue("id"))) {
                return true;
            }
        }
        return false;
    }

    /** The newest message of a kind; is_read 1 when every message of that kind is read. */
    private static JSONObject latest(JSONObject seed, Account account, int type) {
        List<JSONObject> notices = notices(seed, type);
        JSONObject row = message(notices.get(notices.size() - 1), account);
        row.put("is_read", unread(seed, account, type) ? 0 : 1);
        return row;
    }

    private static JSONObject message(JSONObject notice, Account account) {
        JSONObject row = (JSONObject) notice.clone();
        row.put("is_read", account.read.contains(notice.getIntValue("id")) ? 1 : 0);
        return row;
    }

    private static JSONObject rankRow(String img, String name, int gold) {
        JSONObject user = new JSONObject(true);
        user.put("user_img", img);
        user.put("user_name", name);
        JSONObject row = new JSONObject(true);
        row.put("gold", String.valueOf(gold));
        row.put("pro_user", user);
        return row;
    }

    /** A withdrawal amount: money in yuan, commission its price (gold at the day's rate, or commission). */
    private static JSONObject option(String type, JSONObject option, double bili) {
        double money = Double.parseDouble(option.getString("money"));
        JSONObject row = new JSONObject(true);
        row.put("id", option.getString("id"));
        row.put("money", option.getString("money"));
        row.put("commission", num(type.equals("0") ? money * bili : money));
        row.put("type", Integer.parseInt(type));
        return row;
    }

    private static JSONObject record(String name, String content, Object money, int type, long time) {
        JSONObject row = new JSONObject(true);
        row.put("name", name);
        row.put("content", content);
        row.put("money", money);
        row.put("type", type);
        row.put("time", time);
        return row;
    }

    /** A record as the app shows it: money as text, the time formatted (ms kept for sorting). */
    private static JSONObject shown(JSONObject record) {
        JSONObject row = (JSONObject) record.clone();
        row.put("money", num(record.getDoubleValue("money")));
        row.put("time", format(record.getLongValue("time"), "yyyy-MM-dd HH:mm"));
        row.put("ms", record.getLongValue("time"));
        return row;
    }

    /** What the records earned (type 0) on the day that many days ago. */
    private static double earned(List<JSONObject> log, int daysAgo) {
        String day = format(System.currentTimeMillis() - daysAgo * DAY, "yyyyMMdd");
        double sum = 0;
        for (JSONObject row : new ArrayList<>(log)) {
            if (row.getIntValue("type") == 0 && day.equals(format(row.getLongValue("time"), "yyyyMMdd"))) {
                sum += row.getDoubleValue("money");
            }
        }
        return sum;
    }

    /** One page (fields page and limit) of the rows, in the server's list envelope. */
    private static JSONObject page(List<JSONObject> rows, FakeServer.Request req) throws FakeServer.Reply {
        int page = Integer.parseInt(req.need("page"));
        int limit = Integer.parseInt(req.need("limit"));
        JSONObject data = new JSONObject(true);
        data.put("current_page", page);
        data.put("last_page", Math.max(1, (rows.size() + limit - 1) / limit));
        data.put("per_page", limit);
        data.put("total", rows.size());
        data.put("data", rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit)));
        return data;
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /** An amount as text: 12.5, 3, 0.3. */
    private static String num(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
