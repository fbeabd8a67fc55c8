// Part of the server stand-in: the user's circle (mine, part 2): friends and their rewards, the contact book and
// its recommendations, share texts and posters, device codes, customers and sub-teams, the superior and the VIP
// video, and waking dormant friends. The team is the users whose profile pid is the user's id.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Mine2Api {
    private static final long DAY = 24L * 3600 * 1000;
    private static final Random RANDOM = new Random();

    /** What the server keeps of a user's circle, by user id. */
    private static final Map<String, Circle> CIRCLES = new ConcurrentHashMap<>();
    /** The text messages the server sent, by phone. */
    private static final Map<String, List<String>> SMS = new ConcurrentHashMap<>();
    private static JSONObject seed;
    private static User superior;
    private static int nextCodeId = 1;

    private static class Circle {
        /** The phone numbers of the user's contact book, as last uploaded. */
        final Set<String> contacts = new LinkedHashSet<>();
        /** Device codes: id, code, status (0 unused, 1 used), add_time (unix seconds). */
        final List<JSONObject> codes = new ArrayList<>();
        /** Friend id to the time the friend was last reminded. */
        final Map<String, Long> reminded = new ConcurrentHashMap<>();
        /** Friend id to the time the friend was woken. */
        final Map<String, Long> awakened = new ConcurrentHashMap<>();
        /** How many batches the wake dialog has shown (换一批 turns to the next). */
        int batches;
    }

    private static Circle circle(User user) {
        return CIRCLES.computeIfAbsent(user.id, id -> new Circle());
    }

    /** The user a device code (my/generate_code) was made for, or null. */
    static synchronized User deviceCodeOwner(FakeServer server, String text) {
        for (Map.Entry<String, Circle> circle : CIRCLES.entrySet()) {
            for (JSONObject code : circle.getValue().codes) {
                if (code.getString("code").equalsIgnoreCase(text)) {
                    return server.usersById.get(circle.getKey());
                }
            }
        }
        return null;
    }

    /** The text messages the server sent to a phone. */
    public static List<String> sms(String phone) {
        return SMS.computeIfAbsent(phone, p -> new CopyOnWriteArrayList<>());
    }

    static void register(FakeServer server) {
        seed = LoginApi.seed("server/mine2.json");
        superior = seedUser(server, seed.getJSONObject("superior"), null);
        for (Object member : seed.getJSONArray("members")) {
            seedUser(server, (JSONObject) member, superior.id);
        }
        int awakenGold = seed.getIntValue("awaken_gold");

        server.on("my/send_share_filed", req -> {
            req.user();
            JSONObject share = seed.getJSONObject("shares").getJSONObject(req.need("type"));
            if (share == null) {
                throw new FakeServer.Reply(400, "分享类型错误");
            }
            JSONObject data = (JSONObject) share.clone();
            data.put("image", server.url() + share.getString("image"));
            return data;
        });
        server.on("index/erimg", req -> {
            JSONArray posters = new JSONArray();
            for (Object poster : seed.getJSONArray("posters")) {
                JSONObject row = (JSONObject) ((JSONObject) poster).clone();
                row.put("img", server.url() + row.getString("img"));
                posters.add(row);
            }
            return posters;
        });

        // Friends: their reward so far, reminders, and the contacts not yet registered.
        server.on("my/mail_list_show", req -> {
            User user = req.user();
            int paid = 0;
            int left = 0;
            for (User friend : team(server, user)) {
                paid += reward(friend);
                left += seed.getIntValue("friend_reward") - reward(friend);
            }
            int recommended = recommended(server, user).size();
            JSONObject data = new JSONObject(true);
            data.put("frilend_count", String.valueOf(team(server, user).size()));
            data.put("yifan_money", String.valueOf(paid));
            data.put("sy_money", String.valueOf(left));
            data.put("mail_count", String.valueOf(recommended));
            data.put("mail_money", String.valueOf(recommended * seed.getIntValue("invitation_gold")));
            data.put("invitation_gold", seed.getString("invitation_gold"));
            return data;
        });
        server.on("my/Friends_list", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (User friend : team(server, req.user())) {
                JSONObject row = new JSONObject(true);
                row.put("pid", Integer.parseInt(friend.id));
                row.put("money", String.valueOf(reward(friend)));
                row.put("zmoney", seed.getString("friend_reward"));
                row.put("pro_user", person(friend));
                rows.add(row);
            }
            return page(rows, req);
        });
        server.on("my/flerend_send_msg", req -> {
            User user = req.user();
            User friend = member(team(server, user), req.need("id"));
            if (friend == null) {
                throw new FakeServer.Reply(400, "该用户不是您的好友");
            }
            Long last = circle(user).reminded.get(friend.id);
            if (last != null && day(last).equals(day(System.currentTimeMillis()))) {
                throw new FakeServer.Reply(400, "今天已经提醒过TA了");
            }
            circle(user).reminded.put(friend.id, System.currentTimeMillis());
            sms(friend.phone).add("您的好友" + user.profile.getString("user_name") + "提醒您：每天登录即可领取金币奖励。");
            return null;
        });
        server.on("my/maill_list", req -> {
            User user = req.user();
            Circle circle = circle(user);
            synchronized (circle) {
                circle.contacts.clear();
                for (String phone : req.get("phone").split(",")) {
                    if (!phone.trim().isEmpty() && !phone.trim().equals(user.phone)) {
                        circle.contacts.add(phone.trim());
                    }
                }
            }
            return null;
        });
        server.on("my/mail_list_recommend", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (String phone : recommended(server, req.user())) {
                rows.add(LoginApi.map("phone", phone));
            }
            return page(rows, req);
        });

        // Device codes.
        server.on("my/generate_code", req -> {
            Circle circle = circle(req.user());
            int num = Integer.parseInt(req.need("num"));
            synchronized (Mine2Api.class) {
                for (int i = 0; i < num; i++) {
                    JSONObject code = new JSONObject(true);
                    code.put("id", nextCodeId());
                    code.put("code", newCode());
                    code.put("status", 0);
                    code.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
                    circle.codes.add(0, code);
                }
            }
            return null;
        });
        server.on("my/asm_show", req -> {
            int status = Integer.parseInt(req.need("type"));
            List<JSONObject> rows = new ArrayList<>();
            synchronized (Mine2Api.class) {
                for (JSONObject code : circle(req.user()).codes) {
                    if (code.getIntValue("status") == status) {
                        rows.add((JSONObject) code.clone());
                    }
                }
            }
            return page(rows, req);
        });
        server.on("my/asm_use", req -> {
            Circle circle = circle(req.user());
            synchronized (Mine2Api.class) {
                for (JSONObject code : circle.codes) {
                    if (code.getString("id").equals(req.need("id"))) {
                        if (code.getIntValue("status") != 0) {
                            throw new FakeServer.Reply(400, "该设备码已使用");
                        }
                        code.put("status", 1);
                        return null;
                    }
                }
            }
            throw new FakeServer.Reply(400, "设备码不存在");
        });

        // Customers: the team ("0" all, "1" active (VIP), "2" not yet active, "3" the team's own teams).
        server.on("my/user_manage_notice", req -> {
            List<User> newest = team(server, req.user());
            newest.sort((a, b) -> Long.compare(b.profile.getLongValue("reg_time"), a.profile.getLongValue("reg_time")));
            List<String> lines = new ArrayList<>();
            for (User customer : newest.subList(0, Math.min(3, newest.size()))) {
                lines.add("新客户" + customer.profile.getString("user_name") + "加入了您的团队");
            }
            return LoginApi.map("content", lines.isEmpty() ? null : String.join(",", lines));
        });
        server.on("my/user_manage_list", req -> {
            User user = req.user();
            String type = req.need("type");
            List<User> customers = new ArrayList<>();
            if (type.equals("3")) {
                for (User member : team(server, user)) {
                    customers.addAll(team(server, member));
                }
            } else if (type.matches("[012]")) {
                for (User member : team(server, user)) {
                    int vip = member.profile.getIntValue("vip");
                    if (type.equals("0") || (type.equals("1") == vip > 0)) {
                        customers.add(member);
                    }
                }
            } else {
                throw new FakeServer.Reply(400, "客户类型错误");
            }
            customers.sort((a, b) -> Long.compare(b.profile.getLongValue("reg_time"), a.profile.getLongValue("reg_time")));
            List<JSONObject> rows = new ArrayList<>();
            for (User customer : customers) {
                JSONObject row = person(customer);
                row.put("id", Integer.parseInt(customer.id));
                row.put("add_time", format(customer.profile.getLongValue("reg_time"), "yyyy-MM-dd HH:mm"));
                row.put("is_consumption", customer.profile.getIntValue("vip") > 0 ? 1 : 0);
                row.put("vip", String.valueOf(customer.profile.getIntValue("vip")));
                rows.add(row);
            }
            return page(rows, req);
        });
        server.on("my/user_manage_info", req -> {
            User customer = customer(server, req.user(), req.need("pid"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject record : MineApi.goldLog(customer)) {
                if (record.getIntValue("type") == 0) {
                    JSONObject row = new JSONObject(true);
                    row.put("name", record.getString("name"));
                    row.put("money", record.getString("money"));
                    row.put("content", record.getString("content"));
                    row.put("time", String.valueOf(record.getLongValue("time") / 1000));
                    rows.add(row);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("neme", customer.profile.getString("user_name"));
            data.put("pnone", customer.phone);
            data.put("user_img", customer.profile.getString("user_img"));
            data.put("data", page(rows, req));
            return data;
        });

        // The superior (the inviter, or the platform's own when the user joined without one) and the VIP video.
        server.on("My/utilities", req -> {
            User user = req.user();
            User inviter = server.usersById.get(String.valueOf(user.profile.get("pid")));
            if (inviter == null && user != superior) {
                inviter = superior;
            }
            if (inviter == null) {
                throw new FakeServer.Reply(400, "当前账号没有邀请人");
            }
            JSONObject up = person(inviter);
            up.put("phone", inviter.phone);
            up.put("qrcode", inviter.profile.getString("qrcode"));
            up.put("codeNum", MineApi.code(inviter));
            up.put("vip", String.valueOf(inviter.profile.getIntValue("vip")));
            JSONObject video = (JSONObject) seed.getJSONObject("vip_video").clone();
            video.put("video", server.url() + video.getString("video"));
            JSONObject data = new JSONObject(true);
            data.put("user", up);
            data.put("vip_video", video);
            return data;
        });

        // Waking dormant friends: friends who earned no gold for some days; woken ones pay once they earn again.
        server.on("my/old_friends_show", req -> {
            User user = req.user();
            Circle circle = circle(user);
            int back = 0;
            for (Map.Entry<String, Long> woken : circle.awakened.entrySet()) {
                User friend = server.usersById.get(woken.getKey());
                if (friend != null && lastEarned(friend) > woken.getValue()) {
                    back++;
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("money", awakenGold);
            data.put("count_money", awakenGold * dormant(server, user).size());
            data.put("frilend_count", circle.awakened.size());
            data.put("yifan_money", awakenGold * back);
            data.put("sy_money", awakenGold * (circle.awakened.size() - back));
            return data;
        });
        server.on("my/old_friends_list", req -> {
            User user = req.user();
            List<JSONObject> rows = new ArrayList<>();
            for (User friend : dormant(server, user)) {
                JSONObject row = person(friend);
                row.put("id", friend.id);
                row.put("phone", friend.phone);
                row.put("money", String.valueOf(awakenGold));
                rows.add(row);
            }
            if (req.need("type").equals("1") && !rows.isEmpty()) {
                // The dialog: each call shows the next batch, starting again after the last.
                int limit = Integer.parseInt(req.need("limit"));
                Circle circle = circle(user);
                int from = (circle.batches++ * limit) % rows.size();
                rows = rows.subList(from, Math.min(rows.size(), from + limit));
                return page(rows, 1, limit);
            }
            return page(rows, req);
        });
        server.on("my/old_friends_send_phone", req -> {
            User user = req.user();
            List<User> dormant = dormant(server, user);
            List<User> woken = new ArrayList<>();
            if (req.need("type").equals("0")) {
                woken.addAll(dormant);
                if (woken.isEmpty()) {
                    throw new FakeServer.Reply(400, "没有需要唤醒的好友");
                }
            } else {
                for (String id : req.get("id").split(",")) {
                    User friend = member(dormant, id);
                    if (friend != null) {
                        woken.add(friend);
                    }
                }
                if (woken.isEmpty()) {
                    throw new FakeServer.Reply(400, "请选择要唤醒的好友");
                }
            }
            for (User friend : woken) {
                circle(user).awakened.put(friend.id, System.currentTimeMillis());
                sms(friend.phone).add("好久不见！您的好友" + user.profile.getString("user_name") + "邀请您回来，登录即可领取金币。");
            }
            return null;
        });
    }

    /** my/team_list with an id: that member of the user's customers and the member's own team. */
    static JSONObject subTeam(FakeServer server, FakeServer.Request req) throws FakeServer.Reply {
        User member = customer(server, req.user(), req.need("id"));
        int teamGold = 0;
        List<JSONObject> rows = new ArrayList<>();
        for (User sub : team(server, member)) {
            teamGold += earned(sub);
            JSONObject row = person(sub);
            row.put("phone", sub.phone);
            row.put("addcommission", String.valueOf(earned(sub)));
            row.put("vip", String.valueOf(sub.profile.getIntValue("vip")));
            rows.add(row);
        }
        JSONObject head = person(member);
        head.put("phone", member.phone);
        head.put("addgold", teamGold);
        head.put("vip", member.profile.getIntValue("vip"));
        JSONObject data = new JSONObject(true);
        data.put("user", head);
        data.put("list", page(rows, req));
        return data;
    }

    /** A registered user from the seed file, under the inviter pid. */
    private static User seedUser(FakeServer server, JSONObject fields, String pid) {
        User user = server.logIn(fields.getString("phone"));
        for (String key : fields.keySet()) {
            user.profile.put(key, fields.get(key));
        }
        for (String image : new String[]{"user_img", "qrcode"}) {
            if (fields.containsKey(image)) {
                user.profile.put(image, server.url() + fields.getString(image));
            }
        }
        if (pid != null) {
            user.profile.put("pid", pid);
        }
        return user;
    }

    /** The users who joined with this user's invitation, oldest id first. */
    private static List<User> team(FakeServer server, User user) {
        List<User> team = new ArrayList<>();
        for (User other : server.usersById.values()) {
            if (user.id.equals(other.profile.getString("pid"))) {
                team.add(other);
            }
        }
        team.sort((a, b) -> Integer.parseInt(a.id) - Integer.parseInt(b.id));
        return team;
    }

    /** A customer of the user (the team, or a team member's team) by id, or an error reply. */
    private static User customer(FakeServer server, User user, String id) throws FakeServer.Reply {
        User customer = member(team(server, user), id);
        for (User member : team(server, user)) {
            if (customer == null) {
                customer = member(team(server, member), id);
            }
        }
        if (customer == null) {
            throw new FakeServer.Reply(400, "该用户不是您的客户");
        }
        return customer;
    }

    private static User member(List<User> users, String id) {
        for (User user : users) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    /** The contacts who are not yet users. */
    private static List<String> recommended(FakeServer server, User user) {
        List<String> phones = new ArrayList<>();
        Circle circle = circle(user);
        synchronized (circle) {
            for (String phone : circle.contacts) {
                if (server.userByPhone(phone) == null) {
                    phones.add(phone);
                }
            }
        }
        return phones;
    }

    /** Friends not woken yet who earned no gold for the seeded number of days. */
    private static List<User> dormant(FakeServer server, User user) {
        List<User> dormant = new ArrayList<>();
        long since = System.currentTimeMillis() - seed.getIntValue("dormant_days") * DAY;
        for (User friend : team(server, user)) {
            if (lastEarned(friend) < since && !circle(user).awakened.containsKey(friend.id)) {
                dormant.add(friend);
            }
        }
        return dormant;
    }

    /** The gold a user earned in all. */
    private static int earned(User user) {
        int gold = 0;
        for (JSONObject record : MineApi.goldLog(user)) {
            if (record.getIntValue("type") == 0) {
                gold += record.getIntValue("money");
            }
        }
        return gold;
    }

    /** The friend's reward paid to the inviter so far: as much as the friend earned, up to the full reward. */
    private static int reward(User friend) {
        return Math.min(seed.getIntValue("friend_reward"), earned(friend));
    }

    private static long lastEarned(User user) {
        long last = 0;
        for (JSONObject record : MineApi.goldLog(user)) {
            if (record.getIntValue("type") == 0) {
                last = Math.max(last, record.getLongValue("time"));
            }
        }
        return last;
    }

    private static JSONObject person(User user) {
        JSONObject row = new JSONObject(true);
        row.put("user_img", user.profile.getString("user_img"));
        row.put("user_name", user.profile.getString("user_name"));
        return row;
    }

    private static int nextCodeId() {
        return nextCodeId++;
    }

    /** A new device code, unlike any given before. */
    private static String newCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder("ASM");
        for (int i = 0; i < 8; i++) {
            code.append(letters.charAt(RANDOM.nextInt(letters.length())));
        }
        for (Circle circle : CIRCLES.values()) {
            for (JSONObject given : circle.codes) {
                if (given.getString("code").equals(code.toString())) {
                    return newCode();
                }
            }
        }
        return code.toString();
    }

    private static JSONObject page(List<JSONObject> rows, FakeServer.Request req) throws FakeServer.Reply {
        return page(rows, Integer.parseInt(req.need("page")), Integer.parseInt(req.need("limit")));
    }

    /** One page of the rows, in the server's list envelope. */
    private static JSONObject page(List<JSONObject> rows, int page, int limit) {
        JSONObject data = new JSONObject(true);
        data.put("current_page", page);
        data.put("last_page", Math.max(1, (rows.size() + limit - 1) / limit));
        data.put("per_page", limit);
        data.put("total", rows.size());
        data.put("data", new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit))));
        return data;
    }

    private static String day(long time) {
        return format(time, "yyyyMMdd");
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }
}
