// Stand-in for the backend's cart endpoints: the edit cart of a delivery, one-time delivery carts, entries,
// coupons, delivery schedules, the empty-bottle pickup, placing the order (which makes or changes a
// delivery), and the recurring-products (MRO) cart. Part of the backend stand-in in stubs/backend.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.UUID;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static backend.BackendStandIn.Req;
import static backend.BackendStandIn.Resp;
import static backend.BackendStandIn.bad;
import static backend.BackendStandIn.err;

final class CartRoutes {
    private CartRoutes() {
    }

    static void register(BackendStandIn s) {
        Store st = s.st;

        // The edit cart of the delivery on a date, holding that delivery's entries until the order is placed.
        DeliveryRoutes.dayRoute(s, "PATCH", "readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}", (r, d) -> {
            for (JsonObject c : st.carts.values()) {
                if (Json.s(d, "id").equals(Json.s(c, "deliveryId"))) return cartJson(st, r.account, c, r);
            }
            JsonObject c = newCart(st, r.account);
            c.addProperty("deliveryId", Json.s(d, "id"));
            c.addProperty("date", Json.s(d, "date"));
            c.addProperty("from", Json.s(d, "from"));
            c.addProperty("to", Json.s(d, "to"));
            c.add("entries", Json.arr(d, "entries").deepCopy());
            c.add("coupons", Json.arr(d, "coupons").deepCopy());
            c.addProperty("emptyBottle", Json.b(d, "emptyBottle"));
            return cartJson(st, r.account, c, r);
        });

        cartRoute(s, "GET", "readyrefresh/accounts/{accountId}/carts/{cartId}", (r, c) -> {
            if ("true".equals(r.q.get("removeOOSProduct"))) {
                JsonArray kept = new JsonArray();
                for (JsonObject l : Json.objs(Json.arr(c, "entries"))) {
                    JsonObject p = st.product(Json.s(l, "code"));
                    if (p != null && Json.i(p, "stock", 0) > 0) kept.add(l);
                }
                c.add("entries", kept);
            }
            return cartJson(st, r.account, c, r);
        });

        cartRoute(s, "DELETE", "readyrefresh/accounts/{accountId}/carts/{cartId}", (r, c) -> {
            st.carts.remove(Json.s(c, "code"));
            return Json.o();
        });

        cartRoute(s, "POST", "readyrefresh/accounts/{accountId}/carts/{cartId}/entries", (r, c) -> {
            JsonObject p = st.product(r.q.get("code"));
            if (p == null) return err(400, "UnknownIdentifierError", "Product " + r.q.get("code") + " not found");
            int qty = parseInt(r.q.get("qty"), 0);
            if (qty <= 0) return bad("Quantity must be at least 1");
            String freq = r.q.getOrDefault("frequency", "ONE_TIME");
            JsonObject line = null;
            for (JsonObject l : Json.objs(Json.arr(c, "entries"))) {
                if (Json.s(l, "code").equals(Json.s(p, "code")) && freq.equals(Json.s(l, "frequency"))) line = l;
            }
            int had = line == null ? 0 : Json.i(line, "qty", 0);
            int added = Math.max(0, Math.min(qty, Json.i(p, "stock", 0) - had));
            if (added == 0) return err(400, "InsufficientStockError", Json.s(p, "name") + " is out of stock");
            if (line == null) {
                line = Json.o("code", Json.s(p, "code"), "qty", 0, "frequency", freq, "status", "NEW");
                Json.arr(c, "entries").add(line);
            } else if (!"NEW".equals(Json.s(line, "status"))) {
                line.addProperty("status", "UPDATED");
            }
            line.addProperty("qty", had + added);
            int n = indexOf(Json.arr(c, "entries"), line);
            return Json.o("deliveryModeChanged", false, "entry", st.entryJson(line, n), "quantity", had + added, "quantityAdded", added,
                    "statusCode", added < qty ? "lowStock" : "success",
                    "statusMessage", added < qty ? "Only " + added + " could be added" : "Added to cart");
        });

        cartRoute(s, "PATCH", "readyrefresh/accounts/{accountId}/carts/{cartId}/entries/{entryNumber}", (r, c) -> {
            JsonObject line = line(c, r.g(3));
            if (line == null) return err(400, "CartEntryError", "No entry " + r.g(3));
            int qty = parseInt(r.q.get("qty"), -1);
            if (qty < 0) return bad("Quantity must not be negative");
            JsonObject p = st.product(Json.s(line, "code"));
            if (p != null && qty > Json.i(p, "stock", 0)) return err(400, "InsufficientStockError", "Only " + Json.i(p, "stock", 0) + " in stock");
            if (qty == 0) Json.arr(c, "entries").remove(line);
            line.addProperty("qty", qty);
            if (r.q.get("frequency") != null && !r.q.get("frequency").isEmpty()) line.addProperty("frequency", r.q.get("frequency"));
            if (!"NEW".equals(Json.s(line, "status"))) line.addProperty("status", "UPDATED");
            return cartJson(st, r.account, c, r);
        });

        cartRoute(s, "DELETE", "readyrefresh/accounts/{accountId}/carts/{cartId}/entries/{entryNumber}", (r, c) -> {
            JsonObject line = line(c, r.g(3));
            if (line == null) return err(400, "CartEntryError", "No entry " + r.g(3));
            int remove = parseInt(r.q.get("qty"), 0);
            int left = Json.i(line, "qty", 0) - remove;
            if (remove <= 0 || left <= 0) Json.arr(c, "entries").remove(line);
            else {
                line.addProperty("qty", left);
                if (!"NEW".equals(Json.s(line, "status"))) line.addProperty("status", "UPDATED");
            }
            return cartJson(st, r.account, c, r);
        });

        cartRoute(s, "POST", "readyrefresh/accounts/{accountId}/carts/{cartId}/deliveryschedules/{selectedDate}/{fromTime}/{toTime}", (r, c) -> {
            LocalDate date = Store.parseDate(r.g(3));
            String from = Store.hhmm(r.g(4));
            String to = Store.hhmm(r.g(5));
            if (date == null || from == null || to == null) return bad("A date and a time window are required");
            String problem = DeliveryRoutes.slotProblem(st, r.account, date, from, to, Json.s(c, "deliveryId"));
            if (problem != null) return bad(problem);
            c.addProperty("date", date.toString());
            c.addProperty("from", from);
            c.addProperty("to", to);
            return cartJson(st, r.account, c, r);
        });

        cartRoute(s, "POST", "readyrefresh/accounts/{accountId}/carts/{cartId}/addEmptyBottleToCart", (r, c) -> {
            c.addProperty("emptyBottle", true);
            return cartJson(st, r.account, c, r);
        });

        cartRoute(s, "PUT", "readyrefresh/accounts/{accountId}/carts/{cartId}/coupons/{couponId}", (r, c) -> {
            String problem = addCoupon(st, Json.arr(c, "coupons"), r.g(3));
            return problem != null ? err(400, "VoucherOperationError", problem) : cartJson(st, r.account, c, r);
        });

        cartRoute(s, "DELETE", "readyrefresh/accounts/{accountId}/carts/{cartId}/coupons/{couponId}", (r, c) -> {
            if (!removeCoupon(Json.arr(c, "coupons"), r.g(3))) {
                return err(400, "VoucherOperationError", "Coupon " + r.g(3) + " is not applied");
            }
            return cartJson(st, r.account, c, r);
        });

        DeliveryRoutes.dayRoute(s, "PUT", "readyrefresh/accounts/{accountId}/deliveries/addCoupon/{year}/{month}/{day}/{voucherCode}", (r, d) -> {
            String problem = addCoupon(st, Json.arr(d, "coupons"), r.g(5));
            return problem != null ? err(400, "VoucherOperationError", problem) : DeliveryRoutes.detailsJson(st, r.account, d);
        });

        DeliveryRoutes.dayRoute(s, "DELETE", "readyrefresh/accounts/{accountId}/deliveries/removeCoupon/{year}/{month}/{day}/{voucherCode}", (r, d) -> {
            if (!removeCoupon(Json.arr(d, "coupons"), r.g(5))) {
                return err(400, "VoucherOperationError", "Coupon " + r.g(5) + " is not applied");
            }
            return DeliveryRoutes.detailsJson(st, r.account, d);
        });

        // Placing the order writes the cart into its delivery, or makes a new delivery.
        cartRoute(s, "POST", "readyrefresh/accounts/{accountId}/carts/{cartId}/placeorder", (r, c) -> {
            if (!"true".equals(r.q.get("isTermsCheck"))) return bad("Please accept the terms and conditions");
            JsonArray lines = Json.arr(c, "entries");
            if (lines.size() == 0 && !Json.b(c, "emptyBottle") && Json.s(c, "deliveryId") == null) {
                return bad("The cart is empty");
            }
            if (Json.s(c, "date") == null) return bad("Choose a delivery date first");
            String paymentId = r.q.get("paymentId");
            if (paymentId != null && !paymentId.isEmpty() && PaymentRoutes.method(r.account, paymentId) == null) {
                return err(400, "PaymentMethodException", "Unknown payment method " + paymentId);
            }
            for (JsonObject l : Json.objs(lines)) {
                JsonObject p = st.product(Json.s(l, "code"));
                if (p == null || Json.i(p, "stock", 0) < Json.i(l, "qty", 0)) {
                    return err(400, "InsufficientStockError", "Not enough stock of " + Json.s(l, "code"));
                }
            }
            JsonObject d = Json.s(c, "deliveryId") == null ? null : DeliveryRoutes.byId(st, r.account, Json.s(c, "deliveryId"));
            boolean existing = d != null;
            if (d == null) {
                d = Json.o("id", st.next("SR"), "orderType", "ONE_TIME", "status", "SCHEDULED", "entries", new JsonArray(), "coupons", new JsonArray());
                st.deliveries(r.account).add(d);
            }
            // Stock and sales follow the change in quantity against what the delivery held before.
            JsonArray before = Json.arr(d, "entries");
            for (JsonObject l : Json.objs(lines)) adjustStock(st, Json.s(l, "code"), -Json.i(l, "qty", 0));
            for (JsonObject l : Json.objs(before)) adjustStock(st, Json.s(l, "code"), Json.i(l, "qty", 0));
            CatalogRoutes.countSold(st, lines);
            JsonArray saved = new JsonArray();
            for (JsonObject l : Json.objs(lines)) saved.add(Json.o("code", Json.s(l, "code"), "qty", Json.i(l, "qty", 0), "frequency", Json.s(l, "frequency", "ONE_TIME")));
            d.add("entries", saved);
            d.add("coupons", Json.arr(c, "coupons").deepCopy());
            d.addProperty("date", Json.s(c, "date"));
            d.addProperty("from", Json.s(c, "from", "08:00"));
            d.addProperty("to", Json.s(c, "to", "17:00"));
            d.addProperty("status", "SCHEDULED");
            if (Json.b(c, "emptyBottle")) d.addProperty("emptyBottle", true);
            if (paymentId != null && !paymentId.isEmpty()) d.addProperty("paymentId", paymentId);
            boolean recurring = false;
            for (JsonObject l : Json.objs(saved)) recurring |= !"ONE_TIME".equals(Json.s(l, "frequency"));
            if ("true".equals(r.q.get("updateMasterCart")) && recurring) {
                for (JsonObject l : Json.objs(saved)) {
                    if (!"ONE_TIME".equals(Json.s(l, "frequency"))) putRecurring(r.account, Json.s(l, "code"), Json.i(l, "qty", 0), Json.s(l, "frequency"));
                }
                applyRecurring(st, r.account);
            }
            String code = st.next("ORD");
            d.addProperty("orderCode", code);
            st.carts.remove(Json.s(c, "code"));
            JsonObject o = cartJson(st, r.account, c, r);
            o.addProperty("code", code);
            o.addProperty("type", "orderWsDTO");
            o.addProperty("created", LocalDateTime.now().format(Store.ISO_TIME));
            o.addProperty("status", existing ? "UPDATED" : "CREATED");
            o.addProperty("statusDisplay", existing ? "updated" : "created");
            o.addProperty("orderType", Json.s(d, "orderType"));
            o.addProperty("origin", "APP");
            o.addProperty("rmsServiceRequestId", Json.s(d, "id"));
            o.addProperty("ticketDeliveryDate", Store.date(d).atStartOfDay().format(Store.ISO_TIME));
            o.addProperty("ticketDeliveryStatus", "SCHEDULED");
            o.addProperty("guestCustomer", false);
            o.addProperty("mroProduct", recurring);
            o.addProperty("mroUpdateFailed", false);
            o.add("consignments", new JsonArray());
            o.add("user", Json.o("name", Json.s(r.user, "name"), "uid", Json.s(r.user, "username")));
            JsonObject t = st.totals(saved, Json.arr(d, "coupons"));
            o.add("analyticsOrderConfirmation", Json.o("affiliation", "Mobile", "id", code,
                    "revenue", t.getAsJsonObject("totalPrice").get("value"), "shipping", t.getAsJsonObject("deliveryCost").get("value"),
                    "tax", t.getAsJsonObject("totalTax").get("value"), "stateFee", 0.0,
                    "transactionDiscount", t.getAsJsonObject("totalDiscounts").get("value"),
                    "one_time_revenue_change", null, "recurring_revenue_change", null));
            return o;
        });

        s.route("PUT", "readyrefresh/accounts/{accountId}/deliveries/emptyBottle/{year}/{month}/{day}", r -> {
            LocalDate date = Store.date(r.g(2), r.g(3), r.g(4));
            JsonObject d = st.deliveryOn(r.account, date);
            if (d == null) {
                String problem = DeliveryRoutes.slotProblem(st, r.account, date, null, null, null);
                if (problem != null) return bad(problem);
                JsonObject w = Json.arr(st.seed, "timeWindows").get(0).getAsJsonObject();
                d = Json.o("id", st.next("SR"), "date", date.toString(), "from", Json.s(w, "start"), "to", Json.s(w, "stop"),
                        "orderType", "PICKUP", "status", "SCHEDULED", "entries", new JsonArray(), "coupons", new JsonArray());
                st.deliveries(r.account).add(d);
            }
            d.addProperty("emptyBottle", true);
            return DeliveryRoutes.nextJson(st, r.account);
        });

        // ---- recurring products (the MRO cart) ----

        s.route("GET", "readyrefresh/accounts/{accountId}/mrocart", r -> mroCartJson(st, r));

        s.route("POST", "readyrefresh/accounts/{accountId}/mrocart", r -> {
            Resp bad = addMro(st, r, false);
            return bad != null ? bad : new Resp(201, mroCartJson(st, r));
        });

        s.route("POST", "readyrefresh/accounts/{accountId}/deliveries/mrocart", r -> {
            Resp bad = addMro(st, r, true);
            return bad != null ? bad : new Resp(201, mroCartJson(st, r));
        });

        s.route("PUT", "readyrefresh/accounts/{accountId}/mrocart", r -> {
            JsonElement body = r.json();
            if (!body.isJsonArray()) return bad("A list of recurring product updates is required");
            // Each item names its product by productCode, frequencyProductCode or entryNumber; type is
            // "update" (a quantity, 0 removes) or "frequency".
            JsonArray rec = Json.arr(r.account, "recurring");
            for (JsonObject u : Json.objs(body.getAsJsonArray())) {
                String code = Json.s(u, "productCode", Json.s(u, "frequencyProductCode"));
                int n = parseInt(Json.s(u, "entryNumber"), -1);
                if (code == null && n >= 0 && n < rec.size()) code = Json.s(rec.get(n).getAsJsonObject(), "code");
                if (code == null || st.product(code) == null) return err(400, "UnknownIdentifierError", "Product " + code + " not found");
                putRecurring(r.account, code, parseInt(Json.s(u, "quantity"), 0), Json.s(u, "frequencyCode"));
            }
            applyRecurring(st, r.account);
            return mroCartJson(st, r);
        });

        s.route("GET", "readyrefresh/accounts/{accountId}/mrocart/products", r -> {
            LocalDate date = Store.parseDate(r.q.get("selectedDate"));
            return mroProducts(st, r.account, date == null ? null : st.deliveryOn(r.account, date));
        });

        DeliveryRoutes.dayRoute(s, "GET", "readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}/mrocart", (r, d) -> {
            return mroProducts(st, r.account, d);
        });

        DeliveryRoutes.dayRoute(s, "PUT", "readyrefresh/accounts/{accountId}/deliveries/displaymrodifference/{year}/{month}/{day}", (r, d) -> {
            d.addProperty("displayMroDifference", "true".equals(r.q.get("flag")));
            return Json.o();
        });
    }

    // ---- helpers ----

    interface With {
        Object handle(Req r, JsonObject o) throws Exception;
    }

    /** A route on a cart of the account in path value 2; an unknown cart is refused. */
    private static void cartRoute(BackendStandIn s, String method, String template, With h) {
        s.route(method, template, r -> {
            JsonObject c = cart(s.st, r);
            return c == null ? noCart(r) : h.handle(r, c);
        });
    }

    static JsonObject cart(Store st, Req r) {
        JsonObject c = st.carts.get(r.g(2));
        return c != null && Json.s(r.account, "uid").equals(Json.s(c, "accountId")) ? c : null;
    }

    static Resp noCart(Req r) {
        return err(400, "CartError", "Cart not found: " + r.g(2));
    }

    static JsonObject newCart(Store st, JsonObject account) {
        String code = st.next("C");
        JsonObject c = Json.o("code", code, "guid", UUID.randomUUID().toString(), "accountId", Json.s(account, "uid"),
                "entries", new JsonArray(), "coupons", new JsonArray());
        st.carts.put(code, c);
        return c;
    }

    /** A cart in the shape of the cart models (ApiEditCartForDelivery, ApiOneTimeDelivery, ApiPlaceOrderResponse). */
    static JsonObject cartJson(Store st, JsonObject account, JsonObject c, Req r) {
        JsonObject o = st.totals(Json.arr(c, "entries"), Json.arr(c, "coupons"));
        if (r != null && "true".equals(r.q.get("setTaxtoZero"))) {
            o.add("totalTax", Json.price(0));
            o.add("totalPriceWithTax", o.get("totalPrice").deepCopy());
        }
        o.addProperty("type", "cartWsDTO");
        o.addProperty("code", Json.s(c, "code"));
        o.addProperty("guid", Json.s(c, "guid"));
        o.add("deliveryAddress", st.address(account));
        if (Json.s(c, "date") != null) o.addProperty("deliveryDate", Store.date(c).format(Store.SLASH));
        if (Json.s(c, "from") != null) {
            // the day and the time as one text, e.g. "Monday, December 21, 2026, 08:00 AM"
            String day = Store.date(c).format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy, ", Locale.US));
            o.addProperty("deliveryFromIntervalTime", day + Store.ampm(Json.s(c, "from")));
            o.addProperty("deliveryToIntervalTime", day + Store.ampm(Json.s(c, "to")));
        }
        o.addProperty("emptyBottleAdded", Json.b(c, "emptyBottle"));
        return o;
    }

    private static JsonObject line(JsonObject cart, String entryNumber) {
        int n = parseInt(entryNumber, -1);
        JsonArray a = Json.arr(cart, "entries");
        return n >= 0 && n < a.size() ? a.get(n).getAsJsonObject() : null;
    }

    private static int indexOf(JsonArray a, JsonObject x) {
        for (int i = 0; i < a.size(); i++) if (a.get(i) == x) return i;
        return -1;
    }

    static int parseInt(String s, int def) {
        try {
            return s == null ? def : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static void adjustStock(Store st, String code, int by) {
        JsonObject p = st.product(code);
        if (p != null) p.addProperty("stock", Json.i(p, "stock", 0) + by);
    }

    /** Adds a coupon by code; returns why it can't be added, or null. */
    private static String addCoupon(Store st, JsonArray coupons, String code) {
        JsonObject coupon = Json.find(Json.arr(st.seed, "coupons"), "code", code);
        if (coupon == null) return "The coupon code " + code + " is not valid";
        String known = Json.s(coupon, "code");
        for (JsonElement c : coupons) if (c.getAsString().equalsIgnoreCase(known)) return "The coupon " + known + " is already applied";
        coupons.add(known);
        return null;
    }

    private static boolean removeCoupon(JsonArray coupons, String code) {
        for (int i = 0; i < coupons.size(); i++) {
            if (coupons.get(i).getAsString().equalsIgnoreCase(code)) {
                coupons.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Sets a recurring product's quantity and frequency (0 removes it). */
    static void putRecurring(JsonObject account, String code, int qty, String frequency) {
        JsonArray rec = Json.arr(account, "recurring");
        JsonObject line = Json.find(rec, "code", code);
        if (qty <= 0) {
            if (line != null) rec.remove(line);
            return;
        }
        if (line == null) {
            line = Json.o("code", code);
            rec.add(line);
        }
        line.addProperty("qty", qty);
        line.addProperty("frequency", frequency == null || frequency.isEmpty() || "ONE_TIME".equals(frequency) ? Json.s(line, "frequency", "EVERY_MONTH") : frequency);
    }

    /** Every upcoming recurring (MRO) delivery carries the account's recurring products plus its one-time lines. */
    static void applyRecurring(Store st, JsonObject account) {
        for (JsonObject d : st.upcoming(account)) {
            if (!"MRO".equals(Json.s(d, "orderType"))) continue;
            JsonArray lines = new JsonArray();
            for (JsonObject l : Json.objs(Json.arr(d, "entries"))) if ("ONE_TIME".equals(Json.s(l, "frequency"))) lines.add(l);
            for (JsonObject l : Json.objs(Json.arr(account, "recurring"))) lines.add(l.deepCopy());
            d.add("entries", lines);
        }
    }

    private static Resp addMro(Store st, Req r, boolean alsoNextDelivery) {
        JsonElement body = r.json();
        if (!body.isJsonArray()) return bad("A list of entries is required");
        for (JsonObject e : Json.objs(body.getAsJsonArray())) {
            String code = Json.s(e, "productCode");
            if (st.product(code) == null) return err(400, "UnknownIdentifierError", "Product " + code + " not found");
            if (parseInt(Json.s(e, "quantity"), 0) <= 0) return bad("Quantity must be at least 1");
        }
        // The callers (the update dialog, add items to recurring products) send each listed product's
        // quantity as the list shows it: that quantity becomes the recurring one.
        for (JsonObject e : Json.objs(body.getAsJsonArray())) {
            putRecurring(r.account, Json.s(e, "productCode"), parseInt(Json.s(e, "quantity"), 0), Json.s(e, "frequency"));
        }
        applyRecurring(st, r.account);
        if (alsoNextDelivery) {
            java.util.List<JsonObject> next = st.upcoming(r.account);
            if (!next.isEmpty() && !"MRO".equals(Json.s(next.get(0), "orderType"))) {
                JsonArray lines = Json.arr(next.get(0), "entries");
                for (JsonObject e : Json.objs(body.getAsJsonArray())) {
                    lines.add(Json.o("code", Json.s(e, "productCode"), "qty", parseInt(Json.s(e, "quantity"), 0), "frequency", Json.s(e, "frequency", "EVERY_MONTH")));
                }
            }
        }
        return null;
    }

    private static JsonObject mroCartJson(Store st, Req r) {
        JsonObject c = Json.o("code", "mro-" + Json.s(r.account, "uid"), "guid", "mro-" + Json.s(r.account, "uid"),
                "entries", Json.arr(r.account, "recurring").deepCopy(), "coupons", new JsonArray());
        JsonObject o = cartJson(st, r.account, c, r);
        // the app reads a recurring product's frequency as its product's selectedFrequency
        for (JsonObject e : Json.objs(Json.arr(o, "entries"))) e.getAsJsonObject("product").addProperty("selectedFrequency", Json.s(e, "frequency"));
        return o;
    }

    /** The recurring products against what a delivery holds: NEW, UPDATED or UNCHANGED. */
    private static JsonObject mroProducts(Store st, JsonObject account, JsonObject delivery) {
        JsonArray out = new JsonArray();
        for (JsonObject l : Json.objs(Json.arr(account, "recurring"))) {
            JsonObject p = st.product(Json.s(l, "code"));
            if (p == null) continue;
            Integer had = null;
            if (delivery != null) {
                for (JsonObject x : Json.objs(Json.arr(delivery, "entries"))) if (Json.s(x, "code").equals(Json.s(l, "code"))) had = Json.i(x, "qty", 0);
            }
            int qty = Json.i(l, "qty", 0);
            String status = had == null ? "NEW" : had == qty ? "UNCHANGED" : "UPDATED";
            JsonObject product = st.productJson(p);
            // as in mroCartJson: the app reads the recurring frequency as the product's selectedFrequency
            product.addProperty("selectedFrequency", Json.s(l, "frequency"));
            out.add(Json.o("cartEntryStatus", status, "frequency", Json.s(l, "frequency"), "originalQuantity", had,
                    "product", product, "quantity", qty));
        }
        return Json.o("mroCartData", out);
    }
}
