package com.elnelin.standin;

import com.elnelin.standin.StandInServer.Reply;
import com.elnelin.standin.StandInServer.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the unitswebclient part's servers: units.example (registration, accounts, processes, pending
 * counts), service.example (the reseller's forms) and app.example (the web pages). Users and their
 * processes are seeded from stubs/data/units-users.json and units-processes.json; a user is known by
 * any of its device ids, and a process by the device id it was made from (UserName) and its kind
 * ("" for a plain process, else the Kind of a Repository<Kind>Process).
 */
final class UnitsServer {

    private static final String[] KINDS = {"", "Cash", "Applications", "Joomlah", "Internet", "Landline",
            "Electricity", "Water", "CarViolation"};

    /** A user's flags and price multipliers, as the app's AppUser holds them. */
    private static final String[] FLAGS = {"Reseller", "UnderReseller", "PostpaidEnabled", "InternetEnabled", "LandlineEnabled",
            "ElectricityEnabled", "WaterEnabled", "CarViolationEnabled", "JoomlahEnabled", "CashEnabled", "ApplicationsEnabled",
            "MoneyCollector", "KazieOwner"};
    private static final String[] MULTIPLIERS = {"PrepaidMultiplier", "PostpaidMultiplier", "JoomlahPrepaidMultiplier",
            "JoomlahPostpaidMultiplier", "CashMultiplier"};

    private static JSONArray users, processes;

    private UnitsServer() {
    }

    static void register() {
        try {
            users = new JSONArray(StandInServer.data("units-users.json"));
            processes = new JSONArray(StandInServer.data("units-processes.json"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        StandInServer.route("units.example/.androidClient/PublicRegisterNewAppplicationUser.php", UnitsServer::addUser);
        StandInServer.route("service.example/.androidClient/ResellerRegisterNewAppplicationUser.php", UnitsServer::addUser);
        StandInServer.route("service.example/.androidClient/ResellerAddClientPayment.php", UnitsServer::addPayment);
        StandInServer.route("units.example/.api/v1/processes/index.php", UnitsServer::processes);
        StandInServer.route("units.example/.api/v1/processes/add.php", UnitsServer::addProcess);
        StandInServer.route("units.example/.androidClient/push_notifications/", UnitsServer::counts);
        StandInServer.route("units.example/.androidClient/app_user/", UnitsServer::account);
        StandInServer.route("app.example/.androidClient/", UnitsServer::page);
    }

    /** The user one of whose device ids is among ids ("A" or "A,B"), or null. */
    private static JSONObject user(String ids) throws Exception {
        if (ids == null) return null;
        for (String id : ids.split(",")) {
            for (int i = 0; i < users.length(); i++) {
                if (owns(users.getJSONObject(i), id)) return users.getJSONObject(i);
            }
        }
        return null;
    }

    private static boolean owns(JSONObject user, String id) throws Exception {
        return user.getJSONArray("DeviceIDs").toString().contains("\"" + id + "\"");
    }

    private static List<JSONObject> processesOf(JSONObject user) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; user != null && i < processes.length(); i++) {
            JSONObject process = processes.getJSONObject(i);
            if (owns(user, process.getString("UserName"))) list.add(process);
        }
        return list;
    }

    /** null when the device's user holds the main password and is a reseller, else the refusal. */
    private static String refusal(String device, String mainPassword) throws Exception {
        JSONObject reseller = user(device);
        if (reseller == null || !reseller.optString("MainPassword").equals(mainPassword)) return "false";
        return reseller.getBoolean("Reseller") ? null : "false: error user has no privilege";
    }

    /** A device registering itself, or a reseller (imei, mainNameUser) registering a client. */
    private static synchronized Reply addUser(Request r) throws Exception {
        String ids = r.param("clientImeiNumber");
        String refused = r.host.startsWith("service.") ? refusal(r.param("imei"), r.param("mainNameUser")) : null;
        if (refused != null) return Reply.text(refused);
        if (ids == null || ids.isEmpty()) return Reply.text("false: imei number error");
        if (user(ids) != null) return Reply.text("false: client exists");
        users.put(new JSONObject().put("DeviceIDs", new JSONArray(ids.split(",")))
                .put("FirstName", r.param("firstName")).put("LastName", r.param("lastName"))
                .put("Password", r.param("clientNameUser")).put("Phone", r.params.getOrDefault("clientContactPhoneNumber", ""))
                .put("Reseller", false).put("Credits", Integer.parseInt(r.params.getOrDefault("credits", "0")))
                .put("KazieID", 0).put("Registration", new JSONObject(r.params)));
        return Reply.text("true");
    }

    private static synchronized Reply addPayment(Request r) throws Exception {
        String refused = refusal(r.param("userName"), r.param("nameUser"));
        if (refused != null) return Reply.text(refused);
        JSONObject client = user(r.param("paymentClientImei"));
        if (client == null) return Reply.text("false: client does not exist");
        client.put("Credits", client.getInt("Credits") + Integer.parseInt(r.param("paymentValue")));
        return Reply.text("true");
    }

    /**
     * The device's processes (of one kind if "kind" is given), newest first, at most num_of_records,
     * leaving out those whose ProcessID the device already holds (existing_fast_ids for fast ones,
     * existing_ids for the others).
     */
    private static synchronized Reply processes(Request r) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject process : processesOf(user(r.param("user_name")))) {
            String held = r.params.getOrDefault(process.getString("FastProcess").equals("1") ? "existing_fast_ids" : "existing_ids", "");
            if ((r.param("kind") == null || r.param("kind").equals(process.getString("Kind")))
                    && !Arrays.asList(held.split(",")).contains(String.valueOf(process.getInt("ProcessID")))) rows.add(process);
        }
        rows.sort(Comparator.comparing((JSONObject process) -> process.optString("ProcessDate")).reversed());
        return Reply.json(200, new JSONArray(rows.subList(0, Math.min(rows.size(), Integer.parseInt(r.param("num_of_records"))))));
    }

    /**
     * An order of a kind from the device user_name, its fields under the Repository<Kind>Process
     * parameter names; stored as a pending process and answered as processes/index.php would list it.
     */
    private static synchronized Reply addProcess(Request r) throws Exception {
        JSONObject user = user(r.param("user_name"));
        if (user == null) return Reply.json(200, new JSONArray());
        int orderId = 0;
        for (int i = 0; i < processes.length(); i++) orderId = Math.max(orderId, processes.getJSONObject(i).getInt("OrderID"));
        int processId = 0;
        for (int i = 0; i < processes.length(); i++) processId = Math.max(processId, processes.getJSONObject(i).getInt("ProcessID"));
        JSONObject process = new JSONObject().put("UserName", r.param("user_name").split(",")[0]).put("Kind", r.param("kind"))
                .put("OrderID", Integer.parseInt(r.params.getOrDefault("orderID", String.valueOf(orderId + 1)))).put("ProcessID", processId + 1)
                .put("ClientFirstName", r.params.getOrDefault("clientName", "")).put("ClientLastName", "")
                .put("PhoneNumber", r.params.getOrDefault("clientPhoneNumber", ""))
                .put("ProcessValue", Integer.parseInt(r.param("orderValue"))).put("ProcessPrice", Integer.parseInt(r.param("orderValue")))
                .put("ProcessDate", r.param("orderDate")).put("Afterpaid", flag(r.param("isPostProcess")))
                .put("FastProcess", flag(r.param("isFastProcess"))).put("Failed", "0").put("IsSuccessful", "0")
                .put("IsCreditedProcess", "0").put("ClientAccountBefore", user.getInt("Credits"))
                .put("TransactionStatus", r.param("orderStatus")).put("ResponseTime", "").put("TheKazieID", user.getInt("KazieID"))
                .put("Order", new JSONObject(r.params));
        processes.put(process);
        return Reply.json(200, new JSONArray().put(process));
    }

    private static String flag(String value) {
        return "true".equals(value) || "1".equals(value) ? "1" : "0";
    }

    /** The device's pending processes (neither failed nor successful), counted by kind. */
    private static synchronized Reply counts(Request r) throws Exception {
        JSONObject counts = new JSONObject();
        for (String kind : KINDS) counts.put(countKey(kind), 0);
        for (JSONObject process : processesOf(user(r.param("user_name")))) {
            if (process.getString("Failed").equals("0") && process.getString("IsSuccessful").equals("0")) {
                counts.put(countKey(process.getString("Kind")), counts.getInt(countKey(process.getString("Kind"))) + 1);
            }
        }
        return Reply.json(200, counts);
    }

    /** The account of the device user_name: its user's name, flags and multipliers (a new user's are off and 1). */
    private static synchronized Reply account(Request r) throws Exception {
        JSONObject user = user(r.param("user_name"));
        if (user == null) return Reply.text("false: user does not exist");
        JSONObject account = new JSONObject().put("ClientName", user.getString("FirstName") + " " + user.getString("LastName"))
                .put("Referrer", user.optString("Referrer"));
        for (String flag : FLAGS) account.put(flag, user.optBoolean(flag));
        for (String multiplier : MULTIPLIERS) account.put(multiplier, user.optDouble(multiplier, 1));
        return Reply.json(200, account);
    }

    private static String countKey(String kind) {
        return "countOf" + (kind.isEmpty() ? "SuspendedOrders" : kind);
    }

    /** A page (Processes.php, ...) listing the device's processes; the Reseller pages only for a reseller, with an upload. */
    private static synchronized Reply page(Request r) throws Exception {
        String page = r.path.substring(r.path.lastIndexOf('/') + 1);
        JSONObject user = user(r.param("userName"));
        if (user == null || page.startsWith("Reseller") && !user.getBoolean("Reseller")) {
            return Reply.html("<html><body><p>لا توجد صلاحيات كافية</p></body></html>");
        }
        StringBuilder html = new StringBuilder("<html><body><h3>" + page + ": " + user.getString("FirstName") + " "
                + user.getString("LastName") + "</h3><table>");
        for (JSONObject process : processesOf(user)) {
            html.append("<tr><td>").append(process.getInt("OrderID")).append("</td><td>").append(process.getString("PhoneNumber"))
                    .append("</td><td>").append(process.getInt("ProcessValue")).append("</td><td>").append(process.getString("ProcessDate"))
                    .append("</td><td>").append(process.getString("TransactionStatus")).append("</td></tr>");
        }
        html.append("</table>");
        if (page.startsWith("Reseller")) html.append("<form method=\"post\" enctype=\"multipart/form-data\"><input type=\"file\" name=\"file\"></form>");
        return Reply.html(html.append("</body></html>").toString());
    }
}
