// Part of the server stand-in: the daily reward tasks of my/level and their claims. Other parts mark a
// task done with done(user, id); the levels themselves come from the data file as they are.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class LevelApi {
    private static final JSONObject SEED = LoginApi.seed("server/level.json");
    /** Task states by user id, day and task id: 1 done, 2 claimed (absent = 0, not done). */
    private static final Map<String, Integer> STATES = new ConcurrentHashMap<>();

    static void register(FakeServer server) {
        server.on("my/level", req -> {
            User user = req.user();
            JSONArray tasks = new JSONArray();
            for (Object seed : SEED.getJSONArray("task")) {
                JSONObject task = new JSONObject(true);
                task.putAll((JSONObject) seed);
                task.put("status", status(user, task.getIntValue("id")));
                tasks.add(task);
            }
            JSONObject data = new JSONObject(true);
            data.put("level", SEED.getJSONArray("level"));
            data.put("task", tasks);
            return data;
        });
        server.on("my/receive_task", req -> {
            User user = req.user();
            int id = Integer.parseInt(req.need("id"));
            JSONObject task = task(id);
            if (task == null) {
                throw new FakeServer.Reply(400, "任务不存在");
            }
            if (status(user, id) == 0) {
                throw new FakeServer.Reply(400, "任务未完成");
            }
            if (status(user, id) == 2) {
                throw new FakeServer.Reply(400, "您今天已领取过奖励");
            }
            STATES.put(key(user, id), 2);
            user.profile.put("gold", user.profile.getIntValue("gold") + task.getIntValue("money"));
            return null;
        });
    }

    /** Marks a task done today, unless it is already done or claimed. */
    static void done(User user, int id) {
        STATES.putIfAbsent(key(user, id), 1);
    }

    /** The gold a task gives. */
    static int money(int id) {
        JSONObject task = task(id);
        return task == null ? 0 : task.getIntValue("money");
    }

    private static JSONObject task(int id) {
        for (Object task : SEED.getJSONArray("task")) {
            if (((JSONObject) task).getIntValue("id") == id) {
                return (JSONObject) task;
            }
        }
        return null;
    }

    private static int status(User user, int id) {
        return STATES.getOrDefault(key(user, id), 0);
    }

    private static String key(User user, int id) {
        return user.id + "/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + id;
    }
}
