// Stand-in support: the in-memory state of the backend stand-in (stubs/backend), seeded from seed.json:
// users and their tokens, accounts with their deliveries, payments and preferences, the catalogue, carts.
// Also the JSON shapes that several areas share (product, order entry, order totals) and date handling.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Store {
    static final double TAX_RATE = 0.08;
    static final DateTimeFormatter ISO_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    static final DateTimeFormatter SLASH = DateTimeFormatter.ofPattern("MM/d/yyyy", Locale.US);
    static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
    static final DateTimeFormatter LONG = DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US);

    final JsonObject seed;
    final JsonArray users;
    final JsonArray accounts;
    final JsonArray products;
    final JsonArray categories;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, JsonObject> carts = new LinkedHashMap<>();
    final Map<String, String> registrations = new LinkedHashMap<>();
    final LocalDate today = LocalDate.now();
    private int serial = 1000;

    Store(JsonObject seed) {
        this.seed = seed;
        users = Json.arr(seed, "users");
        accounts = Json.arr(seed, "accounts");
        products = Json.arr(seed, "products");
        categories = Json.arr(seed, "categories");
        // Seed dates are days from today, so the state is always current.
        for (JsonObject a : Json.objs(accounts)) {
            for (JsonObject d : Json.objs(Json.arr(a, "deliveries"))) {
                LocalDate on = today.plusDays(Json.i(d, "inDays", 0));
                // Deliveries run on weekdays.
                while (on.getDayOfWeek() == DayOfWeek.SATURDAY || on.getDayOfWeek() == DayOfWeek.SUNDAY) on = on.plusDays(1);
                d.addProperty("date", on.toString());
                d.remove("inDays");
                if (!d.has("id")) d.addProperty("id", next("SR"));
                if (!d.has("status")) d.addProperty("status", d.get("date").getAsString().compareTo(today.toString()) < 0 ? "DELIVERED" : "SCHEDULED");
                Json.arr(d, "coupons");
            }
            for (JsonObject m : Json.objs(PaymentRoutes.allMethods(a))) {
                if (!m.has("billingAddress")) m.add("billingAddress", Json.obj(a, "defaultBillingAddress").deepCopy());
            }
            for (JsonObject i : Json.objs(Json.arr(a, "invoices"))) {
                i.addProperty("date", today.plusDays(Json.i(i, "inDays", 0)).toString());
                i.remove("inDays");
            }
            for (JsonObject p : Json.objs(Json.arr(a, "paymentHistory"))) {
                p.addProperty("date", today.plusDays(Json.i(p, "inDays", 0)).toString());
                p.remove("inDays");
            }
        }
    }

    String next(String prefix) {
        return prefix + (++serial);
    }

    // ---- users, tokens, accounts ----

    JsonObject user(String username) {
        return Json.find(users, "username", username == null ? null : username.trim());
    }

    String issueToken(JsonObject user) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, Json.s(user, "username"));
        return t;
    }

    JsonObject userForToken(String token) {
        String u = tokens.get(token);
        return u == null ? null : user(u);
    }

    boolean holds(JsonObject user, String accountId) {
        for (JsonElement e : Json.arr(user, "accounts")) if (e.getAsString().equals(accountId)) return true;
        return false;
    }

    JsonObject account(String id) {
        return Json.find(accounts, "uid", id);
    }

    /** The user who holds an account (its owner), or null. */
    JsonObject owner(String accountId) {
        for (JsonObject u : Json.objs(users)) if (holds(u, accountId)) return u;
        return null;
    }

    // ---- catalogue ----

    JsonObject product(String code) {
        return Json.find(products, "code", code);
    }

    double unitPrice(JsonObject p) {
        return Json.d(p, "price", 0);
    }

    /** A catalogue product in the shape the app's product models read. */
    JsonObject productJson(JsonObject p) {
        String code = Json.s(p, "code");
        int stock = Json.i(p, "stock", 0);
        JsonArray cats = new JsonArray();
        JsonArray catCodes = new JsonArray();
        for (String c : new String[]{Json.s(p, "category"), Json.s(p, "subcategory")}) {
            if (c == null) continue;
            catCodes.add(c);
            JsonObject cat = category(c);
            cats.add(Json.o("code", c, "name", cat == null ? c : Json.s(cat, "name"), "url", "/c/" + c));
        }
        JsonArray images = new JsonArray();
        int idx = 0;
        for (String format : new String[]{"small", "medium", "large", "zoom"}) {
            images.add(Json.o("format", format, "imageType", "PRIMARY", "url", "/images/" + code + "-" + format + ".png", "galleryIndex", null));
        }
        images.add(Json.o("format", "zoom", "imageType", "GALLERY", "url", "/images/" + code + "-zoom.png", "galleryIndex", idx));
        JsonArray freqs = new JsonArray();
        for (String f : new String[]{"ONE_TIME", "EVERY_WEEK", "EVERY_TWO_WEEKS", "EVERY_MONTH", "EVERY_TWO_MONTHS", "EVERY_THREE_MONTHS"}) {
            freqs.add(Json.o("key", f, "value", f));
        }
        JsonArray offers = variantOptions(p);
        JsonObject o = Json.o(
                "code", code, "name", Json.s(p, "name"), "url", "/p/" + code,
                "productType", Json.s(p, "productType", "NON_COOLER"),
                "price", Json.price(unitPrice(p)),
                "stock", Json.o("stockLevel", stock, "stockLevelStatus", stock > 0 ? "inStock" : "outOfStock"),
                "isInStock", stock > 0, "isAvailable", stock > 0, "purchasable", stock > 0,
                "availableForPickup", false, "isGiftProduct", false, "isMemberShipDiscountApplied", false,
                "isOneTime", Json.b(p, "isOneTime"), "isFeeProduct", false, "storefrontVisible", true,
                "showBlueBadgeFlag", false, "showPromotionBlueBadgeFlag", false,
                "safetyListing", false, "electricRequired", "COOLER".equals(Json.s(p, "productType")),
                "categoryCodes", catCodes, "categories", cats, "images", images,
                "unit", Json.o("code", "pieces"),
                "volume", Json.s(p, "volume", ""), "volumeDescription", Json.s(p, "volumeDescription", ""),
                "caseSize", Json.s(p, "caseSize"), "flavour", Json.s(p, "flavour"),
                "container", Json.s(p, "container", ""), "bottleSizes", Json.s(p, "bottleSizes", ""),
                "drinkHomeDescription", Json.s(p, "description"), "drinkOfficeDescription", Json.s(p, "description"),
                "baseOptions", baseOptions(offers), "variantOptions", offers, "potentialPromotions", new JsonArray(),
                "productFrequencies", Json.o("entry", freqs));
        if (p.has("rentPrice")) o.add("rentPrice", Json.price(Json.d(p, "rentPrice", 0)));
        if (p.has("coolerIsPurchasable")) o.addProperty("coolerIsPurchesable", Json.b(p, "coolerIsPurchasable"));
        return o;
    }

    /** A cooler's offers, where the app reads its prices: BUY when it is purchasable, RENT from its rentPrice; none for other products. */
    JsonArray variantOptions(JsonObject p) {
        JsonArray a = new JsonArray();
        if (!"COOLER".equals(Json.s(p, "productType"))) return a;
        String code = Json.s(p, "code");
        if (Json.b(p, "coolerIsPurchasable")) a.add(variantOption(code, Json.price(unitPrice(p)), code, null));
        if (p.has("rentPrice")) {
            JsonObject rent = Json.price(Json.d(p, "rentPrice", 0));
            rent.addProperty("priceType", "RENT");
            a.add(variantOption(code, rent, null, code));
        }
        return a;
    }

    /** A cooler's one base option: its offers, the first (BUY when it is purchasable, else RENT) selected, as cart and delivery entries read it. */
    private static JsonArray baseOptions(JsonArray options) {
        JsonArray a = new JsonArray();
        if (options.size() > 0) a.add(Json.o("options", options, "selected", options.get(0), "variantType", "CoolerVariantProduct"));
        return a;
    }

    private static JsonObject variantOption(String code, JsonObject priceData, String saleCode, String rentCode) {
        return Json.o("code", code, "priceData", priceData, "discountPriceData", null, "variantOptionQualifiers", new JsonArray(),
                "saleProductCode", saleCode, "rentProductCode", rentCode);
    }

    JsonObject category(String code) {
        for (JsonObject c : Json.objs(categories)) {
            if (code.equalsIgnoreCase(Json.s(c, "code"))) return c;
            JsonObject s = Json.find(Json.arr(c, "subcategories"), "code", code);
            if (s != null) return s;
        }
        return null;
    }

    // ---- order entries and totals (carts, deliveries and orders share them) ----

    /** An order entry from a stored {code, qty, frequency} line. */
    JsonObject entryJson(JsonObject line, int number) {
        JsonObject p = product(Json.s(line, "code"));
        int qty = Json.i(line, "qty", 0);
        double unit = p == null ? 0 : unitPrice(p);
        return Json.o("entryNumber", number, "quantity", qty, "frequency", Json.s(line, "frequency", "ONE_TIME"),
                "product", p == null ? Json.o("code", Json.s(line, "code"), "name", Json.s(line, "code")) : productJson(p),
                "basePrice", Json.price(unit), "unitPriceOfProduct", Json.price(unit),
                "totalPrice", Json.price(unit * qty), "discountTotalPrice", Json.price(0),
                "giveAway", false, "isReplacement", false, "isVariantOfSameBaseProduct", false, "priceHasChanged", false,
                "promotionApplied", false, "skipDelivery", new JsonArray(), "visibleInCart", true, "hasStateBottleFee", false,
                "cartEntryStatus", Json.s(line, "status", "UNCHANGED"));
    }

    JsonArray entriesJson(JsonArray lines) {
        JsonArray a = new JsonArray();
        int n = 0;
        for (JsonObject l : Json.objs(lines)) a.add(entryJson(l, n++));
        return a;
    }

    int units(JsonArray lines) {
        int n = 0;
        for (JsonObject l : Json.objs(lines)) n += Json.i(l, "qty", 0);
        return n;
    }

    double subtotal(JsonArray lines) {
        double t = 0;
        for (JsonObject l : Json.objs(lines)) {
            JsonObject p = product(Json.s(l, "code"));
            if (p != null) t += unitPrice(p) * Json.i(l, "qty", 0);
        }
        return Json.round(t);
    }

    /** The amount the coupons take off, never more than the subtotal. */
    double discount(JsonArray lines, JsonArray coupons) {
        double d = 0;
        for (JsonElement c : coupons) {
            JsonObject coupon = Json.find(Json.arr(seed, "coupons"), "code", c.getAsString());
            if (coupon != null) d += Json.d(coupon, "amount", 0);
        }
        return Json.round(Math.min(d, subtotal(lines)));
    }

    /** The totals fields of a cart or an order, computed from its lines and coupons. */
    JsonObject totals(JsonArray lines, JsonArray coupons) {
        double sub = subtotal(lines);
        double disc = discount(lines, coupons);
        double fee = lines.size() == 0 ? 0 : Json.d(seed, "deliveryFee", 0);
        double tax = Json.round((sub - disc) * TAX_RATE);
        double total = Json.round(sub - disc + fee);
        JsonArray names = new JsonArray();
        JsonArray vouchers = new JsonArray();
        JsonArray promotions = new JsonArray();
        for (JsonElement c : coupons) {
            JsonObject coupon = Json.find(Json.arr(seed, "coupons"), "code", c.getAsString());
            names.add(Json.o("active", true, "couponCode", c.getAsString(), "name", coupon == null ? c.getAsString() : Json.s(coupon, "name")));
            // a coupon's terms reach the app as those of the order promotion of the coupon's name
            if (Json.s(coupon, "termsAndConditions") != null) {
                promotions.add(Json.o("changeDeliveryMode", false, "consumedEntries", new JsonArray(), "description", Json.s(coupon, "name"),
                        "giveAwayCouponCodes", new JsonArray(), "promotion", Json.o("code", c.getAsString(), "couldFireMessages", new JsonArray(),
                        "description", Json.s(coupon, "name"), "firedMessages", new JsonArray(), "promotionType", "COUPON",
                        "termsAndConditions", Json.s(coupon, "termsAndConditions"))));
            }
            vouchers.add(Json.o("code", c.getAsString(), "voucherCode", c.getAsString(), "freeShipping", false));
        }
        return Json.o("subTotal", Json.price(sub), "orderDiscounts", Json.price(disc), "productDiscounts", Json.price(0),
                "totalDiscounts", Json.price(disc), "totalDiscountsPromotionsVouchers", Json.price(disc),
                "deliveryCost", Json.price(fee), "totalTax", Json.price(tax), "totalPrice", Json.price(total),
                "totalPriceWithTax", Json.price(total + tax), "crv", Json.price(0), "depositFee", Json.price(0),
                "stateBottleDepositFee", Json.price(0), "refreshPlusSavingsPriceForCart", Json.price(0),
                "deliveryMode", Json.o("code", "standard", "name", "Standard delivery", "deliveryCost", Json.price(fee)),
                "appliedCouponNames", names, "appliedVouchers", vouchers, "isVoucherApplied", coupons.size() > 0,
                "isCouponPromoRuleApplied", coupons.size() > 0,
                "appliedOrderPromotions", promotions, "appliedProductPromotions", new JsonArray(),
                "potentialOrderPromotions", new JsonArray(), "potentialProductPromotions", new JsonArray(),
                "entries", entriesJson(lines), "totalItems", lines.size(), "totalUnitCount", units(lines),
                "deliveryItemsQuantity", units(lines), "pickupItemsQuantity", 0, "pickupOrderGroups", new JsonArray(),
                "calculated", true, "net", false, "site", "readyrefresh", "store", "readyrefresh", "timeZone", "America/New_York");
    }

    /** The account's delivery address in the shape of the delivery and cart models. */
    JsonObject address(JsonObject account) {
        JsonObject a = Json.obj(account, "defaultShippingAddress");
        return Json.o("id", Json.s(a, "id", "addr-" + Json.s(account, "uid")), "firstName", Json.s(a, "firstName", ""),
                "lastName", Json.s(a, "lastName", ""), "line1", Json.s(a, "line1", ""), "line2", Json.s(a, "line2", ""),
                "town", Json.s(a, "town", ""), "state", Json.s(a, "state", ""), "postalCode", Json.s(a, "postalCode", ""),
                "phone", Json.s(a, "phone", ""), "email", Json.s(a, "email"), "country", Json.o("isocode", "US", "name", "United States"),
                "formattedAddress", Json.s(a, "line1", "") + ", " + Json.s(a, "town", "") + ", " + Json.s(a, "state", "") + " " + Json.s(a, "postalCode", ""),
                "defaultAddress", true, "shippingAddress", true, "visibleInAddressBook", true, "active", true,
                "businessHours", "", "deliveryLocation1", "", "deliveryLocation2", "", "deliveryMethod", "", "dog", false,
                "keyRequired", false, "mapRequired", false, "contactAddress", true, "invoiceAddress", false,
                "primaryContactAddress", true, "isMailReturned", false, "risk", "", "segmentEnum", "", "emailNotifications", "",
                "callNotificationsMobileNumber", "", "callNotificationsNumber", "", "cellPhone", Json.s(a, "cellPhone", ""));
    }

    // ---- deliveries ----

    JsonArray deliveries(JsonObject account) {
        return Json.arr(account, "deliveries");
    }

    JsonObject deliveryOn(JsonObject account, LocalDate date) {
        for (JsonObject d : Json.objs(deliveries(account))) {
            if (date.toString().equals(Json.s(d, "date")) && !"CANCELLED".equals(Json.s(d, "status"))) return d;
        }
        return null;
    }

    /** Deliveries from today on that are not cancelled or delivered, by date. */
    List<JsonObject> upcoming(JsonObject account) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : Json.objs(deliveries(account))) {
            String s = Json.s(d, "status");
            if (!"CANCELLED".equals(s) && !"DELIVERED".equals(s) && !date(d).isBefore(today)) l.add(d);
        }
        l.sort((x, y) -> Json.s(x, "date").compareTo(Json.s(y, "date")));
        return l;
    }

    List<JsonObject> past(JsonObject account) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : Json.objs(deliveries(account))) if ("DELIVERED".equals(Json.s(d, "status"))) l.add(d);
        l.sort((x, y) -> Json.s(y, "date").compareTo(Json.s(x, "date")));
        return l;
    }

    /** Dates on which a delivery can be booked: weekdays from tomorrow on, over the next eight weeks. */
    List<LocalDate> openDates(LocalDate from) {
        List<LocalDate> l = new ArrayList<>();
        LocalDate d = from.isAfter(today) ? from : today.plusDays(1);
        for (LocalDate end = today.plusWeeks(8); !d.isAfter(end); d = d.plusDays(1)) {
            if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY) l.add(d);
        }
        return l;
    }

    static LocalDate date(JsonObject delivery) {
        return LocalDate.parse(Json.s(delivery, "date"));
    }

    /** A date from path parts: the month as a number or an English month name or abbreviation. */
    static LocalDate date(String year, String month, String day) {
        int m;
        try {
            m = Integer.parseInt(month.trim());
        } catch (NumberFormatException e) {
            m = 0;
            for (java.time.Month x : java.time.Month.values()) {
                if (x.getDisplayName(TextStyle.FULL, Locale.US).toLowerCase(Locale.US).startsWith(month.trim().toLowerCase(Locale.US).substring(0, Math.min(3, month.trim().length())))) {
                    m = x.getValue();
                    break;
                }
            }
        }
        return LocalDate.of(Integer.parseInt(year.trim()), m, Integer.parseInt(day.trim()));
    }

    /** A date in any of the forms the app sends: yyyy-MM-dd, M-d-yyyy, M/d/yyyy, yyyy:M:d, or with a time after it. */
    static LocalDate parseDate(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        String t = s.trim().split("[ T]")[0];
        String[] p = t.split("[-/:]");
        if (p.length != 3) return null;
        try {
            return p[0].length() == 4 ? date(p[0], p[1], p[2]) : date(p[2], p[0], p[1]);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A time as HH:mm from "08:00", "8:00 AM", "08:00AM", "8am", "12PM" or "0800". */
    static String hhmm(String s) {
        if (s == null) return null;
        String t = s.trim().toUpperCase(Locale.US).replace(" ", "");
        boolean pm = t.endsWith("PM");
        boolean am = t.endsWith("AM");
        if (pm || am) t = t.substring(0, t.length() - 2);
        String[] p = t.contains(":") ? t.split(":") : t.length() > 2 ? new String[]{t.substring(0, t.length() - 2), t.substring(t.length() - 2)} : new String[]{t, "0"};
        try {
            int h = Integer.parseInt(p[0]);
            int m = Integer.parseInt(p[1]);
            if (pm || am) h = h % 12 + (pm ? 12 : 0);
            return h < 24 && m < 60 && p.length == 2 ? String.format(Locale.US, "%02d:%02d", h, m) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** HH:mm as the 12-hour "hh:mm a" the app's one-time delivery reads. */
    static String ampm(String hhmm) {
        return LocalTime.parse(hhmm).format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US));
    }

    /** HH:mm as the "hh:mma" of the delivery calendar's time windows, e.g. 08:00AM. */
    static String window(String hhmm) {
        return LocalTime.parse(hhmm).format(DateTimeFormatter.ofPattern("hh:mma", Locale.US));
    }
}
