// Part of the server stand-in: log-in by phone and SMS code, the captcha text and the agreement pages.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Scanner;

class LoginApi {
    private static final Random RANDOM = new Random();

    static void register(FakeServer server) {
        JSONObject pages = seed("server/about.json");
        server.on("Login/text_code", req -> {
            String letters = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                text.append(letters.charAt(RANDOM.nextInt(letters.length())));
            }
            return map("text", text.toString());
        });
        server.on("Login/send_sms", req -> {
            String phone = req.need("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new FakeServer.Reply(400, "手机号格式错误");
            }
            server.smsCodes.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
            return null;
        });
        server.on("Login/send_phone_code", req -> {
            String phone = req.need("phone");
            String code = req.need("code");
            if (!code.equals(server.smsCodes.get(phone))) {
                throw new FakeServer.Reply(400, "验证码错误");
            }
            server.smsCodes.remove(phone);
            User user = server.logIn(phone);
            JSONObject data = new JSONObject(true);
            data.put("user_id", user.id);
            data.put("token", user.token);
            return data;
        });
        server.on("Login/AboutUs", req -> {
            String content = pages.getString(req.need("type"));
            if (content == null) {
                throw new FakeServer.Reply(400, "没有该页面");
            }
            return map("content", content);
        });
    }

    static JSONObject map(String key, Object value) {
        JSONObject data = new JSONObject(true);
        data.put(key, value);
        return data;
    }

    /** A data file beside the server (stubs/server/data), its pictures at this server's address. */
    static JSONObject seed(String name) {
        try (InputStream in = FakeServer.class.getClassLoader().getResourceAsStream(name)) {
            return JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next().replace("http://img.example/", FakeServer.pictures));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
