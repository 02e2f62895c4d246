package com.elnelin.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the gallery part's server: api.example/.api/v1/ answers the POSTed request kinds
 * "DressesCategories", "Stores" and "Dresses" from stubs/data/gallery_*.json, and shop.example serves
 * the images they link to.
 */
final class GalleryServer {

    private static JsonArray categories, stores, dresses;

    private GalleryServer() {
    }

    static void register() throws java.io.IOException {
        categories = JsonParser.parseString(StandInServer.data("gallery_categories.json")).getAsJsonArray();
        stores = JsonParser.parseString(StandInServer.data("gallery_stores.json")).getAsJsonArray();
        dresses = JsonParser.parseString(StandInServer.data("gallery_dresses.json")).getAsJsonArray();
        StandInServer.route("api.example/.api/v1/", GalleryServer::api);
        StandInServer.route("shop.example/wp-content/uploads/2021/01/gallery_",
                request -> StandInServer.image(request.path.substring(request.path.lastIndexOf('/') + 1)));
    }

    private static StandInServer.Reply api(StandInServer.Request request) {
        String kind = String.valueOf(request.param("request"));
        switch (kind) {
            case "DressesCategories":
                return StandInServer.Reply.json(200, categories);
            case "Stores":
                return StandInServer.Reply.json(200, stores);
            case "Dresses":
                return StandInServer.Reply.json(200, dresses(request));
            default:
                return StandInServer.Reply.json(400, "{\"error\":\"unknown request " + kind + "\"}");
        }
    }

    /** Up to number_of_records dresses, leaving out those the app holds with the same date_updated. */
    private static synchronized JsonArray dresses(StandInServer.Request request) {
        Map<Integer, String> held = new HashMap<>();
        String existing = request.param("existing_ids_with_update_date");
        if (existing != null && !existing.isEmpty()) {
            for (JsonElement e : JsonParser.parseString(existing).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                held.put(o.get("id").getAsInt(), o.has("date_updated") ? o.get("date_updated").getAsString() : null);
            }
        }
        int count = Integer.parseInt(request.param("number_of_records"));
        JsonArray answer = new JsonArray();
        for (JsonElement e : dresses) {
            JsonObject dress = e.getAsJsonObject();
            if (answer.size() < count && !dress.get("date_updated").getAsString().equals(held.get(dress.get("id").getAsInt()))) {
                answer.add(dress);
            }
        }
        return answer;
    }
}
