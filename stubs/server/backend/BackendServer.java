// Stand-in for the app's backend server and for the UPI payment gateway that CashupiActivity
// calls, neither of which can be had here: a small working replacement on in-memory data loaded
// from stubs/server/seed.json, serving the endpoints that the app's screens call. As billing
// stand-ins, the manual payment check and the gateway's order status answer unpaid; only a
// subclass among the tests may answer paid.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {
    private static final String SEED = "stubs/server/seed.json";

    public final JsonObject data;
    private final Map<String, String> orderAmounts = new HashMap<>();
    private HttpServer server;

    public BackendServer() throws IOException {
        try (FileReader reader = new FileReader(SEED)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The bank's check that a manual payment arrived: this stand-in answers unpaid. */
    protected boolean manualPaymentReceived(String utrNumber, String amount) {
        return false;
    }

    /** The gateway's status of a known order: this stand-in answers unpaid. */
    protected String orderStatus(String orderId) {
        return "Pending";
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = form(body);
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String last = path.substring(path.lastIndexOf('/') + 1);
        if (path.equals("/qr.png")) {
            send(exchange, "image/png", Files.readAllBytes(Paths.get("stubs/server/qr.png")));
            return;
        }
        if (path.startsWith("/zapupi/pay/")) {
            String page = "<html><body><h1>Pay ₹" + orderAmounts.get(last) + "</h1><p>Order " + last + "</p></body></html>";
            send(exchange, "text/html", page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject reply;
        if (path.equals("/api/users/login")) {
            JsonObject user = find("users", "email", form.get("email"));
            if (user == null) {
                reply = result(false, "No account with this email");
            } else if (!user.get("password").getAsString().equals(form.get("password"))) {
                reply = result(false, "Wrong password");
            } else {
                reply = result(true, "Login successful");
                reply.add("user", userJson(user));
            }
        } else if (path.startsWith("/api/user/profile/")) {
            reply = profile(find("users", "id", last));
        } else if (path.startsWith("/api/users/update/")) {
            JsonObject user = find("users", "id", last);
            if (user == null) {
                reply = result(false, "User not found");
            } else {
                for (Map.Entry<String, JsonElement> field : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    user.add(field.getKey(), field.getValue());
                }
                reply = result(true, "User updated");
            }
        } else if (path.equals("/api/users/transaction/store")) {
            reply = storeTransaction(form);
        } else if (path.equals("/api/payment-gateway-settings")) {
            reply = data.getAsJsonObject("settings").deepCopy();
            reply.addProperty("success", true);
            JsonObject manual = reply.getAsJsonObject("manual_gateway");
            manual.addProperty("qr_code", host + manual.get("qr_code").getAsString());
        } else if (path.equals("/api/payment/manual/verify")) {
            reply = verifyManualPayment(form);
        } else if (path.equals("/api/games")) {
            send(exchange, data.get("games"));
            return;
        } else if (path.equals("/api/lottery")) {
            send(exchange, data.get("lotteries"));
            return;
        } else if (path.equals("/api/match") || path.equals("/api/results")) {
            JsonArray matches = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("matches")) {
                JsonObject match = element.getAsJsonObject();
                boolean finished = match.get("matchstatus").getAsString().equals("Completed");
                if (match.get("gamename").getAsString().equals(query.get("gamename")) && finished == path.endsWith("results")) {
                    matches.add(match);
                }
            }
            reply = result(true, "");
            reply.add("matches", matches);
        } else if (path.equals("/zapupi/api/create-order")) {
            reply = createOrder(form, host);
        } else if (path.equals("/zapupi/api/order-status")) {
            reply = new JsonObject();
            if (orderAmounts.containsKey(form.get("order_id"))) {
                reply.addProperty("status", orderStatus(form.get("order_id")));
            } else {
                reply.addProperty("status", false);
                reply.addProperty("message", "Order not found");
            }
        } else {
            reply = result(false, "Not found");
        }
        send(exchange, reply);
    }

    private JsonObject profile(JsonObject user) {
        if (user == null) {
            return result(false, "User not found");
        }
        JsonObject reply = result(true, "");
        reply.add("user", userJson(user));
        return reply;
    }

    private JsonObject storeTransaction(Map<String, String> form) {
        JsonObject transaction = new JsonObject();
        form.forEach(transaction::addProperty);
        JsonArray transactions = data.getAsJsonArray("transactions");
        transaction.addProperty("id", transactions.size() + 1);
        transactions.add(transaction);
        return transaction;
    }

    private JsonObject verifyManualPayment(Map<String, String> form) {
        JsonObject user = find("users", "id", form.get("user_id"));
        if (user == null || !manualPaymentReceived(form.get("utr_number"), form.get("amount"))) {
            return result(false, "No payment with this UTR number has been received yet");
        }
        long amount = Long.parseLong(form.get("amount"));
        user.addProperty("depoBalance", user.get("depoBalance").getAsLong() + amount);
        Map<String, String> transaction = new HashMap<>();
        transaction.put("userId", form.get("user_id"));
        transaction.put("type", "Deposit");
        transaction.put("amount", form.get("amount"));
        transaction.put("transactionId", form.get("utr_number"));
        transaction.put("method", "Manual");
        transaction.put("status", "Success");
        storeTransaction(transaction);
        return result(true, "Payment verified");
    }

    private JsonObject createOrder(Map<String, String> form, String host) {
        JsonObject gateway = data.getAsJsonObject("settings").getAsJsonObject("zapupi_gateway");
        JsonObject reply = new JsonObject();
        if (!gateway.get("token_key").getAsString().equals(form.get("token_key"))
                || !gateway.get("secret_key").getAsString().equals(form.get("secret_key"))) {
            reply.addProperty("status", false);
            reply.addProperty("message", "Invalid token or secret key");
            return reply;
        }
        orderAmounts.put(form.get("order_id"), form.get("amount"));
        reply.addProperty("status", true);
        reply.addProperty("payment_url", host + "/zapupi/pay/" + form.get("order_id"));
        return reply;
    }

    /** The user without its password, with balance = deposit + winning + bonus balances. */
    private static JsonObject userJson(JsonObject user) {
        JsonObject json = user.deepCopy();
        json.remove("password");
        long balance = 0;
        for (String field : new String[] {"depoBalance", "winBalance", "bonusBalance"}) {
            balance += user.get(field).getAsLong();
        }
        json.addProperty("balance", balance);
        return json;
    }

    private JsonObject find(String list, String field, String value) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject result(boolean success, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.addProperty("message", message);
        return reply;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null && !encoded.isEmpty() && !encoded.startsWith("{")) {
            for (String pair : encoded.split("&")) {
                String[] keyValue = pair.split("=", 2);
                fields.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, JsonElement json) throws IOException {
        send(exchange, "application/json", new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
