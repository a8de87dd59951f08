// Stand-in for the backend's delivery endpoints: next, future and past deliveries, delivery details,
// open dates and time windows, scheduling a new one-time delivery, rescheduling, skipping and restoring
// (by date), cancelling (by service request id), and delivery instructions. Part of the backend stand-in
// in stubs/backend.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import static backend.BackendStandIn.Req;
import static backend.BackendStandIn.Resp;
import static backend.BackendStandIn.bad;
import static backend.BackendStandIn.err;

final class DeliveryRoutes {
    private DeliveryRoutes() {
    }

    static void register(BackendStandIn s) {
        Store st = s.st;

        s.route("GET", "readyrefresh/accounts/{accountId}/deliveries/next", r -> nextJson(st, r.account));

        s.route("GET", "readyrefresh/accounts/{accountId}/deliveries/future", r -> {
            List<JsonObject> all = st.upcoming(r.account);
            int size = Math.max(1, CartRoutes.parseInt(r.q.get("pageSize"), 10));
            int page = Math.max(0, CartRoutes.parseInt(r.q.get("pageNumber"), 0));
            JsonArray list = new JsonArray();
            for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
                JsonObject d = detailsJson(st, r.account, all.get(i));
                d.addProperty("isFirstDelivery", i == 0);
                list.add(d);
            }
            return Json.o("mroDeliveries", list, "pagination", pagination(page, size, all.size()));
        });

        s.route("GET", "readyrefresh/accounts/{accountId}/deliveries/past", r -> {
            List<JsonObject> all = st.past(r.account);
            int size = Math.max(1, CartRoutes.parseInt(r.q.get("pageSize"), 10));
            int page = Math.max(0, CartRoutes.parseInt(r.q.get("pageNumber"), 0));
            JsonArray list = new JsonArray();
            for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) list.add(orderJson(st, r, all.get(i)));
            return Json.o("orderList", list, "pagination", pagination(page, size, all.size()));
        });

        s.route("GET", "readyrefresh/accounts/{accountId}/deliveries/schedule", r -> {
            LocalDate from = Store.parseDate(r.q.get("startDate"));
            return calendar(st, r.account, from == null ? st.today : from, null);
        });

        s.route("GET", "readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}/deliveryDates", r -> {
            LocalDate current = Store.date(r.g(2), r.g(3), r.g(4));
            JsonObject d = st.deliveryOn(r.account, current);
            if (d == null) return noDelivery(r);
            LocalDate from = Store.parseDate(r.q.get("selectedDate"));
            return calendar(st, r.account, from == null ? st.today : from, Json.s(d, "id"));
        });

        s.route("GET", "readyrefresh/accounts/{accountId}/carts/{cartId}/deliveryschedules/timeinterval", r -> {
            JsonObject c = CartRoutes.cart(st, r);
            if (c == null) return CartRoutes.noCart(r);
            LocalDate date = Store.parseDate(r.q.get("selectedDate"));
            if (date == null) return bad("selectedDate is required");
            JsonArray one = new JsonArray();
            one.add(day(st, r.account, date, Json.s(c, "deliveryId")));
            return Json.o("deliveries", one);
        });

        s.route("GET", "readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}", r -> {
            LocalDate date = Store.date(r.g(2), r.g(3), r.g(4));
            String orderId = r.q.get("orderId");
            JsonObject d = null;
            for (JsonObject x : Json.objs(st.deliveries(r.account))) {
                if (orderId != null && !orderId.isEmpty() ? orderId.equals(Json.s(x, "orderCode")) || orderId.equals(Json.s(x, "id"))
                        : date.toString().equals(Json.s(x, "date")) && !"CANCELLED".equals(Json.s(x, "status"))) d = x;
            }
            return d == null ? noDelivery(r) : detailsJson(st, r.account, d);
        });

        // Restores a skipped delivery on the date, or books the recurring products on an open date.
        s.route("POST", "readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}", r -> {
            LocalDate date = Store.date(r.g(2), r.g(3), r.g(4));
            JsonObject d = st.deliveryOn(r.account, date);
            if (d != null && !"SKIPPED".equals(Json.s(d, "status"))) return bad("There is already a delivery on " + date);
            if (d == null) {
                String problem = slotProblem(st, r.account, date, null, null, null);
                if (problem != null) return bad(problem);
                JsonObject w = Json.arr(st.seed, "timeWindows").get(0).getAsJsonObject();
                d = Json.o("id", st.next("SR"), "date", date.toString(), "from", Json.s(w, "start"), "to", Json.s(w, "stop"),
                        "orderType", "MRO", "entries", Json.arr(r.account, "recurring").deepCopy(), "coupons", new JsonArray());
                st.deliveries(r.account).add(d);
            }
            d.addProperty("status", "SCHEDULED");
            return new Resp(201, detailsJson(st, r.account, d));
        });

        // Skips the delivery on the date.
        s.route("DELETE", "readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}", r -> {
            JsonObject d = st.deliveryOn(r.account, Store.date(r.g(2), r.g(3), r.g(4)));
            if (d == null || !"SCHEDULED".equals(Json.s(d, "status"))) return noDelivery(r);
            d.addProperty("status", "SKIPPED");
            return Json.o();
        });

        // Cancels a delivery by its service request id.
        s.route("DELETE", "readyrefresh/accounts/{accountId}/deliveries/{rmsServiceRequestId}", r -> {
            JsonObject d = byId(st, r.account, r.g(2));
            if (d == null || "DELIVERED".equals(Json.s(d, "status")) || "CANCELLED".equals(Json.s(d, "status"))) return noDelivery(r);
            d.addProperty("status", "CANCELLED");
            return Json.o();
        });

        dayRoute(s, "PUT", "readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}", (r, d) -> {
            JsonObject b = r.json().getAsJsonObject();
            LocalDate to = Store.parseDate(Json.s(b, "newDate"));
            if (to == null) return bad("newDate is required");
            String from = time(Json.s(b, "fromDate"), Json.s(d, "from"));
            String until = time(Json.s(b, "toDate"), Json.s(d, "to"));
            String problem = slotProblem(st, r.account, to, from, until, Json.s(d, "id"));
            if (problem != null) return bad(problem);
            d.addProperty("date", to.toString());
            d.addProperty("from", from);
            d.addProperty("to", until);
            d.addProperty("status", "SCHEDULED");
            return Json.o("deliveryDate", to.format(Store.LONG), "deliveryDateFrom", from, "deliveryDateTo", until,
                    "dayOfYear", to.getDayOfYear(), "year", to.getYear());
        });

        // A new one-time delivery: a cart for the date and time window, filled before the order is placed.
        s.route("POST", "readyrefresh/accounts/{accountId}/deliveries/select", r -> {
            LocalDate date = Store.parseDate(r.q.get("selectedDate"));
            if (date == null) return bad("selectedDate is required");
            String[] window = r.q.getOrDefault("deliveryTime", "").split("\\s*-\\s*|\\s+to\\s+");
            JsonObject w = Json.arr(st.seed, "timeWindows").get(0).getAsJsonObject();
            String from = window.length == 2 && Store.hhmm(window[0]) != null ? Store.hhmm(window[0]) : Json.s(w, "start");
            String to = window.length == 2 && Store.hhmm(window[1]) != null ? Store.hhmm(window[1]) : Json.s(w, "stop");
            String problem = slotProblem(st, r.account, date, from, to, null);
            if (problem != null) return bad(problem);
            JsonObject c = CartRoutes.newCart(st, r.account);
            c.addProperty("date", date.toString());
            c.addProperty("from", from);
            c.addProperty("to", to);
            return CartRoutes.cartJson(st, r.account, c, r);
        });

        s.route("GET", "readyrefresh/options/deliveryInstructions", r -> Json.obj(st.seed, "deliveryInstructionOptions"));

        s.route("PUT", "readyrefresh/accounts/{accountId}/deliveryinstructions", r -> {
            JsonObject b = r.json().getAsJsonObject();
            JsonObject opts = Json.obj(st.seed, "deliveryInstructionOptions");
            String action = Json.s(b, "action");
            JsonObject chosen = Json.find(Json.arr(Json.obj(opts, "actionCombinations"), "entry"), "key", action);
            if (chosen == null) return bad("Unknown delivery action " + action);
            JsonObject places = Json.find(Json.arr(opts, "deliveryCombinations"), "key", Json.s(b, "delivery1"));
            if (places == null) return bad("Unknown delivery location " + Json.s(b, "delivery1"));
            String second = Json.s(b, "delivery2", "");
            boolean known = second.isEmpty();
            for (com.google.gson.JsonElement e : Json.arr(places, "value")) known |= e.getAsString().equals(second);
            if (!known) return bad("Unknown delivery location " + second);
            r.account.add("deliveryInstructions", b.deepCopy());
            JsonObject ship = Json.obj(r.account, "defaultShippingAddress");
            ship.addProperty("deliveryMethod", action);
            ship.addProperty("deliveryLocation1", Json.s(b, "delivery1"));
            ship.addProperty("deliveryLocation2", second);
            ship.addProperty("permanentNoteDisplay", Json.s(chosen, "value"));
            return Json.o();
        });
    }

    /** A route on the account's delivery on the date in path values 2 to 4; no delivery there is refused. */
    static void dayRoute(BackendStandIn s, String method, String template, CartRoutes.With h) {
        s.route(method, template, r -> {
            JsonObject d = s.st.deliveryOn(r.account, Store.date(r.g(2), r.g(3), r.g(4)));
            return d == null ? noDelivery(r) : h.handle(r, d);
        });
    }

    static Resp noDelivery(Req r) {
        return err(400, "DeliveryNotFoundError", "No delivery found for " + r.path.replaceAll(".*/accounts/[^/]+/", ""));
    }

    static JsonObject byId(Store st, JsonObject account, String id) {
        return Json.find(st.deliveries(account), "id", id);
    }

    /** Why a delivery can't be on the date and window, or null when it can. */
    static String slotProblem(Store st, JsonObject account, LocalDate date, String from, String to, String movingId) {
        if (!st.openDates(date).contains(date)) return "No deliveries on " + date;
        JsonObject there = st.deliveryOn(account, date);
        if (there != null && !Json.s(there, "id").equals(movingId) && !"SKIPPED".equals(Json.s(there, "status"))) {
            return "There is already a delivery on " + date;
        }
        if (from != null) {
            boolean ok = false;
            for (JsonObject w : Json.objs(Json.arr(st.seed, "timeWindows"))) ok |= Json.s(w, "start").equals(from) && Json.s(w, "stop").equals(to);
            if (!ok) return "No delivery window " + from + "-" + to;
        }
        return null;
    }

    private static String time(String s, String def) {
        if (s == null) return def;
        String[] parts = s.trim().split(" ");
        String t = Store.hhmm(parts[parts.length - 1]);
        return t == null ? def : t;
    }

    private static JsonObject pagination(int page, int size, int total) {
        return Json.o("currentPage", page, "pageSize", size, "totalPages", (total + size - 1) / size, "totalResults", total);
    }

    /** Open dates from a day on, each with its windows; a date that holds another delivery is not available. */
    private static JsonObject calendar(Store st, JsonObject account, LocalDate from, String movingId) {
        JsonArray days = new JsonArray();
        for (LocalDate d : st.openDates(from)) days.add(day(st, account, d, movingId));
        return Json.o("deliveries", days);
    }

    private static JsonObject day(Store st, JsonObject account, LocalDate date, String movingId) {
        JsonObject there = st.deliveryOn(account, date);
        boolean open = st.openDates(date).contains(date)
                && (there == null || Json.s(there, "id").equals(movingId) || "SKIPPED".equals(Json.s(there, "status")));
        JsonArray windows = new JsonArray();
        for (JsonObject w : Json.objs(Json.arr(st.seed, "timeWindows"))) {
            windows.add(Json.o("available", open, "startTime", Store.window(Json.s(w, "start")), "stopTime", Store.window(Json.s(w, "stop")),
                    "description", Store.ampm(Json.s(w, "start")) + " - " + Store.ampm(Json.s(w, "stop"))));
        }
        return Json.o("available", open, "deliveryDate", date.format(Store.SLASH),
                "deliveryStatus", there == null ? null : Json.s(there, "status"),
                "orderType", there == null ? null : Json.s(there, "orderType"), "timeWindows", windows);
    }

    /** The next deliveries summary: the first one not skipped, the skipped one before it, the last delivered. */
    static JsonObject nextJson(Store st, JsonObject account) {
        JsonObject next = null;
        JsonObject skipped = null;
        for (JsonObject d : st.upcoming(account)) {
            if ("SKIPPED".equals(Json.s(d, "status"))) {
                if (skipped == null && next == null) skipped = d;
            } else if (next == null) next = d;
        }
        JsonObject o = next == null ? new JsonObject() : summary(st, next);
        if (skipped != null) o.add("nextSkippedDelivery", summary(st, skipped));
        List<JsonObject> past = st.past(account);
        if (!past.isEmpty()) {
            JsonObject last = past.get(0);
            o.add("deliveredDelivery", Json.o("deliveryDate", Store.date(last).format(Store.LONG), "ticket", ticket(last)));
        }
        return o;
    }

    private static JsonObject summary(Store st, JsonObject d) {
        LocalDate date = Store.date(d);
        JsonArray lines = Json.arr(d, "entries");
        return Json.o("date", date.format(Store.LONG), "day", String.format(Locale.US, "%02d", date.getDayOfMonth()),
                "month", date.getMonth().getDisplayName(TextStyle.SHORT, Locale.US), "year", String.valueOf(date.getYear()),
                "weekDay", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US), "dayOfYear", String.valueOf(date.getDayOfYear()),
                "deliveryFrom", Json.s(d, "from"), "deliveryTo", Json.s(d, "to"), "etaFrom", Json.s(d, "from"), "etaTo", Json.s(d, "to"),
                "deliveryState", Json.s(d, "status"), "entries", st.entriesJson(lines), "itemQuantity", st.units(lines),
                "isEditable", isEditable(st, d), "isSMSOpted", false, "orderType", Json.s(d, "orderType"),
                "timeZone", "America/New_York", "weatherAlert", false, "rmsServiceRequestId", Json.s(d, "id"),
                "mroProduct", "MRO".equals(Json.s(d, "orderType")));
    }

    private static boolean isEditable(Store st, JsonObject d) {
        return "SCHEDULED".equals(Json.s(d, "status")) && Store.date(d).isAfter(st.today);
    }

    private static JsonObject ticket(JsonObject d) {
        String iso = Store.date(d).atStartOfDay().format(Store.ISO_TIME);
        return Json.o("RMSServiceRequestID", Json.s(d, "id"), "deliveryDate", iso, "deliveryDateFrom", Json.s(d, "from"),
                "deliveryDateTo", Json.s(d, "to"), "deliveryTicketDate", iso, "orderType", Json.s(d, "orderType"),
                "ticketDeliveryStatus", Json.s(d, "status"), "origin", "APP", "originalDueDate", iso, "reqType", Json.s(d, "orderType"));
    }

    /** The order part of a delivery (totals, entries, coupons, ids). */
    private static JsonObject order(Store st, JsonObject account, JsonObject d) {
        JsonObject o = st.totals(Json.arr(d, "entries"), Json.arr(d, "coupons"));
        o.addProperty("code", Json.s(d, "orderCode", Json.s(d, "id")));
        o.addProperty("rmsServiceRequestId", Json.s(d, "id"));
        o.addProperty("orderType", Json.s(d, "orderType"));
        o.addProperty("status", Json.s(d, "status"));
        o.addProperty("statusDisplay", Json.s(d, "status").toLowerCase(Locale.US));
        o.addProperty("ticketDeliveryStatus", Json.s(d, "status"));
        o.addProperty("ticketDeliveryDate", Store.date(d).atStartOfDay().format(Store.ISO_TIME));
        o.addProperty("created", Store.date(d).minusDays(7).atStartOfDay().format(Store.ISO_TIME));
        o.addProperty("emptyBottleAdded", Json.b(d, "emptyBottle"));
        o.add("deliveryAddress", st.address(account));
        return o;
    }

    /** A delivery in the shape of the all-deliveries (ApiDelivery) and delivery details (ApiDeliveryDetails) models. */
    static JsonObject detailsJson(Store st, JsonObject account, JsonObject d) {
        LocalDate date = Store.date(d);
        JsonArray lines = Json.arr(d, "entries");
        JsonObject order = order(st, account, d);
        String status = Json.s(d, "status");
        return Json.o("cancelable", "ONE_TIME".equals(Json.s(d, "orderType")) && isEditable(st, d),
                "cancelled", "CANCELLED".equals(status), "delivered", "DELIVERED".equals(status), "skip", "SKIPPED".equals(status),
                "dayOfYear", date.getDayOfYear(), "year", date.getYear(), "deliveryAddress", st.address(account),
                "deliveryDate", date.format(Store.LONG), "deliveryDateFrom", Json.s(d, "from"), "deliveryDateTo", Json.s(d, "to"),
                "deliveryModeCode", "standard", "entriesAndSkip", Json.o("orderEntries", st.entriesJson(lines)),
                "isEditable", isEditable(st, d), "itemQuantity", st.units(lines), "deliveryItemsQuantity", st.units(lines),
                "totalUnits", st.units(lines), "order", order, "totalPrice", order.get("totalPrice"), "orderType", Json.s(d, "orderType"),
                "rmsAccountId", Json.s(account, "uid"), "rmsServiceRequestId", Json.s(d, "id"), "ticket", ticket(d),
                "timeZone", "America/New_York", "etaFrom", Json.s(d, "from"), "etaTo", Json.s(d, "to"),
                "mroProduct", "MRO".equals(Json.s(d, "orderType")), "appliedCoupons", Json.arr(d, "coupons").deepCopy(),
                "displayMroDifference", !d.has("displayMroDifference") || Json.b(d, "displayMroDifference"));
    }

    /** A delivered delivery in the shape of the past-deliveries order model. */
    private static JsonObject orderJson(Store st, Req r, JsonObject d) {
        JsonObject o = order(st, r.account, d);
        o.add("user", Json.o("name", Json.s(r.user, "name"), "uid", Json.s(r.user, "username")));
        o.addProperty("origin", "APP");
        o.addProperty("guestCustomer", false);
        o.add("consignments", new JsonArray());
        return o;
    }
}
