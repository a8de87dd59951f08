// Stand-in for the backend's catalogue endpoints: navigation, categories, category products with sort and
// facet filters, search, best sellers, buy-again, product details and cooler limits. Part of the backend
// stand-in in stubs/backend.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static backend.BackendStandIn.Resp;
import static backend.BackendStandIn.err;

final class CatalogRoutes {
    private CatalogRoutes() {
    }

    /** Facets the listing offers, by query key: product field. */
    private static final String[][] FACETS = {{"category", "subcategory"}, {"flavour", "flavour"}, {"volume", "volume"}};

    static void register(BackendStandIn s) {
        Store st = s.st;

        s.route("GET", "readyrefresh/accounts/{accountId}/navigation", r -> {
            JsonArray items = new JsonArray();
            for (JsonObject c : Json.objs(st.categories)) {
                if (c.has("products")) continue; // a category that lists its products (New) is no navigation node
                JsonArray entries = new JsonArray();
                for (JsonObject sub : Json.objs(Json.arr(c, "subcategories"))) {
                    entries.add(Json.o("id", Json.s(sub, "code"), "name", Json.s(sub, "name"), "cmsLink", link(sub)));
                }
                items.add(Json.o("id", Json.s(c, "code"), "name", Json.s(c, "name"), "cmsLink", link(c),
                        "navigationNode", Json.o("id", Json.s(c, "code") + "Node", "name", Json.s(c, "name"), "entries", entries,
                                "brandEntries", new JsonArray())));
            }
            return items;
        });

        s.route("GET", "readyrefresh/accounts/{accountId}/categories/{categoryId}", r -> {
            JsonObject c = st.category(r.g(2));
            if (c == null) return err(404, "UnknownIdentifierError", "Category " + r.g(2) + " not found");
            JsonArray subs = new JsonArray();
            for (JsonObject sub : Json.objs(Json.arr(c, "subcategories"))) {
                subs.add(Json.o("id", Json.s(sub, "code"), "name", Json.s(sub, "name"), "url", "/c/" + Json.s(sub, "code"),
                        "lastModified", st.today + "T00:00:00", "subcategories", new JsonArray()));
            }
            return Json.o("type", "categoryHierarchyWsDTO", "id", Json.s(c, "code"), "name", Json.s(c, "name"),
                    "url", "/c/" + Json.s(c, "code"), "lastModified", st.today + "T00:00:00", "subcategories", subs);
        });

        s.route("GET", "readyrefresh/accounts/{accountId}/categories/{categoryCode}/products", r -> {
            String code = r.g(2);
            JsonObject c = st.category(code);
            if (c == null) return err(404, "UnknownIdentifierError", "Category " + code + " not found");
            JsonArray listed = c.has("products") ? c.getAsJsonArray("products") : new JsonArray();
            return listing(st, p -> code.equalsIgnoreCase(Json.s(p, "category")) || code.equalsIgnoreCase(Json.s(p, "subcategory"))
                    || listed.contains(p.get("code")), r);
        });

        s.route("GET", "readyrefresh/accounts/{accountId}/search", r -> {
            String text = r.q.getOrDefault("text", "").trim().toLowerCase(Locale.US);
            JsonObject out = listing(st, p -> text.isEmpty() || (Json.s(p, "name", "") + " " + Json.s(p, "description", "") + " "
                    + Json.s(p, "code") + " " + Json.s(p, "flavour", "")).toLowerCase(Locale.US).contains(text), r);
            if (out.getAsJsonArray("products").size() == 0) {
                return err(404, "SearchResultNotFoundException", "No results found for \"" + text + "\"");
            }
            return out;
        });

        s.route("GET", "readyrefresh/accounts/{accountId}/bestsellerproducts", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : Json.objs(st.products)) if (Json.i(p, "sold", 0) > 0) l.add(p);
            l.sort(Comparator.comparingInt((JsonObject p) -> -Json.i(p, "sold", 0)));
            return page(st, l.subList(0, Math.min(l.size(), 10)), 0, 10, new JsonArray());
        });

        s.route("GET", "readyrefresh/accounts/{accountId}/search/recentOrderedProducts", r -> {
            Set<String> codes = new LinkedHashSet<>();
            for (JsonObject d : st.past(r.account)) for (JsonObject l : Json.objs(Json.arr(d, "entries"))) codes.add(Json.s(l, "code"));
            List<JsonObject> l = new ArrayList<>();
            for (String c : codes) if (st.product(c) != null) l.add(st.product(c));
            int size = intQ(r, "pageSize", 50);
            return page(st, l.subList(0, Math.min(size, l.size())), 0, size, new JsonArray());
        });

        s.route("GET", "readyrefresh/accounts/{accountId}/products/{productCode}", r -> {
            JsonObject p = st.product(r.g(2));
            if (p == null) return err(404, "ProductNotFoundException", "Product " + r.g(2) + " not found");
            JsonObject o = st.productJson(p);
            o.addProperty("coolerFeatures", Json.s(p, "coolerFeatures"));
            o.addProperty("temperature", Json.s(p, "temperature"));
            o.addProperty("spillSystem", Json.s(p, "spillSystem"));
            o.add("reviews", Json.arr(p, "reviews").deepCopy());
            JsonArray reviews = Json.arr(p, "reviews");
            double sum = 0;
            for (JsonObject rv : Json.objs(reviews)) sum += Json.d(rv, "rating", 0);
            o.addProperty("numberOfReviews", String.valueOf(reviews.size()));
            o.addProperty("averageRating", reviews.size() == 0 ? "0" : String.valueOf(Json.round(sum / reviews.size())));
            JsonObject limits = coolerLimits(st, r.account, new JsonArray());
            o.addProperty("coolerPurchaseLimit", Json.i(limits, "limitOnPurchasing", 0));
            o.addProperty("coolerRentalLimit", Json.i(limits, "limitOnRenting", 0));
            return o;
        });

        s.route("GET", "readyrefresh/accounts/{accountId}/coolerLimits", r -> coolerLimits(st, r.account, new JsonArray()));

        s.route("GET", "readyrefresh/accounts/{accountId}/carts/{cartId}/coolerLimits", r -> {
            JsonObject cart = CartRoutes.cart(st, r);
            if (cart == null) return CartRoutes.noCart(r);
            return coolerLimits(st, r.account, Json.arr(cart, "entries"));
        });
    }

    private static JsonObject link(JsonObject c) {
        return Json.o("categoryCode", Json.s(c, "code"), "linkName", Json.s(c, "name"), "productCode", null, "url", "/c/" + Json.s(c, "code"));
    }

    private static int intQ(BackendStandIn.Req r, String k, int def) {
        try {
            return Integer.parseInt(r.q.getOrDefault(k, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Products that pass the filter and the q facet filters, sorted by sortCode, with their facets. */
    private static JsonObject listing(Store st, Predicate<JsonObject> base, BackendStandIn.Req r) {
        // q is "<sort>:<key>:<value>:<key>:<value>..."; every key/value pair must match.
        String[] q = r.q.getOrDefault("q", "").split(":");
        Map<String, String> chosen = new LinkedHashMap<>();
        for (int i = 1; i + 1 < q.length; i += 2) chosen.put(q[i], q[i + 1]);
        String sort = r.q.getOrDefault("sortCode", q.length > 0 && !q[0].isEmpty() ? q[0] : "relevance");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject p : Json.objs(st.products)) {
            if (!base.test(p)) continue;
            boolean ok = true;
            for (Map.Entry<String, String> e : chosen.entrySet()) ok &= e.getValue().equalsIgnoreCase(Json.s(p, field(e.getKey()), ""));
            if (ok) matching.add(p);
        }
        Comparator<JsonObject> byName = Comparator.comparing(p -> Json.s(p, "name", ""));
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(st::unitPrice);
        if (sort.startsWith("name")) matching.sort(sort.endsWith("desc") ? byName.reversed() : byName);
        else if (sort.startsWith("price")) matching.sort(sort.endsWith("desc") ? byPrice.reversed() : byPrice);
        else if (sort.startsWith("topSell") || sort.startsWith("best")) matching.sort(Comparator.comparingInt(p -> -Json.i(p, "sold", 0)));
        JsonArray facets = new JsonArray();
        for (String[] f : FACETS) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject p : Json.objs(st.products)) {
                String v = Json.s(p, f[1]);
                if (v != null && base.test(p)) counts.merge(v, 1, Integer::sum);
            }
            if (counts.isEmpty()) continue;
            JsonArray values = new JsonArray();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                String query = sort + ":" + f[0] + ":" + e.getKey();
                values.add(Json.o("count", e.getValue(), "name", e.getKey(), "value", e.getKey(), "url", "?q=" + query,
                        "selected", e.getKey().equalsIgnoreCase(chosen.get(f[0])),
                        "query", Json.o("query", Json.o("value", query), "url", "?q=" + query)));
            }
            facets.add(Json.o("name", f[0], "values", values));
        }
        int size = Math.max(1, intQ(r, "pageSize", 50));
        return page(st, matching.subList(0, Math.min(size, matching.size())), matching.size(), size, facets);
    }

    private static String field(String facet) {
        for (String[] f : FACETS) if (f[0].equals(facet)) return f[1];
        return facet;
    }

    private static JsonObject page(Store st, List<JsonObject> shown, int total, int size, JsonArray facets) {
        JsonArray products = new JsonArray();
        for (JsonObject p : shown) products.add(st.productJson(p));
        total = Math.max(total, shown.size());
        return Json.o("products", products, "facets", facets, "currentPage", 0,
                "totalPageCount", (total + size - 1) / Math.max(1, size), "totalProductCount", total);
    }

    /** The account's cooler limits less the coolers already bought or rented in its deliveries and the given cart. */
    static JsonObject coolerLimits(Store st, JsonObject account, JsonArray cartLines) {
        JsonObject lim = Json.obj(account, "coolerLimits");
        int buy = Json.i(lim, "purchase", 0);
        int rent = Json.i(lim, "rent", 0);
        List<JsonArray> all = new ArrayList<>();
        for (JsonObject d : st.upcoming(account)) all.add(Json.arr(d, "entries"));
        all.add(cartLines);
        for (JsonArray lines : all) {
            for (JsonObject l : Json.objs(lines)) {
                JsonObject p = st.product(Json.s(l, "code"));
                if (p == null || !"COOLER".equals(Json.s(p, "productType"))) continue;
                if (p.has("rentPrice") && !Json.b(p, "coolerIsPurchasable")) rent -= Json.i(l, "qty", 0);
                else buy -= Json.i(l, "qty", 0);
            }
        }
        return Json.o("limitOnPurchasing", Math.max(0, buy), "limitOnRenting", Math.max(0, rent));
    }

    static void countSold(Store st, JsonArray lines) {
        for (JsonObject l : Json.objs(lines)) {
            JsonObject p = st.product(Json.s(l, "code"));
            if (p != null) p.addProperty("sold", Json.i(p, "sold", 0) + Json.i(l, "qty", 0));
        }
    }

}
