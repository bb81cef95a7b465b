/*
 * Stand-in for the shop's cabinet (/cabinet/...) and shop API (/api/...) servers, state in memory.
 * Run: java -cp <gson jar> stubs/server/com/melranor/stub/ShopStubServer.java 8765
 */
package com.melranor.stub;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class ShopStubServer {
    private static final List<Map<String, Object>> SIGN_UP_FIELDS = Arrays.asList(
            field("name", "Name", "TEXT", true), field("email", "E-mail", "EMAIL", true),
            field("phone", "Phone", "PHONE", false), field("password", "Password", "PASSWORD", true));
    private static final List<Map<String, Object>> ORDER_FIELDS = Arrays.asList(
            field("name", "Name", "text", true), field("phone", "Phone", "phone", true),
            field("email", "E-mail", "email", false), field("comment", "Comment", "text", false));
    private static final Gson GSON = new Gson();

    private static class User {
        Map<String, Object> profile;
        String password;
        final List<Object> orders = new ArrayList<>();
    }

    private final Map<String, User> usersByEmail = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private int lastOrderNumber;

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new ShopStubServer()::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("ShopStubServer listening on http://127.0.0.1:" + port + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        int code = 200;
        Object answer;
        try {
            answer = answer(route, exchange);
        } catch (JsonParseException e) {
            code = 400;
            answer = error("Bad request: " + e.getMessage(), null);
        }
        if (answer == null) {
            code = 404;
            answer = error("Not found: " + route, null);
        }
        byte[] bytes = GSON.toJson(answer).getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** null for an unknown route. */
    private Object answer(String route, HttpExchange exchange) {
        User user = usersByToken.get(String.valueOf(exchange.getRequestHeaders().getFirst("X-Access-Token")));
        switch (route) {
            case "GET /cabinet/fields":
                return ok(object("fields", SIGN_UP_FIELDS));
            case "POST /cabinet/register":
                return register(body(exchange));
            case "POST /cabinet/login":
                Map<?, ?> body = body(exchange);
                user = usersByEmail.get(text(body.get("login")).toLowerCase());
                boolean known = user != null && user.password.equals(text(body.get("password")));
                return known ? logIn(user) : error("Wrong login or password", null);
            case "GET /cabinet/profile":
            case "GET /cabinet/orders":
                if (user == null) return error("Not authorized", null);
                return ok(route.endsWith("profile") ? user.profile : object("orders", user.orders));
            case "GET /api/order/fields":
                return ok(ORDER_FIELDS);
            case "POST /api/order":
                return placeOrder(body(exchange), user);
            default:
                return null;
        }
    }

    private Object register(Map<?, ?> body) {
        Map<?, ?> params = map(body.get("params"));
        List<Object> errors = new ArrayList<>();
        for (Map<String, Object> field : SIGN_UP_FIELDS) {
            if (field.get("required").equals(true) && text(params.get(field.get("id"))).isEmpty()) {
                errors.add(object("fieldId", field.get("id"), "errorMessage", "Fill in the field \"" + field.get("title") + "\""));
            }
        }
        String email = text(params.get("email"));
        if (usersByEmail.containsKey(email.toLowerCase())) {
            errors.add(object("fieldId", "email", "errorMessage", "This e-mail is already registered"));
        }
        if (!errors.isEmpty()) return error("Registration failed", object("errors", errors));
        User user = new User();
        String phone = text(params.get("phone"));
        // without a phone in the form, the one the app last delivered to
        user.profile = object("name", text(params.get("name")), "phone", phone.isEmpty() ? text(body.get("phone")) : phone,
                "email", email, "bonuses", 0);
        user.password = text(params.get("password"));
        usersByEmail.put(email.toLowerCase(), user);
        return logIn(user);
    }

    private Object placeOrder(Map<?, ?> body, User user) {
        Map<?, ?> values = map(body.get("fields"));
        StringJoiner missing = new StringJoiner(", ");
        List<Object> fields = new ArrayList<>();
        for (Map<String, Object> field : ORDER_FIELDS) {
            Map<String, Object> sent = new LinkedHashMap<>(field);
            sent.put("value", text(values.get(field.get("id"))));
            if (!sent.get("value").equals("")) {
                fields.add(sent);
            } else if (field.get("required").equals(true)) {
                missing.add((String) field.get("title"));
            }
        }
        if (missing.length() > 0) return error("Fill in: " + missing, null);
        String number = String.valueOf(++lastOrderNumber);
        if (user != null) {
            String method = text(map(body.get("payment")).get("method"));
            user.orders.add(object("id", number, "totalCost", "0", "delivery", "Courier, payment: " + method, "status", "new"));
        }
        return ok(object("number", number, "message", "Order #" + number + " accepted", "fields", fields));
    }

    private Object logIn(User user) {
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        return ok(object("accessToken", token));
    }

    private static Map<?, ?> body(HttpExchange exchange) {
        return map(GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), Map.class));
    }

    private static Map<?, ?> map(Object value) {
        return value instanceof Map ? (Map<?, ?>) value : new HashMap<>();
    }

    private static String text(Object value) {
        return Objects.toString(value, "").trim();
    }

    private static Map<String, Object> field(String id, String title, String type, boolean required) {
        return object("id", id, "title", title, "type", type, "required", required);
    }

    private static Map<String, Object> object(Object... pairs) {
        Map<String, Object> object = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) object.put((String) pairs[i], pairs[i + 1]);
        return object;
    }

    private static Object ok(Object data) {
        return object("status", "ok", "data", data);
    }

    private static Object error(String message, Object data) {
        return object("status", "error", "error", message, "data", data);
    }
}
