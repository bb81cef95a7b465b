/*
 * Stand-in for the shop's two servers, which can't be had here: the customer cabinet
 * (/cabinet/...: sign-up fields, registration, log-in, profile, orders) and the shop API
 * (/api/...: order fields, placing an order). One file, JDK only, state in memory.
 * Every answer is HTTP 200 with {"status":"ok","data":...} or
 * {"status":"error","error":"message","data":...}; the access token travels in X-Access-Token.
 * Run: java stubs/server/com/melranor/stub/ShopStubServer.java 8765
 */
package com.melranor.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Stand-in for the shop's cabinet and shop API servers. */
public class ShopStubServer {
    static final String TOKEN_HEADER = "X-Access-Token";

    /** Sign-up field definitions of the cabinet: id, title, type, required. */
    private static final List<Map<String, Object>> SIGN_UP_FIELDS = new ArrayList<>();
    /** Order field definitions of the shop API. */
    private static final List<Map<String, Object>> ORDER_FIELDS = new ArrayList<>();

    static {
        SIGN_UP_FIELDS.add(field("name", "Name", "TEXT", true));
        SIGN_UP_FIELDS.add(field("email", "E-mail", "EMAIL", true));
        SIGN_UP_FIELDS.add(field("phone", "Phone", "PHONE", false));
        SIGN_UP_FIELDS.add(field("password", "Password", "PASSWORD", true));
        ORDER_FIELDS.add(field("name", "Name", "text", true));
        ORDER_FIELDS.add(field("phone", "Phone", "phone", true));
        ORDER_FIELDS.add(field("email", "E-mail", "email", false));
        ORDER_FIELDS.add(field("comment", "Comment", "text", false));
    }

    private static class User {
        String name, email, phone, password;
        final List<Map<String, Object>> orders = new ArrayList<>();
    }

    private final Map<String, User> usersByEmail = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private int lastOrderNumber;

    public static HttpServer start(int port) throws IOException {
        ShopStubServer state = new ShopStubServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", state::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("ShopStubServer listening on http://127.0.0.1:" + port + "/");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        Object answer;
        int code = 200;
        try {
            switch (route) {
                case "GET /cabinet/fields":
                    answer = ok(obj("fields", SIGN_UP_FIELDS));
                    break;
                case "POST /cabinet/register":
                    answer = register(body(ex));
                    break;
                case "POST /cabinet/login":
                    answer = logIn(body(ex));
                    break;
                case "GET /cabinet/profile":
                    answer = profile(userOf(ex));
                    break;
                case "GET /cabinet/orders":
                    answer = orders(userOf(ex));
                    break;
                case "GET /api/order/fields":
                    answer = ok(ORDER_FIELDS);
                    break;
                case "POST /api/order":
                    answer = placeOrder(body(ex), userOf(ex));
                    break;
                default:
                    code = 404;
                    answer = error("Not found: " + route, null);
            }
        } catch (IllegalArgumentException e) {
            code = 400;
            answer = error("Bad request: " + e.getMessage(), null);
        }
        byte[] bytes = Json.write(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- cabinet ----

    private Object register(Map<String, Object> body) {
        Map<String, Object> params = map(body.get("params"));
        List<Object> errors = new ArrayList<>();
        for (Map<String, Object> f : SIGN_UP_FIELDS) {
            String id = (String) f.get("id");
            String value = str(params.get(id));
            if (value.isEmpty()) {
                if (Boolean.TRUE.equals(f.get("required"))) {
                    errors.add(fieldError(id, "Fill in the field \"" + f.get("title") + "\""));
                }
            } else if ("EMAIL".equals(f.get("type")) && !value.contains("@")) {
                errors.add(fieldError(id, "Enter a valid e-mail"));
            } else if ("EMAIL".equals(f.get("type")) && usersByEmail.containsKey(key(value))) {
                errors.add(fieldError(id, "This e-mail is already registered"));
            }
        }
        if (!errors.isEmpty()) {
            return error("Registration failed", obj("errors", errors));
        }
        User user = new User();
        user.name = str(params.get("name"));
        user.email = str(params.get("email"));
        user.password = str(params.get("password"));
        // Without a phone in the form, the phone the app last delivered to is taken.
        user.phone = str(params.get("phone")).isEmpty() ? str(body.get("phone")) : str(params.get("phone"));
        usersByEmail.put(key(user.email), user);
        return ok(obj("accessToken", newToken(user)));
    }

    private Object logIn(Map<String, Object> body) {
        User user = usersByEmail.get(key(str(body.get("login"))));
        if (user == null || !user.password.equals(str(body.get("password")))) {
            return error("Wrong login or password", null);
        }
        return ok(obj("accessToken", newToken(user)));
    }

    private Object profile(User user) {
        if (user == null) {
            return error("Not authorized", null);
        }
        Map<String, Object> data = obj("name", user.name);
        data.put("phone", user.phone);
        data.put("email", user.email);
        data.put("bonuses", 0); // nothing in this shop earns bonuses
        return ok(data);
    }

    private Object orders(User user) {
        return user == null ? error("Not authorized", null) : ok(obj("orders", user.orders));
    }

    // ---- shop API ----

    private Object placeOrder(Map<String, Object> body, User user) {
        Map<String, Object> values = map(body.get("fields"));
        String method = str(map(body.get("payment")).get("method"));
        List<String> missing = new ArrayList<>();
        List<Object> fields = new ArrayList<>();
        for (Map<String, Object> f : ORDER_FIELDS) {
            String value = str(values.get(f.get("id")));
            if (value.isEmpty()) {
                if (Boolean.TRUE.equals(f.get("required"))) {
                    missing.add((String) f.get("title"));
                }
                continue;
            }
            Map<String, Object> sent = new LinkedHashMap<>(f);
            sent.put("value", value);
            fields.add(sent);
        }
        if (!missing.isEmpty()) {
            return error("Fill in: " + String.join(", ", missing), null);
        }
        if (method.isEmpty()) {
            return error("Choose a payment method", null);
        }
        String number = String.valueOf(++lastOrderNumber);
        if (user != null) {
            Map<String, Object> order = obj("id", number);
            order.put("totalCost", "0"); // the request carries no priced items
            order.put("delivery", "Courier, payment: " + method);
            order.put("status", "new");
            user.orders.add(order);
        }
        Map<String, Object> data = obj("number", number);
        data.put("message", "Order #" + number + " accepted");
        data.put("fields", fields);
        return ok(data);
    }

    // ---- helpers ----

    private User userOf(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
        return token == null ? null : usersByToken.get(token);
    }

    private String newToken(User user) {
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        return token;
    }

    private static Map<String, Object> body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buf.write(chunk, 0, n);
            }
        }
        Object parsed = Json.read(new String(buf.toByteArray(), StandardCharsets.UTF_8));
        if (!(parsed instanceof Map)) {
            throw new IllegalArgumentException("JSON object expected");
        }
        return map(parsed);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new HashMap<>();
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o).trim();
    }

    private static String key(String email) {
        return email.trim().toLowerCase();
    }

    private static Map<String, Object> field(String id, String title, String type, boolean required) {
        Map<String, Object> f = obj("id", id);
        f.put("title", title);
        f.put("type", type);
        f.put("required", required);
        return f;
    }

    private static Map<String, Object> fieldError(String fieldId, String message) {
        Map<String, Object> e = obj("fieldId", fieldId);
        e.put("errorMessage", message);
        return e;
    }

    private static Map<String, Object> obj(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = obj("status", "ok");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> error(String message, Object data) {
        Map<String, Object> m = obj("status", "error");
        m.put("error", message);
        m.put("data", data);
        return m;
    }

    /** Tiny JSON reader/writer: objects → LinkedHashMap, arrays → ArrayList, numbers → Double. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object read(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.skip();
            if (p.i != text.length()) {
                throw new IllegalArgumentException("trailing characters at " + p.i);
            }
            return v;
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private char next() {
            skip();
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end of JSON");
            return s.charAt(i);
        }

        private void expect(char c) {
            if (next() != c) throw new IllegalArgumentException("'" + c + "' expected at " + i);
            i++;
        }

        private Object value() {
            char c = next();
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                if (next() == '}') { i++; return m; }
                do {
                    String k = string();
                    expect(':');
                    m.put(k, value());
                } while (comma());
                expect('}');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                if (next() == ']') { i++; return l; }
                do {
                    l.add(value());
                } while (comma());
                expect(']');
                return l;
            }
            if (c == '"') return string();
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            try {
                return Double.valueOf(s.substring(start, i));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("bad value at " + start);
            }
        }

        private boolean comma() {
            if (next() == ',') { i++; return true; }
            return false;
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw new IllegalArgumentException("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                if (i >= s.length()) throw new IllegalArgumentException("unterminated string");
                char e = s.charAt(i++);
                switch (e) {
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'n': b.append('\n'); break;
                    case 'r': b.append('\r'); break;
                    case 't': b.append('\t'); break;
                    case 'u':
                        if (i + 4 > s.length()) throw new IllegalArgumentException("bad \\u escape");
                        b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default: b.append(e);
                }
            }
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v == null) {
                b.append("null");
            } else if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                String sep = "";
                for (Object o : (List<?>) v) {
                    b.append(sep);
                    write(o, b);
                    sep = ",";
                }
                b.append(']');
            } else if (v instanceof Number || v instanceof Boolean) {
                b.append(v);
            } else {
                b.append('"');
                for (char c : v.toString().toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            }
        }
    }
}
