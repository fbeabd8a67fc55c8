// Part of the server stand-in: the object storage that the app's OSS client uploads pictures to (PutObject only).
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps each uploaded object under its key. The app's OSS endpoint is this server's IP address, to
 * which the OSS client sends PUT //key with the Host header from ClientConfiguration.ipWithHeader
 * (meant to name the bucket's host; the app gives the endpoint's host, so the bucket is not sent).
 */
public class OssApi {
    private static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** The next upload whose key holds this text is refused, as a failed upload; null refuses none. */
    public static volatile String refuseOnce;

    /** Stores a PutObject request's body and answers as OSS does (200, the body's MD5 as ETag). */
    static void put(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        byte[] body = out.toByteArray();
        // As text: a path that starts with "//" would parse as a host.
        String key = exchange.getRequestURI().toString().replaceFirst("^/+", "");
        if (refuseOnce != null && key.contains(refuseOnce)) {
            refuseOnce = null;
            byte[] error = "<Error><Code>AccessDenied</Code><Message>refused</Message><RequestId>1</RequestId><HostId>oss</HostId></Error>".getBytes("UTF-8");
            exchange.sendResponseHeaders(403, error.length);
            exchange.getResponseBody().write(error);
            exchange.close();
            return;
        }
        objects.put(key, body);
        String etag;
        try {
            etag = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        exchange.getResponseHeaders().set("ETag", "\"" + etag + "\"");
        exchange.getResponseHeaders().set("x-oss-request-id", Integer.toHexString(objects.size()));
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    /** An uploaded object's bytes, or null. */
    public static byte[] object(String key) {
        return objects.get(key);
    }
}
