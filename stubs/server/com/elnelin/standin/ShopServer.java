package com.elnelin.standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the store part's shop, shop.example: its product and category endpoints and the
 * product images, answered from stubs/data/shop-products.json (products hold only what differs from
 * productDefaults; slug, permalink, categories and variations are filled in from the data).
 */
final class ShopServer {

    static final String SHOP = "https://shop.example/";
    private static final String ACTIONS = "shop.example/.androidStore/Actions/";
    private static final String IMAGES = "shop.example/wp-content/uploads/store/";

    static final List<JSONObject> categories = new ArrayList<>();
    /** Newest first, as the shop lists them. */
    static final List<JSONObject> products = new ArrayList<>();
    static final List<JSONObject> variations = new ArrayList<>();

    private ShopServer() {
    }

    static void register() throws Exception {
        load();
        StandInServer.route(ACTIONS + "ActionGetCompleteStoreProducts.php", ShopServer::products);
        StandInServer.route(ACTIONS + "ActionGetFeaturedCompleteStoreProducts.php", request ->
                StandInServer.Reply.json(200, first(select(null, null, true), request.param("NumberOfRecords"), 1)));
        StandInServer.route(ACTIONS + "ActionGetCompleteStoreProductById.php", request ->
                StandInServer.Reply.json(200, new JSONArray(select(Integer.valueOf(request.param("ProductId")), null, false))));
        StandInServer.route(ACTIONS + "ActionGetProductVariation.php", ShopServer::variations);
        StandInServer.route("shop.example/index.php/list-categories", request -> StandInServer.Reply.json(200, new JSONArray(categories)));
        StandInServer.route(IMAGES, request -> StandInServer.image("shop/" + request.path.substring(request.path.lastIndexOf('/') + 1)));
    }

    private static void load() throws Exception {
        JSONObject data = new JSONObject(StandInServer.data("shop-products.json"));
        Map<Integer, JSONObject> categoryById = new HashMap<>();
        for (int i = 0; i < data.getJSONArray("categories").length(); i++) {
            JSONObject category = data.getJSONArray("categories").getJSONObject(i).put("CategoryItemsCount", 0);
            categoryById.put(category.getInt("CategoryId"), category);
            categories.add(category);
        }
        JSONArray variationsData = data.getJSONArray("variations");
        for (int i = 0; i < variationsData.length(); i++) {
            JSONObject variation = withDefaults(data.getJSONObject("variationDefaults"), variationsData.getJSONObject(i));
            variation.put("permalink", SHOP + "?variation_id=" + variation.getInt("id"));
            variations.add(variation);
        }
        JSONArray productsData = data.getJSONArray("products");
        for (int i = productsData.length() - 1; i >= 0; i--) {
            JSONObject product = withDefaults(data.getJSONObject("productDefaults"), productsData.getJSONObject(i));
            String slug = product.getString("name").toLowerCase().replace(' ', '-');
            product.put("slug", slug).put("permalink", SHOP + "product/" + slug + "/");
            JSONArray productCategories = new JSONArray();
            for (int c = 0; c < product.getJSONArray("categories").length(); c++) {
                JSONObject category = categoryById.get(product.getJSONArray("categories").getInt(c));
                category.put("CategoryItemsCount", category.getInt("CategoryItemsCount") + 1);
                productCategories.put(new JSONObject().put("id", category.getInt("CategoryId"))
                        .put("name", category.getString("CategoryName")).put("slug", category.getString("CategoryName").toLowerCase()));
            }
            product.put("categories", productCategories);
            JSONArray variationIds = new JSONArray();
            for (JSONObject variation : variations) {
                if (variation.getInt("parent_id") == product.getInt("id")) variationIds.put(variation.getInt("id"));
            }
            product.put("variations", variationIds);
            products.add(product);
        }
    }

    private static JSONObject withDefaults(JSONObject defaults, JSONObject item) throws Exception {
        JSONObject full = new JSONObject(defaults.toString());
        for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
            String key = keys.next();
            full.put(key, item.get(key));
        }
        return full;
    }

    /** Products of one id, of one category (by name), or featured ones; null leaves a filter out. */
    private static List<JSONObject> select(Integer id, String category, boolean featuredOnly) throws Exception {
        List<JSONObject> selected = new ArrayList<>();
        for (JSONObject product : products) {
            if (id != null && product.getInt("id") != id) continue;
            if (featuredOnly && !product.getBoolean("featured")) continue;
            if (category != null && !product.getJSONArray("categories").toString().contains("\"name\":" + JSONObject.quote(category))) continue;
            selected.add(product);
        }
        return selected;
    }

    /** Page PageNumber of NumberOfRecords products, leaving out those the app already holds unchanged. */
    private static StandInServer.Reply products(StandInServer.Request request) throws Exception {
        List<JSONObject> selected = select(null, request.param("Category"), false);
        String existing = request.param("ExistingIdsWithUpdateDate");
        if (existing != null) {
            JSONArray held = new JSONArray(existing);
            for (int i = 0; i < held.length(); i++) {
                for (Iterator<JSONObject> it = selected.iterator(); it.hasNext(); ) {
                    JSONObject product = it.next();
                    if (product.getInt("id") == held.getJSONObject(i).getInt("id")
                            && product.getString("date_modified").equals(held.getJSONObject(i).getString("date_updated"))) it.remove();
                }
            }
        }
        String page = request.param("PageNumber");
        return StandInServer.Reply.json(200, first(selected, request.param("NumberOfRecords"), page == null ? 1 : Integer.parseInt(page)));
    }

    private static JSONArray first(List<JSONObject> list, String numberOfRecords, int page) {
        int n = Integer.parseInt(numberOfRecords);
        int from = Math.min(list.size(), (page - 1) * n);
        return new JSONArray(list.subList(from, Math.min(list.size(), from + n)));
    }

    private static StandInServer.Reply variations(StandInServer.Request request) throws Exception {
        JSONArray found = new JSONArray();
        for (JSONObject variation : variations) {
            if (String.valueOf(variation.getInt("parent_id")).equals(request.param("ParentProductId"))) found.put(variation);
        }
        return StandInServer.Reply.json(200, found);
    }
}
