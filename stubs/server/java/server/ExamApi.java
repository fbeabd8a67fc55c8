// Part of the server stand-in: the examination tab and the body scale (Usermedical/*, the Physical/* reports): the
// body profile, the superior's device code, the devices bound per user, the measurements with their reports, today's
// data and the history, the body evaluation and its shares, and the inquiry orders on a report.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

class ExamApi {
    private static final JSONObject SEED = LoginApi.seed("server/exam.json");
    private static final int MEASURE_TASK = 1;

    /** One bound device: a scale has one owner. */
    private static class Device {
        int id;
        String owner;
        String mac;
        long time;
    }

    /** One measurement and the report worked out from it. */
    private static class Measurement {
        double weight;
        double bmi;
        double fatKg;
        double goal;
        boolean male;
        /** The weight band "1".."10". */
        String type;
        long time;
        JSONObject report;
    }

    /** What the server keeps for one user besides the profile. */
    private static class State {
        final List<Measurement> measurements = new ArrayList<>();
        /** Inquiry orders by report number: name, time, order_sn, gold, p_sn, paid. */
        final Map<String, JSONObject> orders = new HashMap<>();
        int shares;
    }

    /** Bound devices by address (upper case). */
    private static final Map<String, Device> DEVICES = new ConcurrentHashMap<>();
    private static final Map<String, State> STATES = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    static void register(FakeServer server) {
        // The body profile asked for on first use (type "1" while it is missing).
        server.on("Usermedical/physical_judge", req -> nest(LoginApi.map("type", req.user().profile.containsKey("birthday") ? "2" : "1")));
        server.on("Usermedical/add_useredical", req -> {
            User user = req.user();
            String sex = req.need("sex");
            String birthday = req.need("birthday");
            String height = req.need("height");
            String waistline = req.need("waistline");
            user.profile.put("sex", sex);
            // The birthday cannot be changed once confirmed.
            user.profile.putIfAbsent("birthday", birthday);
            user.profile.put("height", height);
            user.profile.put("waistline", waistline);
            return null;
        });
        // Devices may be added under a superior: the code entered is the superior's own code.
        server.on("Usermedical/equipment_asm", req -> {
            User user = req.user();
            String asm = req.get("asm").trim();
            if (!asm.isEmpty()) {
                User superior = Mine2Api.deviceCodeOwner(server, asm);
                if (superior == null || superior == user) {
                    throw new FakeServer.Reply(400, "设备码不存在");
                }
                user.profile.put("pid", superior.id);
            }
            if (user.profile.getString("pid") == null) {
                throw new FakeServer.Reply(200, "用户没有上级");
            }
            return null;
        });

        server.on("Usermedical/equipment_list", req -> {
            User user = req.user();
            Measurement last = last(state(user));
            JSONArray list = new JSONArray();
            for (Device device : devices(user)) {
                JSONObject row = device(device);
                row.put("add_time", String.valueOf(device.time));
                row.put("type", last == null ? "" : last.type);
                list.add(row);
            }
            return nest(list);
        });
        server.on("Usermedical/equipment_binding", req -> {
            User user = req.user();
            String mac = req.need("mac");
            synchronized (DEVICES) {
                Device device = DEVICES.get(mac.toUpperCase());
                if (device != null && !device.owner.equals(user.id)) {
                    throw new FakeServer.Reply(400, "设备已经被被人绑定了");
                }
                if (device == null) {
                    device = new Device();
                    device.id = NEXT_ID.getAndIncrement();
                    device.owner = user.id;
                    device.mac = mac;
                    device.time = now();
                    DEVICES.put(mac.toUpperCase(), device);
                }
            }
            return null;
        });
        server.on("Usermedical/equipment_info", req -> nest(device(device(req.user(), req.need("equipment_id")))));
        server.on("Usermedical/equipment_relieve", req -> {
            Device device = device(req.user(), req.need("equipment_id"));
            DEVICES.remove(device.mac.toUpperCase());
            return null;
        });
        server.on("Usermedical/Interrogation", req -> {
            req.user();
            return nest(LoginApi.map("interrogation", SEED.getString("interrogation")));
        });

        // A measurement: weight (kg) and impedance r from the scale; type "1" confirms a weight far from the last.
        server.on("Physical/physical", req -> {
            User user = req.user();
            double weight = Double.parseDouble(req.need("weight"));
            int r = Integer.parseInt(req.need("r"));
            if (r <= 0) {
                throw new FakeServer.Reply(400, "未测到身体成分，请赤脚测量");
            }
            State state = state(user);
            Measurement last = last(state);
            if (!"1".equals(req.get("type")) && last != null && Math.abs(weight - last.weight) > SEED.getDoubleValue("weight_gap")) {
                throw new FakeServer.Reply(200, "体重相差过大");
            }
            Measurement measurement = measure(user, weight, r, state.measurements.size() + 1);
            state.measurements.add(measurement);
            user.profile.put("weight", measurement.report.getString("weight"));
            user.profile.put("fat", String.format("%.1f", measurement.fatKg * 100 / weight));
            user.profile.put("measure_time", String.valueOf(measurement.time));
            MineApi.taskDone(user, MEASURE_TASK);
            return nest(measurement.report);
        });
        server.on("Physical/physical_examination", req -> {
            User user = req.user();
            List<Measurement> list = state(user).measurements;
            Measurement last = last(state(user));
            JSONObject data = new JSONObject(true);
            if (last != null) {
                data.put("num", last.report.getString("weight"));
                data.put("type", last.type);
                data.put("big_num", list.size() < 2 ? 0.0 : round(last.weight - list.get(list.size() - 2).weight));
            } else {
                data.put("big_num", 0.0);
            }
            data.put("completeness", HealthApi.target(user).getString("schedule"));
            return nest(data);
        });
        server.on("Physical/today_physical", req -> {
            Measurement last = last(state(req.user()));
            boolean today = last != null && last.time >= today();
            JSONObject data = new JSONObject(true);
            data.put("add_time", today ? String.valueOf(last.time) : null);
            data.put("physical", today ? last.report.getJSONArray("physical") : new JSONArray());
            return nest(data);
        });
        server.on("Physical/history_physical", req -> {
            List<Measurement> list = state(req.user()).measurements;
            JSONArray rows = new JSONArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                JSONObject row = new JSONObject(true);
                row.put("add_time", String.valueOf(list.get(i).time));
                row.put("weight", list.get(i).report.getString("weight"));
                row.put("bmi", String.format("%.1f", list.get(i).bmi));
                row.put("type", list.get(i).type);
                rows.add(row);
            }
            return nest(rows);
        });
        // The body evaluation of the last measurement: the way to the ideal weight, in muscle and fat.
        server.on("Physical/examination_report", req -> {
            Measurement last = last(state(req.user()));
            if (last == null) {
                throw new FakeServer.Reply(400, "暂无体检数据");
            }
            boolean lose = last.weight > last.goal;
            double idealFatKg = last.goal * (last.male ? 15 : 22) / 100;
            double fatChange = lose ? last.fatKg - idealFatKg : idealFatKg - last.fatKg;
            JSONObject data = new JSONObject(true);
            data.put("weight", last.report.getString("weight"));
            data.put("goal_weight", String.valueOf(last.goal));
            data.put("type", lose ? "1" : "2");
            data.put("jr", round(Math.abs(last.weight - last.goal) - fatChange));
            data.put("fat_muscle", round(fatChange));
            data.put("txt", SEED.getJSONObject("advice").getString(lose ? "lose" : "gain"));
            return data;
        });
        server.on("Physical/examination_xyx", req -> {
            state(req.user()).shares++;
            return null;
        });

        // An inquiry on a report: its order, then paying it.
        server.on("Physical/fitphysical_order", req -> {
            State state = state(req.user());
            String sn = req.need("p_sn");
            if (report(state, sn) == null) {
                throw new FakeServer.Reply(400, "体检报告不存在");
            }
            JSONObject order = state.orders.get(sn);
            if (order == null) {
                order = new JSONObject(true);
                order.put("name", SEED.getJSONObject("inquiry").getString("name"));
                order.put("time", now());
                order.put("order_sn", "WZ" + sn);
                order.put("gold", SEED.getJSONObject("inquiry").getString("gold"));
                order.put("p_sn", sn);
                order.put("paid", false);
                state.orders.put(sn, order);
            }
            if (order.getBooleanValue("paid")) {
                throw new FakeServer.Reply(400, "该报告已问诊");
            }
            return nest(order);
        });
        server.on("Physical/add_fitphysical_order", req -> {
            JSONObject order = state(req.user()).orders.get(req.need("p_sn"));
            if (order == null || !order.getString("order_sn").equals(req.need("order_sn"))) {
                throw new FakeServer.Reply(400, "订单不存在");
            }
            if (order.getBooleanValue("paid")) {
                throw new FakeServer.Reply(400, "订单已支付");
            }
            order.put("paid", true);
            return null;
        });
    }

    private static State state(User user) {
        return STATES.computeIfAbsent(user.id, id -> new State());
    }

    private static Measurement last(State state) {
        return state.measurements.isEmpty() ? null : state.measurements.get(state.measurements.size() - 1);
    }

    private static JSONObject report(State state, String sn) {
        for (Measurement measurement : state.measurements) {
            if (measurement.report.getString("physical_sn").equals(sn)) {
                return measurement.report;
            }
        }
        return null;
    }

    private static List<Device> devices(User user) {
        List<Device> list = new ArrayList<>();
        for (Device device : DEVICES.values()) {
            if (device.owner.equals(user.id)) {
                list.add(device);
            }
        }
        list.sort((a, b) -> a.id - b.id);
        return list;
    }

    private static Device device(User user, String id) throws FakeServer.Reply {
        for (Device device : devices(user)) {
            if (String.valueOf(device.id).equals(id)) {
                return device;
            }
        }
        throw new FakeServer.Reply(400, "设备不存在");
    }

    private static JSONObject device(Device device) {
        JSONObject row = new JSONObject(true);
        row.put("id", device.id);
        row.put("name", SEED.getString("device_name"));
        row.put("mac_url", device.mac);
        return row;
    }

    /**
     * The report of a measurement, worked out from the weight, the impedance and the body profile (height, sex,
     * birthday): the weight bands, the body composition indicators, a score and the doctor's words.
     */
    private static Measurement measure(User user, double weight, int r, int number) {
        double height = HealthApi.number(user.profile.getString("height"));
        double h = (height > 0 ? height : 170) / 100;
        int age = age(user);
        boolean male = !"2".equals(user.profile.getString("sex"));
        double bmi = weight / (h * h);
        double fat = Math.max(5, Math.min(50, 1.2 * bmi + 0.23 * age - (male ? 10.8 : 0) - 5.4 + (r - 500) / 50.0));
        double fatKg = weight * fat / 100;
        double lean = weight - fatKg;
        double bone = lean * 0.055;
        double water = lean * 0.73 * 100 / weight;
        int visceral = (int) Math.max(1, Math.round(bmi - 13));
        int bodyAge = Math.max(18, age + (int) Math.round((bmi - 22) / 2));
        String band = band(bmi);
        String fatType = fat < (male ? 10 : 18) ? "13" : fat <= (male ? 20 : 28) ? "6" : "15";

        JSONArray physical = new JSONArray();
        physical.add(indicator("体重", weight, band));
        physical.add(indicator("BMI", bmi, band));
        physical.add(indicator("体脂率", fat, fatType));
        physical.add(indicator("脂肪重量", fatKg, fatType));
        physical.add(indicator("肌肉率", (lean - bone) * 100 / weight, fatType.equals("15") ? "13" : "6"));
        physical.add(indicator("水分", water, water < 50 ? "13" : water > 65 ? "15" : "6"));
        physical.add(indicator("骨量", bone, "6"));
        physical.add(indicator("内脏脂肪", visceral, visceral <= 9 ? "6" : visceral <= 14 ? "15" : "1"));
        physical.add(indicator("基础代谢", Math.round(10 * weight + 625 * h - 5 * age + (male ? 5 : -161)), "12"));
        physical.add(indicator("身体年龄", bodyAge, bodyAge <= age ? "14" : "10"));

        JSONObject obesity = new JSONObject(true);
        obesity.put("become_a", round(18.5 * h * h));
        obesity.put("become_b", round(24 * h * h));
        obesity.put("become_c", round(28 * h * h));
        obesity.put("become_d", round(32 * h * h));

        Measurement measurement = new Measurement();
        measurement.weight = weight;
        measurement.bmi = bmi;
        measurement.fatKg = fatKg;
        measurement.goal = round(22 * h * h);
        measurement.male = male;
        measurement.type = band;
        measurement.time = now();
        JSONObject report = new JSONObject(true);
        report.put("name", user.profile.getString("user_name"));
        report.put("task", String.valueOf(MineApi.taskMoney(MEASURE_TASK)));
        report.put("add_time", String.valueOf(measurement.time));
        report.put("weight", text(weight));
        report.put("concent", SEED.getJSONObject("concent").getString(band));
        report.put("synthesis", String.valueOf(Math.max(0, 100 - Math.round(Math.abs(bmi - 22) * 5 + Math.abs(fat - (male ? 15 : 22))))));
        report.put("obesity", obesity);
        report.put("physical", physical);
        report.put("physical_sn", "TJ" + user.id + String.format("%03d", number));
        measurement.report = report;
        return measurement;
    }

    /** The weight band of a BMI, as the status codes name it: 超瘦, 不足, 标准, 偏胖, 肥胖, 重度. */
    private static String band(double bmi) {
        return bmi < 16 ? "7" : bmi < 18.5 ? "9" : bmi < 24 ? "6" : bmi < 28 ? "2" : bmi < 32 ? "5" : "8";
    }

    private static JSONObject indicator(String name, double num, String type) {
        JSONObject indicator = new JSONObject(true);
        indicator.put("name", name);
        indicator.put("num", text(num));
        indicator.put("type", type);
        return indicator;
    }

    /** Years since the profile's birthday; 30 without one. */
    private static int age(User user) {
        int age = HealthApi.age(user);
        return age == 0 ? 30 : age;
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }

    /** A figure as text: 66.99, 66.5, 70. */
    private static String text(double value) {
        return BigDecimal.valueOf(Math.round(value * 100) / 100.0).stripTrailingZeros().toPlainString();
    }

    private static JSONObject nest(Object data) {
        return LoginApi.map("data", data);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long today() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis() / 1000;
    }
}
