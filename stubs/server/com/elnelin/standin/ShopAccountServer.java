package com.elnelin.standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in for the store part's shop accounts and orders, shop.example: the login (check-user), the
 * shop's customers and orders API (each checking the Basic credentials against the shop's key) and
 * a user's orders, from stubs/data/shop-accounts.json; orders are priced from ShopServer's products.
 */
final class ShopAccountServer {

    private static final String WC = "shop.example/wp-json/wc/v3/";
    /** The shop's key (base64 of "user:key"), from stubs/data/shop-accounts.json. */
    private static String authorization;

    /** With their passwords, which the shop never sends back. */
    static final List<JSONObject> customers = new ArrayList<>();
    static final List<JSONObject> orders = new ArrayList<>();

    private ShopAccountServer() {
    }

    static void register() throws Exception {
        JSONObject data = new JSONObject(StandInServer.data("shop-accounts.json"));
        authorization = "Basic " + data.getString("basic_authorization");
        for (int i = 0; i < data.getJSONArray("customers").length(); i++) customers.add(data.getJSONArray("customers").getJSONObject(i));
        for (int i = 0; i < data.getJSONArray("orders").length(); i++) orders.add(order(data.getJSONArray("orders").getJSONObject(i)));
        StandInServer.route("shop.example/index.php/check-user/", ShopAccountServer::checkUser);
        StandInServer.route(WC + "customers/", ShopAccountServer::customer);
        // Any request under orders/ creates a new order from its body, whatever its method or id.
        // In the WooCommerce REST API, by contrast, GET lists or reads orders, and a request to
        // orders/<id> reads, updates or deletes that order.
        StandInServer.route(WC + "orders/", request -> authorized(request)
                ? StandInServer.Reply.json(201, add(order(new JSONObject(request.body)))) : refused());
        StandInServer.route("shop.example/.androidStore/Actions/ActionOrdersGet.php", request -> {
            JSONArray found = new JSONArray();
            for (JSONObject order : orders) {
                if (String.valueOf(order.get("customer_id")).equals(request.param("UserId"))) found.put(order);
            }
            return StandInServer.Reply.json(200, found);
        });
    }

    private static boolean authorized(StandInServer.Request request) {
        return authorization.equals(request.headers.get("authorization"));
    }

    private static StandInServer.Reply refused() throws Exception {
        return StandInServer.Reply.json(401, new JSONObject().put("code", "woocommerce_rest_cannot_create"));
    }

    private static JSONObject add(JSONObject order) {
        orders.add(order);
        return order;
    }

    /** The customer whose username and password the form holds; anything else is refused. */
    private static StandInServer.Reply checkUser(StandInServer.Request request) throws Exception {
        for (JSONObject customer : customers) {
            if (customer.getString("username").equals(request.param("LoginName")) && customer.getString("password").equals(request.param("NameUser"))) {
                return StandInServer.Reply.json(200, shown(customer));
            }
        }
        return StandInServer.Reply.json(401, new JSONObject().put("code", "invalid_username_or_password"));
    }

    /** customers/ creates a customer (unknown username and email); customers/<id> updates the fields sent. */
    private static StandInServer.Reply customer(StandInServer.Request request) throws Exception {
        // Every method is handled alike here. An authorized GET, which the WooCommerce REST API
        // answers with the customer or the customer list, gives a 500 here because its empty body
        // cannot be parsed as a JSON object. A request to customers/<id> updates that customer
        // whatever its method.
        if (!authorized(request)) return refused();
        JSONObject sent = new JSONObject(request.body);
        String id = request.path.substring(request.path.indexOf("customers/") + "customers/".length());
        if (id.isEmpty()) {
            int next = 1;
            for (JSONObject customer : customers) {
                if (customer.getString("username").equals(sent.optString("username")) || customer.getString("email").equals(sent.optString("email"))) {
                    // A taken username also gets registration-error-email-exists here, whereas
                    // WooCommerce answers a taken username with
                    // registration-error-username-exists.
                    return StandInServer.Reply.json(400, new JSONObject().put("code", "registration-error-email-exists"));
                }
                next = Math.max(next, customer.getInt("id") + 1);
            }
            customers.add(sent.put("id", next));
            return StandInServer.Reply.json(201, shown(sent));
        }
        for (JSONObject customer : customers) {
            if (String.valueOf(customer.getInt("id")).equals(id)) {
                for (Iterator<String> keys = sent.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (!key.equals("id")) customer.put(key, sent.get(key));
                }
                return StandInServer.Reply.json(200, shown(customer));
            }
        }
        return StandInServer.Reply.json(404, new JSONObject().put("code", "woocommerce_rest_invalid_id"));
    }

    private static JSONObject shown(JSONObject customer) throws Exception {
        JSONObject shown = new JSONObject(customer.toString());
        shown.remove("password");
        return shown;
    }

    /** An order as the shop holds it, from what was posted: numbered, dated and priced from its lines. */
    private static JSONObject order(JSONObject posted) throws Exception {
        int id = 100 + orders.size() + 1;
        double total = 0;
        JSONArray lines = posted.getJSONArray("line_items");
        for (int i = 0; i < lines.length(); i++) {
            JSONObject line = lines.getJSONObject(i);
            int item = line.has("variation_id") ? line.getInt("variation_id") : line.getInt("product_id");
            for (JSONObject product : line.has("variation_id") ? ShopServer.variations : ShopServer.products) {
                if (product.getInt("id") == item) total += Double.parseDouble(product.getString("price")) * line.getInt("quantity");
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String now = posted.optString("date_created", format.format(new Date()));
        JSONObject order = new JSONObject().put("id", id).put("number", id).put("order_key", "wc_order_" + id)
                .put("status", posted.optString("status", "processing")).put("currency", posted.optString("currency", "SYP"))
                .put("date_created", now).put("date_created_gmt", now).put("total", String.valueOf(total))
                .put("customer_id", posted.getInt("customer_id")).put("customer_note", posted.optString("customer_note"))
                .put("billing", posted.optJSONObject("billing") == null ? new JSONObject() : posted.getJSONObject("billing"))
                .put("shipping", posted.optJSONObject("shipping") == null ? new JSONObject() : posted.getJSONObject("shipping"))
                .put("payment_method_title", posted.optString("payment_method_title")).put("date_paid", "").put("date_paid_gmt", "")
                .put("date_completed", "").put("date_completed_gmt", "").put("meta_data", new JSONArray()).put("line_items", lines);
        if (posted.has("coupon_lines")) order.put("coupon_lines", posted.getJSONArray("coupon_lines"));
        return order;
    }
}
