// Part of the server stand-in: one user of the app, with its profile fields as the server would keep them.
package server;

import com.alibaba.fastjson.JSONObject;

public class User {
    public final String id;
    public final String phone;
    public volatile String token;
    /** Profile fields (user_name, user_img, vip, ...), read and written by the endpoints. */
    public final JSONObject profile = new JSONObject(true);

    User(String id, String phone) {
        this.id = id;
        this.phone = phone;
        profile.put("user_id", id);
        profile.put("phone", phone);
        profile.put("user_name", "用户" + phone.substring(phone.length() - 4));
        profile.put("user_img", "");
        profile.put("reg_time", System.currentTimeMillis());
    }
}
