/*
 * Replacement of the app's token backend (Path.BASE_URL + Path.URL_UPDATE_TOKEN), which cannot be
 * had here. Run it with: java stubs/token-backend/TokenBackend.java [port]   (default 18089)
 * It listens on 127.0.0.1, takes POST /api/setDeviceToken/ with the JSON the app sends, keeps the
 * latest token of each VendorIdentifier, prints what it stored and answers with JSON.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TokenBackend {

    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/setDeviceToken/", TokenBackend::setDeviceToken);
        server.start();
        System.out.println("Token backend listening on http://127.0.0.1:" + port + "/api/");
    }

    private static void setDeviceToken(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "{\"status\":\"error\",\"message\":\"POST only\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String token = field(body, "DeviceToken");
        String vendor = field(body, "VendorIdentifier");
        String type = field(body, "DeviceType");
        if (token == null || vendor == null) {
            answer(exchange, 400, "{\"status\":\"error\",\"message\":\"DeviceToken and VendorIdentifier are required\"}");
            return;
        }
        TOKENS.put(vendor, token);
        System.out.println("Stored token " + token + " for VendorIdentifier " + vendor
                + " (DeviceType " + type + "); " + TOKENS.size() + " device(s) known");
        answer(exchange, 200, "{\"status\":\"ok\",\"VendorIdentifier\":\"" + vendor + "\",\"devices\":" + TOKENS.size() + "}");
    }

    /** The value of a flat JSON field, string or number, or null when the field is absent. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|-?\\d+)").matcher(json);
        if (!m.find()) {
            return null;
        }
        return m.group(2) != null ? m.group(2) : m.group(1);
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
