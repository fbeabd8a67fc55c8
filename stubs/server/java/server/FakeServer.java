// Stand-in for the app's server (not rebuilt): a small in-memory HTTP server on this machine that answers the
// form POSTs of net/RetrofitApi under /api/ and /admin/ with {"code":..,"msg":..,"data":..}.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FakeServer {
    /** One endpoint: reads the request, answers the reply's data (or throws a Reply for an error). */
    public interface Endpoint {
        Object handle(Request req) throws Reply;
    }

    /** An answer other than success with data: 200 is a success with only its message, 900 asks the app to log in again, anything else shows the message. */
    public static class Reply extends Exception {
        final int code;

        public Reply(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static FakeServer instance;
    /** Where the seed data's pictures are served, each as one placeholder picture (server/picture.png). */
    static String pictures;

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    final Map<String, User> usersById = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private int nextUserId = 1000;
    private final AtomicInteger answering = new AtomicInteger();

    /**
     * Starts the server once for this class loader and points the app at it (system property asmpro.server), and its
     * object storage client too (asmpro.oss).
     */
    public static synchronized FakeServer start() throws IOException {
        if (instance == null) {
            instance = new FakeServer();
        }
        // Set on every start: each Robolectric sandbox has its own server, and the app's clients are made lazily.
        System.setProperty("asmpro.server", instance.url());
        System.setProperty("asmpro.oss", instance.url());
        return instance;
    }

    private FakeServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            answering.incrementAndGet();
            try {
                serve(exchange);
            } finally {
                answering.decrementAndGet();
            }
        });
        pictures = url() + "pictures/";
        LoginApi.register(this);
        FindApi.register(this);
        MineApi.register(this);
        HealthApi.register(this);
        OrderApi.register(this);
        ShopApi.register(this);
        ExamApi.register(this);
        Mine2Api.register(this);
        http.start();
    }

    /** Whether a request is being answered now. */
    public boolean busy() {
        return answering.get() > 0;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Serves a path under /api/ and, as the app calls it there, /admin/. */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The SMS code last "sent" to a phone. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public User userByPhone(String phone) {
        for (User user : usersById.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** Logs a phone's user in (making the user on first log-in) with a new token. */
    public synchronized User logIn(String phone) {
        User user = userByPhone(phone);
        if (user == null) {
            user = new User(String.valueOf(nextUserId++), phone);
            usersById.put(user.id, user);
        }
        user.token = UUID.randomUUID().toString();
        return user;
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (exchange.getRequestMethod().equals("PUT")) {
            OssApi.put(exchange);
            return;
        }
        if (exchange.getRequestMethod().equals("GET")) {
            picture(exchange);
            return;
        }
        String path = exchange.getRequestURI().getPath().replaceFirst("^/(api|admin)/", "");
        JSONObject reply = new JSONObject(true);
        Endpoint endpoint = endpoints.get(path);
        try {
            if (endpoint == null) {
                throw new Reply(404, "no such endpoint: " + path);
            }
            Object data = endpoint.handle(new Request(this, exchange));
            reply.put("code", 200);
            reply.put("msg", "成功");
            reply.put("data", data);
        } catch (Reply r) {
            reply.put("code", r.code);
            reply.put("msg", r.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put("code", 500);
            reply.put("msg", String.valueOf(e));
        }
        byte[] body = JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A picture: an uploaded one at the address its upload answered, a seed data's one as the placeholder. */
    private void picture(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = path.startsWith("/pictures/") || path.matches("/static/.*\\.png")
                ? Request.readAll(FakeServer.class.getClassLoader().getResourceAsStream("server/picture.png"))
                : MineApi.upload(url() + path.substring(1));
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A request's form fields (and, for a multipart request, its file parts). */
    public static class Request {
        private final FakeServer server;
        public final Map<String, String> form = new HashMap<>();
        /** Multipart file parts by part name. */
        public final Map<String, Part> files = new HashMap<>();

        Request(FakeServer server, HttpExchange exchange) throws IOException {
            this.server = server;
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                readParts(body, type.substring(type.indexOf("boundary=") + 9));
                return;
            }
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }

        public String get(String name) {
            String value = form.get(name);
            return value == null ? "" : value;
        }

        /** The field, or an error reply when it is missing or empty. */
        public String need(String name) throws Reply {
            String value = get(name);
            if (value.isEmpty()) {
                throw new Reply(400, "缺少参数" + name);
            }
            return value;
        }

        /** The user the request's token belongs to, or the log-in-again reply. */
        public User user() throws Reply {
            String token = get("token");
            for (User user : server.usersById.values()) {
                if (token.equals(user.token)) {
                    return user;
                }
            }
            throw new Reply(900, "登录已失效");
        }

        /** Splits a multipart body: parts with a file name go to files, the others to form. */
        private void readParts(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + Pattern.quote(boundary))) {
                int headersEnd = part.indexOf("\r\n\r\n");
                if (headersEnd < 0) {
                    continue;
                }
                String headers = part.substring(0, headersEnd);
                byte[] content = part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                Matcher name = Pattern.compile(" name=\"([^\"]*)\"").matcher(headers);
                Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) {
                    continue;
                }
                if (filename.find()) {
                    files.put(name.group(1), new Part(filename.group(1), content));
                } else {
                    form.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** One uploaded file of a multipart request. */
    public static class Part {
        public final String filename;
        public final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }
}
