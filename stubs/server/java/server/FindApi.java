// Part of the server stand-in: the community (post categories, posts, comments, likes, collections, shares,
// publishing and the user's own lists) and the news.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

public class FindApi {
    /** One post: what its author wrote, who liked it and what was said on it. */
    static class Post {
        JSONObject fields;
        int readNum;
        final Set<String> likes = new HashSet<>();
        final List<Comment> comments = new ArrayList<>();

        int commentNum() {
            int n = comments.size();
            for (Comment comment : comments) {
                n += comment.replies.size();
            }
            return n;
        }
    }

    /** A comment on a post, or a reply to one. */
    static class Comment {
        final int id;
        final String userId;
        final String userName;
        final String userImg;
        final String content;
        final Date added = new Date();
        final String addTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(added);
        final List<Comment> replies = new ArrayList<>();

        Comment(int id, User user, String content) {
            this.id = id;
            this.userId = user.id;
            this.userName = user.profile.getString("user_name");
            this.userImg = user.profile.getString("user_img");
            this.content = content;
        }
    }

    /** Shares reported by each user (Information/f_circel), by user id. */
    private static final Map<String, Integer> shares = new HashMap<>();

    /** How many shares the user has reported. */
    public static synchronized int shares(User user) {
        return shares.getOrDefault(user.id, 0);
    }

    static void register(FakeServer server) {
        JSONObject seed = LoginApi.seed("server/find.json");
        JSONArray classes = seed.getJSONArray("circle_classes");
        JSONArray newsClasses = seed.getJSONArray("news_classes");
        // Newest first.
        TreeMap<Integer, Post> posts = new TreeMap<>((a, b) -> b - a);
        for (Object o : seed.getJSONArray("posts")) {
            Post post = new Post();
            post.fields = (JSONObject) o;
            post.readNum = post.fields.getIntValue("read_num");
            posts.put(post.fields.getIntValue("id"), post);
        }
        Map<Integer, JSONObject> news = new TreeMap<>();
        for (Object o : seed.getJSONArray("news")) {
            news.put(((JSONObject) o).getIntValue("id"), (JSONObject) o);
        }
        Map<String, Set<Integer>> collections = new HashMap<>();
        int[] nextCommentId = {1};
        int[] nextPostId = {posts.firstKey() + 1};

        server.on("Information/circle_class", req -> {
            req.user();
            return LoginApi.map("data", classes);
        });
        server.on("Information/circel_list", req -> {
            req.user();
            String classId = req.get("class_id");
            List<JSONObject> rows = new ArrayList<>();
            for (Post post : posts.values()) {
                if (classId.isEmpty() || classId.equals(post.fields.getString("class_id"))) {
                    JSONObject row = listRow(post);
                    row.put("vip", post.fields.getIntValue("vip"));
                    rows.add(row);
                }
            }
            return LoginApi.map("data", page(rows, req.get("page"), req.get("limit")));
        });
        server.on("Information/circel_deltails", req -> {
            User user = req.user();
            Post post = posts.get(number(req.need("circle_id")));
            if (post == null) {
                throw new FakeServer.Reply(400, "帖子不存在");
            }
            post.readNum++;
            JSONObject data = postFields(post);
            data.put("add_time", post.fields.getString("time"));
            data.put("content", encode(post.fields.getString("content")));
            data.put("isLike", post.likes.contains(user.id) ? "1" : "0");
            data.put("isCollecion", collections.getOrDefault(user.id, new HashSet<>()).contains(post.fields.getIntValue("id")) ? "1" : "0");
            List<JSONObject> list = new ArrayList<>();
            // Newest first.
            for (int i = post.comments.size() - 1; i >= 0; i--) {
                Comment comment = post.comments.get(i);
                JSONObject row = commentFields(comment);
                row.put("id", String.valueOf(comment.id));
                row.put("user_img", comment.userImg);
                row.put("add_time", comment.addTime);
                row.put("reply_num", String.valueOf(comment.replies.size()));
                List<JSONObject> replies = new ArrayList<>();
                for (Comment reply : comment.replies) {
                    replies.add(commentFields(reply));
                }
                row.put("reply_list", replies);
                list.add(row);
            }
            data.put("comment_list", page(list, req.get("page"), req.get("page_size")));
            return data;
        });
        server.on("Information/circle_like", req -> {
            User user = req.user();
            Post post = posts.get(number(req.need("id")));
            if (post == null) {
                throw new FakeServer.Reply(400, "帖子不存在");
            }
            if (!doOrUndo(post.likes, user.id, req.need("type"))) {
                throw new FakeServer.Reply(400, "操作有误");
            }
            return null;
        });
        server.on("Information/circle_collection", req -> {
            User user = req.user();
            int id = number(req.need("circle_id"));
            if (!posts.containsKey(id)) {
                throw new FakeServer.Reply(400, "帖子不存在");
            }
            if (!doOrUndo(collections.computeIfAbsent(user.id, k -> new HashSet<>()), id, req.need("type"))) {
                throw new FakeServer.Reply(400, "操作有误");
            }
            return null;
        });
        server.on("Information/circle_send_commet", req -> {
            User user = req.user();
            Post post = posts.get(number(req.need("circle_id")));
            if (post == null) {
                throw new FakeServer.Reply(400, "帖子不存在");
            }
            Comment comment = new Comment(nextCommentId[0]++, user, req.need("content"));
            String commentId = req.get("comment_id");
            if (commentId.isEmpty()) {
                post.comments.add(comment);
                return null;
            }
            // A reply goes under the comment it answers.
            for (Comment target : post.comments) {
                if (String.valueOf(target.id).equals(commentId)) {
                    target.replies.add(comment);
                    return null;
                }
            }
            throw new FakeServer.Reply(400, "评论不存在");
        });
        server.on("Information/circle_send", req -> {
            User user = req.user();
            String classId = req.need("circel_id");
            if (classes.stream().noneMatch(c -> classId.equals(((JSONObject) c).getString("id")))) {
                throw new FakeServer.Reply(400, "分类不存在");
            }
            Post post = new Post();
            post.fields = new JSONObject(true);
            post.fields.put("id", nextPostId[0]++);
            post.fields.put("class_id", classId);
            post.fields.put("user_id", user.id);
            post.fields.put("user_name", user.profile.getString("user_name"));
            post.fields.put("user_img", user.profile.getString("user_img"));
            post.fields.put("vip", user.profile.getIntValue("vip"));
            post.fields.put("gold", "0");
            post.fields.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            write(post, req);
            posts.put(post.fields.getIntValue("id"), post);
            return null;
        });
        server.on("Information/circle_edit", req -> {
            write(own(posts, req.user(), req.need("circle_id")), req);
            return null;
        });
        server.on("Information/my_circel", req -> {
            User user = req.user();
            List<JSONObject> rows = new ArrayList<>();
            for (Post post : posts.values()) {
                if (user.id.equals(post.fields.getString("user_id"))) {
                    rows.add(listRow(post));
                }
            }
            return LoginApi.map("data", rows);
        });
        server.on("Information/my_circel_delete", req -> {
            posts.remove(own(posts, req.user(), req.need("circle_id")).fields.getIntValue("id"));
            return null;
        });
        server.on("Information/my_commet", req -> {
            User user = req.user();
            List<JSONObject> rows = new ArrayList<>();
            for (Post post : posts.values()) {
                for (Comment comment : post.comments) {
                    List<Comment> thread = new ArrayList<>(comment.replies);
                    thread.add(0, comment);
                    for (Comment c : thread) {
                        if (c.userId.equals(user.id)) {
                            JSONObject row = listRow(post);
                            JSONObject made = new JSONObject(true);
                            made.put("id", c.id);
                            made.put("user_img", c.userImg);
                            made.put("content", c.content);
                            made.put("add_time", String.valueOf(c.added.getTime() / 1000));
                            row.put("comment_list", made);
                            rows.add(row);
                        }
                    }
                }
            }
            return LoginApi.map("data", rows);
        });
        server.on("Information/my_commet_delete", req -> {
            User user = req.user();
            String id = req.need("comment_id");
            Predicate<Comment> target = c -> c.userId.equals(user.id) && id.equals(String.valueOf(c.id));
            for (Post post : posts.values()) {
                // A comment goes with its replies; a reply alone.
                if (post.comments.removeIf(target)) {
                    return null;
                }
                for (Comment comment : post.comments) {
                    if (comment.replies.removeIf(target)) {
                        return null;
                    }
                }
            }
            throw new FakeServer.Reply(400, "评论不存在");
        });
        server.on("Information/my_like", req -> {
            User user = req.user();
            List<JSONObject> rows = new ArrayList<>();
            for (Post post : posts.values()) {
                if (post.likes.contains(user.id)) {
                    rows.add(listRow(post));
                }
            }
            return LoginApi.map("data", rows);
        });
        server.on("Information/my_circle_list", req -> {
            Set<Integer> mine = collections.getOrDefault(req.user().id, new HashSet<>());
            List<JSONObject> rows = new ArrayList<>();
            for (Post post : posts.values()) {
                if (mine.contains(post.fields.getIntValue("id"))) {
                    rows.add(listRow(post));
                }
            }
            return rows;
        });
        server.on("Information/news_class", req -> {
            req.user();
            return LoginApi.map("data", newsClasses);
        });
        server.on("Information/news_class_list", req -> {
            req.user();
            String classId = req.need("class_id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject item : news.values()) {
                if (classId.equals(item.getString("class_id"))) {
                    rows.add(newsFields(item));
                }
            }
            return LoginApi.map("data", page(rows, req.get("page"), req.get("limit")));
        });
        server.on("Information/news_detalis", req -> {
            req.user();
            JSONObject item = news.get(number(req.need("news_id")));
            if (item == null) {
                throw new FakeServer.Reply(400, "资讯不存在");
            }
            item.put("num", item.getIntValue("num") + 1);
            JSONObject data = newsFields(item);
            data.put("sub_title", item.getString("sub_title"));
            data.put("content", item.getString("content"));
            return data;
        });
        server.on("Information/f_circel", req -> {
            User user = req.user();
            synchronized (FindApi.class) {
                shares.merge(user.id, 1, Integer::sum);
            }
            return null;
        });
        // The user's profile as MineBean reads it; the community screens read only its invitation code.
    }

    /** What a post's list row and its details share; the title is URL-encoded as the app decodes it. */
    private static JSONObject postFields(Post post) {
        JSONObject row = new JSONObject(true);
        for (String key : new String[]{"id", "type", "user_img", "user_name", "gold", "video_url", "img"}) {
            row.put(key, post.fields.get(key));
        }
        row.put("title", encode(post.fields.getString("title")));
        row.put("like_num", String.valueOf(post.likes.size()));
        row.put("comment_num", String.valueOf(post.commentNum()));
        row.put("read_num", String.valueOf(post.readNum));
        return row;
    }

    /** A post's row in the feed and in the user's own lists. */
    private static JSONObject listRow(Post post) {
        JSONObject row = postFields(post);
        row.put("time", post.fields.getString("time"));
        return row;
    }

    /** The user's own post by its id, or an error reply. */
    private static Post own(Map<Integer, Post> posts, User user, String id) throws FakeServer.Reply {
        Post post = posts.get(number(id));
        if (post == null || !user.id.equals(post.fields.getString("user_id"))) {
            throw new FakeServer.Reply(400, "帖子不存在");
        }
        return post;
    }

    /** What publishing and editing write: title, content, type and media (images, or a video for type "2"). */
    private static void write(Post post, FakeServer.Request req) throws FakeServer.Reply {
        String type = req.need("type");
        String media = req.need("img");
        post.fields.put("title", req.need("title"));
        post.fields.put("content", req.need("content"));
        post.fields.put("type", type);
        post.fields.put("img", type.equals("2") ? new ArrayList<>() : Arrays.asList(media.split(",")));
        post.fields.put("video_url", type.equals("2") ? media : "");
    }

    private static JSONObject commentFields(Comment comment) {
        JSONObject row = new JSONObject(true);
        row.put("user_name", comment.userName);
        row.put("comment", comment.content);
        return row;
    }

    private static JSONObject newsFields(JSONObject item) {
        JSONObject row = new JSONObject(true);
        for (String key : new String[]{"id", "type", "title", "time", "img", "video_url"}) {
            row.put(key, item.get(key));
        }
        row.put("num", item.getString("num"));
        return row;
    }

    /** Type "1" adds the value to the set, "2" takes it out; false for another type. */
    private static <T> boolean doOrUndo(Set<T> set, T value, String type) {
        if (type.equals("1")) {
            set.add(value);
        } else if (type.equals("2")) {
            set.remove(value);
        } else {
            return false;
        }
        return true;
    }

    /** One page (1-based, 10 rows unless the limit says otherwise). */
    private static <T> List<T> page(List<T> rows, String page, String limit) {
        int size = limit.isEmpty() ? 10 : number(limit);
        int from = Math.max(number(page) - 1, 0) * size;
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    private static int number(String text) {
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
