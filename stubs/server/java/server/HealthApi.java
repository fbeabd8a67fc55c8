// Part of the server stand-in: the health tab (health file, reminders and their phone, inquiries, diet,
// steps and the weight target), kept per user; foods and each user's first inquiries come from the data file.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class HealthApi {
    private static final JSONObject SEED = LoginApi.seed("server/health.json");
    private static final long DAY = 86400;
    private static final int DIET_TASK = 5;
    private static final int MOTION_TASK = 6;

    /** What the server keeps for one user besides the profile. */
    private static class State {
        String remindPhone;
        /** name, add_time (unix seconds), type. */
        final List<JSONObject> reminders = new ArrayList<>();
        final List<JSONObject> inquiries = new ArrayList<>();
        /** One food eaten: food (from the seed), count, meal 0..3, time. */
        final List<JSONObject> eaten = new ArrayList<>();
        /** Steps by day (yyyyMMdd). */
        final Map<String, Integer> steps = new HashMap<>();
        int stepTarget;
        /** goal_weight, period, week_goal, initial; null while no target is set. */
        JSONObject target;
    }

    private static final Map<String, State> STATES = new ConcurrentHashMap<>();

    static void register(FakeServer server) {
        server.on("Physical/fitness", req -> nest(file(req.user())));
        // The profile form of several screens: every field sent is kept in the profile.
        server.on("My/update_user", req -> {
            User user = req.user();
            double before = number(weight(user));
            for (Map.Entry<String, String> field : req.form.entrySet()) {
                if (!field.getKey().equals("user_id") && !field.getKey().equals("token")) {
                    user.profile.put(field.getKey(), field.getValue());
                }
            }
            double after = number(weight(user));
            if (before > 0 && after > 0 && before != after) {
                remind(user, after > before ? "2" : "3", String.format("体重较上次%s%.1fkg", after > before ? "上升" : "下降", Math.abs(after - before)));
            }
            return null;
        });

        server.on("Physical/smart_reminder", req -> {
            State state = state(req.user());
            long from = Long.parseLong(req.need("time"));
            JSONArray list = new JSONArray();
            for (JSONObject reminder : state.reminders) {
                long time = reminder.getLongValue("add_time");
                if (time >= from && time < from + DAY) {
                    list.add(reminder);
                }
            }
            return list;
        });
        server.on("Physical/z_phone", req -> LoginApi.map("hm", state(req.user()).remindPhone));
        server.on("Physical/smart_phone", req -> {
            State state = state(req.user());
            String phone = req.need("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new FakeServer.Reply(400, "手机号格式错误");
            }
            state.remindPhone = phone;
            return null;
        });

        server.on("Physical/user_Interrogation", req -> {
            User user = req.user();
            JSONObject data = person(user);
            data.put("user_img", user.profile.getString("user_img"));
            JSONArray list = new JSONArray();
            long latest = 0;
            for (JSONObject inquiry : state(user).inquiries) {
                JSONObject row = new JSONObject(true);
                for (String field : new String[]{"id", "p_order_sn", "pay", "status", "add_time", "end_time"}) {
                    row.put(field, inquiry.get(field));
                }
                list.add(row);
                latest = Math.max(latest, inquiry.getLongValue("add_time"));
            }
            data.put("add_time", latest == 0 ? "" : date(latest, "yyyy-MM-dd"));
            data.put("enquiry", list);
            return data;
        });
        server.on("Physical/Interrogation_info", req -> {
            User user = req.user();
            JSONObject inquiry = inquiry(user, req.need("enquiry_id"));
            JSONObject data = person(user);
            data.put("add_time", date(inquiry.getLongValue("add_time"), "yyyy-MM-dd HH:mm"));
            JSONObject enquiry = new JSONObject(true);
            for (String field : new String[]{"action", "examination", "expert_proposes", "img"}) {
                enquiry.put(field, inquiry.get(field));
            }
            data.put("enquiry", enquiry);
            return data;
        });
        server.on("Physical/Interrogation_evaluate", req -> {
            JSONObject inquiry = inquiry(req.user(), req.need("enquiry_id"));
            String appraise = req.need("appraise");
            String evaluate = req.need("evaluate");
            if (!"2".equals(inquiry.getString("status"))) {
                throw new FakeServer.Reply(400, "该问诊单不能评价");
            }
            inquiry.put("status", "3");
            inquiry.put("appraise", appraise);
            inquiry.put("evaluate", evaluate);
            return null;
        });

        server.on("Diet/diet_list", req -> {
            req.user();
            JSONArray foods = new JSONArray();
            for (Object food : SEED.getJSONArray("foods")) {
                if (((JSONObject) food).getString("name").contains(req.get("search"))) {
                    foods.add(food);
                }
            }
            return LoginApi.map("data", foods);
        });
        server.on("Diet/add_diet", req -> {
            User user = req.user();
            String[] ids = req.need("foot_id").split(",");
            String[] counts = req.need("foot_num").split(",");
            int meal = Integer.parseInt(req.need("meal"));
            if (meal < 0 || meal > 3) {
                throw new FakeServer.Reply(400, "餐次错误");
            }
            if (ids.length != counts.length) {
                throw new FakeServer.Reply(400, "食物数量不符");
            }
            List<JSONObject> added = new ArrayList<>();
            for (int i = 0; i < ids.length; i++) {
                JSONObject food = food(Integer.parseInt(ids[i]));
                int count = Integer.parseInt(counts[i]);
                if (food == null || count < 1) {
                    throw new FakeServer.Reply(400, "食物不存在");
                }
                JSONObject eaten = new JSONObject(true);
                eaten.put("food", food);
                eaten.put("count", count);
                eaten.put("meal", meal);
                eaten.put("time", now());
                added.add(eaten);
            }
            State state = state(user);
            int before = day(state, today(), false).getIntValue("intake");
            state.eaten.addAll(added);
            int after = day(state, today(), false).getIntValue("intake");
            MineApi.taskDone(user, DIET_TASK);
            if (before <= intakeUp() && after > intakeUp()) {
                remind(user, "6", "今日摄入已超过推荐摄入量");
            }
            return null;
        });
        server.on("Diet/add_diet_list", req -> {
            JSONObject data = day(state(req.user()), today(), false);
            data.put("add_time", String.valueOf(now()));
            data.put("gold", String.valueOf(MineApi.taskMoney(DIET_TASK)));
            return nest(data);
        });
        server.on("Diet/diet_list_info", req -> {
            State state = state(req.user());
            int meal = Integer.parseInt(req.need("meal"));
            JSONArray foods = new JSONArray();
            for (JSONObject eaten : eaten(state, today(), meal)) {
                foods.add(food(eaten));
            }
            return LoginApi.map("data", foods);
        });
        server.on("Diet/history_diet_list", req -> {
            State state = state(req.user());
            return nest(day(state, Long.parseLong(req.need("add_time")), true));
        });

        server.on("Loseweight/add_lose_step", req -> {
            User user = req.user();
            State state = state(user);
            int steps = Integer.parseInt(req.need("num"));
            state.steps.put(date(now(), "yyyyMMdd"), steps);
            if (state.stepTarget == 0) {
                return nest(null);
            }
            if (steps >= state.stepTarget) {
                MineApi.taskDone(user, MOTION_TASK);
            }
            JSONObject data = new JSONObject(true);
            data.put("content", steps >= state.stepTarget ? "今日目标已完成，继续保持！"
                    : "距离今日目标还差" + (state.stepTarget - steps) + "步，加油！");
            data.put("lose_step", String.valueOf(state.stepTarget));
            data.put("kll", kcal(steps));
            return nest(data);
        });
        server.on("Loseweight/lose_step", req -> {
            State state = state(req.user());
            int target = Integer.parseInt(req.need("step"));
            if (target <= 0) {
                throw new FakeServer.Reply(400, "请选择目标步数");
            }
            state.stepTarget = target;
            return null;
        });
        server.on("Loseweight/Loseweight", req -> {
            req.user();
            return nest(LoginApi.map("lose_step", SEED.getJSONObject("step_range")));
        });
        server.on("Loseweight/lose_step_r", req -> {
            State state = state(req.user());
            long from = Long.parseLong(req.need("add_time_md"));
            int steps = state.steps.getOrDefault(date(from, "yyyyMMdd"), 0);
            // The bars: the week up to the chosen day.
            JSONArray bars = new JSONArray();
            for (int i = 6; i >= 0; i--) {
                long day = from - i * DAY;
                JSONObject bar = new JSONObject(true);
                bar.put("name", date(day, "M-d"));
                bar.put("num", String.valueOf(state.steps.getOrDefault(date(day, "yyyyMMdd"), 0)));
                bars.add(bar);
            }
            JSONObject data = new JSONObject(true);
            data.put("lose_step", String.valueOf(state.stepTarget));
            data.put("num", steps);
            data.put("kcal", kcal(steps));
            data.put("fz", state.stepTarget == 0 ? 0 : Math.min(100, steps * 100 / state.stepTarget));
            data.put("data", bars);
            return nest(data);
        });

        server.on("Loseweight/user_target_weight", req -> nest(target(req.user())));
        server.on("Loseweight/target_weight", req -> nest(state(req.user()).target));
        server.on("Loseweight/up_target_weight", req -> {
            User user = req.user();
            State state = state(user);
            double goal = number(req.need("goal_weight"));
            double now = number(weight(user));
            if (now == 0) {
                throw new FakeServer.Reply(400, "未获取到当前体重");
            }
            if (goal <= 0 || goal >= now) {
                throw new FakeServer.Reply(400, "目标体重需小于当前体重");
            }
            if (number(req.need("period")) < 1) {
                throw new FakeServer.Reply(400, "达成周期不能为0");
            }
            JSONObject target = new JSONObject(true);
            target.put("goal_weight", req.get("goal_weight"));
            target.put("period", req.get("period"));
            target.put("week_goal", req.need("week_goal"));
            // The start of the plan stays when a target is changed.
            target.put("initial", state.target == null ? weight(user) : state.target.getString("initial"));
            state.target = target;
            return null;
        });
    }

    private static State state(User user) {
        return STATES.computeIfAbsent(user.id, id -> {
            State state = new State();
            long now = now();
            int next = 1;
            for (Object o : SEED.getJSONArray("inquiries")) {
                JSONObject seed = (JSONObject) o;
                JSONObject inquiry = new JSONObject(true);
                inquiry.putAll(seed);
                long added = now - seed.getIntValue("days_ago") * DAY;
                inquiry.put("id", next++);
                inquiry.put("add_time", String.valueOf(added));
                inquiry.put("end_time", seed.containsKey("answer_days") ? String.valueOf(added + seed.getIntValue("answer_days") * DAY) : "");
                state.inquiries.add(inquiry);
            }
            return state;
        });
    }

    private static void remind(User user, String type, String name) {
        JSONObject reminder = new JSONObject(true);
        reminder.put("name", name);
        reminder.put("add_time", String.valueOf(now()));
        reminder.put("type", type);
        state(user).reminders.add(reminder);
    }

    /** The health file: the profile's body fields and the indicators worked out from them. */
    private static JSONObject file(User user) {
        JSONObject profile = user.profile;
        JSONObject data = new JSONObject(true);
        data.put("user_img", profile.getString("user_img"));
        data.put("user_name", profile.getString("user_name"));
        data.put("vip", profile.getIntValue("vip"));
        data.put("age", age(user));
        data.put("add_time", profile.getString("measure_time"));
        data.put("height", (int) number(profile.getString("height")));
        data.put("weight", weight(user));
        for (String field : new String[]{"waistline", "fat", "blood", "chronic", "allergy"}) {
            data.put(field, profile.getString(field) == null ? "" : profile.getString(field));
        }
        JSONArray fitness = new JSONArray();
        double bmi = bmi(user);
        String band = bmi == 0 ? null : bmi < 18.5 ? "11" : bmi < 24 ? "6" : bmi < 28 ? "2" : "5";
        if (number(weight(user)) > 0) {
            fitness.add(indicator("体重", weight(user), band));
        }
        if (bmi > 0) {
            fitness.add(indicator("BMI", String.format("%.1f", bmi), band));
        }
        double fat = number(profile.getString("fat"));
        if (fat > 0) {
            fitness.add(indicator("体脂率", profile.getString("fat"), fat < 10 ? "13" : fat <= 25 ? "6" : "15"));
        }
        data.put("fitness", fitness);
        return data;
    }

    private static JSONObject indicator(String name, String num, String type) {
        JSONObject indicator = new JSONObject(true);
        indicator.put("name", name);
        indicator.put("num", num);
        indicator.put("type", type);
        return indicator;
    }

    /** The weight target with the user's figures; goal "0" and initial "" while none is set. */
    static JSONObject target(User user) {
        State state = state(user);
        JSONObject data = new JSONObject(true);
        data.put("name", user.profile.getString("user_name"));
        data.put("height", (int) number(user.profile.getString("height")));
        data.put("age", age(user));
        data.put("user_img", user.profile.getString("user_img"));
        String num = weight(user);
        String initial = state.target == null ? "" : state.target.getString("initial");
        String goal = state.target == null ? "0" : state.target.getString("goal_weight");
        double lost = state.target == null ? 0 : number(initial) - number(num);
        double planned = number(initial) - number(goal);
        data.put("reducenum", Math.round(lost * 10) / 10.0);
        data.put("initial", initial);
        data.put("goal_weight", goal);
        data.put("num", num);
        data.put("schedule", planned > 0 ? String.valueOf(Math.max(0, Math.round(lost * 100 / planned))) : "0");
        double bmi = bmi(user);
        data.put("score_type", bmi == 0 ? "0" : bmi < 16 ? "7" : bmi < 18.5 ? "9" : bmi < 24 ? "6" : bmi < 28 ? "2" : bmi < 32 ? "5" : "8");
        data.put("score", String.valueOf(bmi == 0 ? 0 : Math.max(0, 100 - Math.round(Math.abs(bmi - 22) * 5))));
        return data;
    }

    /** The foods eaten on the day that starts at the time: per meal its kcal and its food names (or foods). */
    private static JSONObject day(State state, long from, boolean foods) {
        int intake = 0;
        JSONArray records = new JSONArray();
        for (int meal = 0; meal < 4; meal++) {
            List<JSONObject> eaten = eaten(state, from, meal);
            if (eaten.isEmpty()) {
                continue;
            }
            int kcal = 0;
            List<String> names = new ArrayList<>();
            JSONArray list = new JSONArray();
            for (JSONObject one : eaten) {
                kcal += one.getJSONObject("food").getIntValue("num") * one.getIntValue("count");
                names.add(one.getJSONObject("food").getString("name"));
                list.add(food(one));
            }
            JSONObject record = new JSONObject(true);
            record.put("meal", meal);
            record.put("num", kcal);
            if (foods) {
                record.put("data", list);
            } else {
                record.put("name", String.join("、", names));
            }
            records.add(record);
            intake += kcal;
        }
        JSONObject data = new JSONObject(true);
        data.put("intake_up", String.valueOf(intakeUp()));
        data.put("intake", String.valueOf(intake));
        data.put("may", String.valueOf(intakeUp() - intake));
        data.put("diet_records", records);
        return data;
    }

    private static List<JSONObject> eaten(State state, long from, int meal) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject eaten : state.eaten) {
            long time = eaten.getLongValue("time");
            if (eaten.getIntValue("meal") == meal && time >= from && time < from + DAY) {
                list.add(eaten);
            }
        }
        return list;
    }

    /** One food eaten, as the diet screens show it. */
    private static JSONObject food(JSONObject eaten) {
        JSONObject food = eaten.getJSONObject("food");
        JSONObject row = new JSONObject(true);
        row.put("name", food.getString("name"));
        row.put("foot_num", String.valueOf(eaten.getIntValue("count")));
        row.put("type", food.getString("type"));
        row.put("num", String.valueOf(food.getIntValue("num") * eaten.getIntValue("count")));
        row.put("img", food.getString("img"));
        return row;
    }

    private static JSONObject food(int id) {
        for (Object food : SEED.getJSONArray("foods")) {
            if (((JSONObject) food).getIntValue("id") == id) {
                return (JSONObject) food;
            }
        }
        return null;
    }

    private static JSONObject inquiry(User user, String id) throws FakeServer.Reply {
        for (JSONObject inquiry : state(user).inquiries) {
            if (inquiry.getString("id").equals(id)) {
                return inquiry;
            }
        }
        throw new FakeServer.Reply(400, "问诊单不存在");
    }

    /** Name, sex and age as the inquiry screens show them. */
    private static JSONObject person(User user) {
        JSONObject data = new JSONObject(true);
        data.put("user_name", user.profile.getString("user_name"));
        String sex = user.profile.getString("sex");
        data.put("sex", "1".equals(sex) ? "男" : "2".equals(sex) ? "女" : "");
        data.put("age", age(user));
        return data;
    }

    private static int intakeUp() {
        return SEED.getIntValue("intake_up");
    }

    private static int kcal(int steps) {
        return steps / 25;
    }

    /** The current weight as text, "0" when none is known. */
    private static String weight(User user) {
        String weight = user.profile.getString("weight");
        return number(weight) > 0 ? weight : "0";
    }

    private static double bmi(User user) {
        double height = number(user.profile.getString("height")) / 100;
        double weight = number(weight(user));
        return height > 0 && weight > 0 ? weight / (height * height) : 0;
    }

    /** Years since the profile's birthday (unix seconds), 0 without one. */
    static int age(User user) {
        long birthday = (long) number(user.profile.getString("birthday"));
        if (birthday == 0) {
            return 0;
        }
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(birthday * 1000);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        return now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR) ? age - 1 : age;
    }

    static double number(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JSONObject nest(Object data) {
        return LoginApi.map("data", data);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The start of today in unix seconds. */
    private static long today() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis() / 1000;
    }

    private static String date(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }
}
