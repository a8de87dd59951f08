// Stand-in for the backend's log-in (oauth/token), user, account, online-registration, notification
// preference, alert, terms, customer-support and device-token endpoints, and for the Friendbuy referral
// API (customers, merchant tokens, shares). Part of the backend stand-in in stubs/backend.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import static backend.BackendStandIn.Resp;
import static backend.BackendStandIn.bad;
import static backend.BackendStandIn.err;

/**
 * Registers handlers on the given BackendStandIn for log-in, user and account, registration,
 * support and referral paths. Each handler reads the request's form, query, headers, JSON body or
 * resolved user and account, and reads or changes the shared Store's JSON in place, so later calls
 * see earlier changes. accountJson and preferencesJson build the account responses. They drop the
 * internal fields, then derive balances, autopay, the default payment method and the dates of
 * scheduled deliveries. A notification contact is reported only for a channel that has an active
 * entry.
 */
final class AccountRoutes {
    private AccountRoutes() {
    }

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    /** Account fields that are the stand-in's own state, not part of the account the API returns. */
    private static final Set<String> INTERNAL = new HashSet<>(Arrays.asList("deliveries", "payments", "invoices",
            "paymentHistory", "balance", "preferences", "alerts", "recurring", "deliveryInstructions", "messages",
            "billingAddresses"));

    static void register(BackendStandIn s) {
        Store st = s.st;

        s.route("POST", "oauth/token", r -> {
            JsonObject u = st.user(r.form.get("username"));
            if (!"password".equals(r.form.get("grant_type"))) {
                return new Resp(400, Json.o("error", "unsupported_grant_type", "error_description", "Unsupported grant type"));
            }
            if (u == null || !Json.s(u, "password", "").equals(r.form.get("password"))) {
                return new Resp(400, Json.o("error", "invalid_grant", "error_description", "Bad credentials"));
            }
            String blocked = Json.s(u, "loginError");
            if (blocked != null) {
                return new Resp(400, Json.o("error", "invalid_grant", "error_description", "Log-in refused", "account_type", blocked));
            }
            // The refresh token is a new UUID that is never kept, and the checks above refuse
            // every grant type but password, so this stub can never redeem it. OAuth 2.0 instead
            // lets a client exchange a refresh token for a new access token through the
            // refresh_token grant.
            return Json.o("access_token", st.issueToken(u), "token_type", "bearer", "refresh_token", UUID.randomUUID().toString(),
                    "expires_in", Json.i(st.seed, "tokenLifetimeSeconds", 3600), "scope", r.form.getOrDefault("scope", "basic"));
        });

        s.route("GET", "readyrefresh/users/{userId}/accounts", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement id : Json.arr(r.user, "accounts")) list.add(accountJson(st, st.account(id.getAsString())));
            return Json.o("type", "userAccountsWsDTO", "name", Json.s(r.user, "name"), "accounts", list,
                    "companyName", Json.s(r.user, "companyName", ""), "customerAccountTypeCode", Json.s(r.user, "customerAccountTypeCode", "R"),
                    "commercialCustomer", Json.b(r.user, "commercialCustomer"), "businessPartnerID", r.user.get("businessPartnerID"));
        });

        s.route("PATCH", "readyrefresh/users/{userId}/deviceToken", r -> {
            String token = r.q.get("token");
            if (token == null || token.isEmpty()) return bad("token is required");
            s.keepDeviceToken(Json.s(r.user, "username"), token);
            return new Resp(200, Json.o());
        });

        s.route("GET", "readyrefresh/accounts/{accountId}", r -> accountJson(st, r.account));

        s.route("PUT", "readyrefresh/accounts/{accountId}", r -> {
            JsonObject b = r.json().getAsJsonObject();
            String email = Json.s(b, "email");
            if (email != null && !email.isEmpty() && !EMAIL.matcher(email).matches()) {
                return err(412, "ValidationError", "Must be a valid email format.");
            }
            JsonObject ship = Json.obj(r.account, "defaultShippingAddress");
            JsonObject bill = Json.obj(r.account, "defaultBillingAddress");
            set(r.account, "addressNickname", Json.s(b, "accountNickname"));
            set(ship, "addressNickname", Json.s(b, "accountNickname"));
            set(bill, "phone", Json.s(b, "billingPhone"));
            set(ship, "phone", Json.s(b, "deliveryPhone"));
            set(ship, "cellPhone", Json.s(b, "mobilePhone"));
            set(ship, "email", email);
            set(bill, "email", email);
            return accountJson(st, r.account);
        });

        s.route("PUT", "readyrefresh/accounts/{accountId}/username", r -> {
            String login = Json.s(r.json().getAsJsonObject(), "newLogin", "").trim();
            if (!EMAIL.matcher(login).matches()) {
                return err(412, "ValidationError", "Must be a valid email format.");
            }
            JsonObject other = st.user(login);
            if (other != null && other != r.user) {
                return err(409, "DuplicateUidError", "There is already an account login associated with this email");
            }
            String old = Json.s(r.user, "username");
            r.user.addProperty("username", login);
            st.tokens.replaceAll((t, u) -> u.equalsIgnoreCase(old) ? login : u);
            return Json.o("uid", login);
        });

        s.route("GET", "readyrefresh/accounts/{accountId}/paragraphcomponent", r -> {
            String slot = r.q.get("contentSlotID");
            JsonElement paragraphs = Json.obj(st.seed, "content").get(slot == null ? "" : slot);
            if (paragraphs == null) return err(404, "CMSItemNotFoundError", "No content slot " + slot);
            return paragraphs;
        });

        s.route("GET", "readyrefresh/accounts/{accountId}/alert", r -> {
            JsonArray alerts = new JsonArray();
            for (JsonObject a : Json.objs(Json.arr(r.account, "alerts"))) alerts.add(a.deepCopy());
            double pastDue = Json.d(Json.obj(r.account, "balance"), "PastDue", 0);
            if (pastDue > 0) {
                // The app shows the details after their "</h4>" header.
                alerts.add(Json.o("alertType", "PAST_DUE", "alert", "Your account is past due",
                        "alertDetails", "<h4>Past due</h4>" + Json.money(pastDue) + " is past due. Please make a payment."));
            }
            return alerts;
        });

        s.route("GET", "readyrefresh/accounts/{accountId}/preferences", r -> preferencesJson(r.account));

        s.route("PUT", "readyrefresh/accounts/{accountId}/preferences", r -> {
            JsonElement body = r.json();
            if (!body.isJsonArray()) return bad("A list of notification updates is required");
            JsonArray list = Json.arr(Json.obj(r.account, "preferences"), "notificationList");
            for (JsonObject u : Json.objs(body.getAsJsonArray())) {
                String type = Json.s(u, "notificationType");
                String channel = Json.s(u, "notificationChannel");
                if (type == null || channel == null) return bad("notificationType and notificationChannel are required");
                JsonObject n = null;
                for (JsonObject x : Json.objs(list)) {
                    if (type.equals(Json.s(x, "notificationType")) && channel.equals(Json.s(x, "notificationChannel"))) n = x;
                }
                if (n == null) {
                    n = Json.o("notificationType", type, "notificationChannel", channel);
                    list.add(n);
                }
                n.addProperty("active", Boolean.parseBoolean(Json.s(u, "active")));
            }
            return preferencesJson(r.account);
        });

        // ---- online registration (no session yet) ----

        s.route("POST", "readyrefresh/user/onlineRegistration", r -> {
            String email = r.q.getOrDefault("userId", "").trim();
            if (st.user(email) != null) {
                return err(409, "DuplicateUidError", "There is already an account login associated with this email");
            }
            if (accountsWithEmail(st, email).size() == 0) {
                return err(412, "ValidationError", "Email address not found");
            }
            st.registrations.put(email.toLowerCase(), UUID.randomUUID().toString());
            return Json.o();
        });

        s.route("GET", "readyrefresh/user/validateToken", r -> {
            String email = emailForToken(st, r.q.get("token"));
            if (email == null) {
                return err(401, "TokenExpiredError", "This registration link is no longer valid");
            }
            return Json.o("onlineEmail", email, "token", r.q.get("token"), "onlinePassword", "", "checkPassword", "");
        });

        s.route("POST", "readyrefresh/user/registrationConfirmation", r -> {
            JsonObject b = r.json().getAsJsonObject();
            String email = emailForToken(st, Json.s(b, "token"));
            if (email == null || !email.equalsIgnoreCase(Json.s(b, "onlineEmail", ""))) {
                return err(401, "TokenExpiredError", "This registration link is no longer valid");
            }
            String pw = Json.s(b, "onlinePassword", "");
            if (!pw.equals(Json.s(b, "checkPassword"))) return bad("The passwords do not match");
            if (pw.length() < 8) return bad("The password must have at least 8 characters");
            JsonArray ids = accountsWithEmail(st, email);
            JsonObject first = st.account(ids.get(0).getAsString());
            JsonObject ship = Json.obj(first, "defaultShippingAddress");
            st.users.add(Json.o("username", email, "password", pw, "name", Json.s(ship, "firstName", "") + " " + Json.s(ship, "lastName", ""),
                    "customerAccountTypeCode", "R", "commercialCustomer", false, "businessPartnerID", 900000 + st.users.size(), "accounts", ids));
            st.registrations.remove(email.toLowerCase());
            return Json.o("onlineEmail", email);
        });

        // ---- customer support ----

        s.route("GET", "readyrefresh/accounts/{accountId}/contactus/navigation", r -> {
            JsonArray components = new JsonArray();
            for (JsonObject t : Json.objs(Json.arr(st.seed, "supportTopics"))) components.add(topicJson(t));
            return Json.o("id", "ContactUsNavNode", "title", "Customer support", "name", "Customer support", "components", components);
        });

        s.route("GET", "readyrefresh/accounts/{accountId}/contactus/navigation/{navigationId}", r -> {
            JsonObject t = Json.find(Json.arr(st.seed, "supportTopics"), "id", r.g(2));
            if (t == null) return err(404, "CMSItemNotFoundError", "No topic " + r.g(2));
            return topicJson(t);
        });

        s.route("POST", "readyrefresh/accounts/{accountId}/contactus", r -> {
            JsonObject b = r.json().getAsJsonObject();
            if (Json.s(b, "subject", "").trim().isEmpty() || Json.s(b, "description", "").trim().isEmpty()) {
                return bad("Subject and description are required");
            }
            String id = st.next("CS");
            Json.arr(r.account, "messages").add(Json.o("id", id, "subject", Json.s(b, "subject"), "description", Json.s(b, "description"),
                    "from", Json.s(r.user, "username"), "received", LocalDateTime.now().format(Store.ISO_TIME)));
            return new Resp(201, Json.o("id", id));
        });

        // ---- Friendbuy (referral links and shares) ----

        s.route("POST", "site-{siteId}/customers", r -> {
            JsonObject b = r.json().getAsJsonObject();
            String account = Json.s(b, "account_id", "");
            String email = Json.s(b, "email_address", "");
            if (account.isEmpty() || email.isEmpty()) return bad("account_id and email_address are required");
            String link = "http://127.0.0.1:" + s.port() + "/friendbuy/" + r.g(1) + "/" + Json.s(b, "campaign_id", "0") + "/"
                    + Integer.toHexString((account + ":" + email.toLowerCase()).hashCode());
            Json.arr(Json.obj(st.seed, "friendbuy"), "customers").add(Json.merge(Json.o("trackable_link", link), b));
            return Json.o("trackable_link", link);
        });

        s.route("POST", "tokens/merchant", r -> {
            JsonObject b = r.json().getAsJsonObject();
            if (Json.s(b, "access_key", "").isEmpty() || Json.s(b, "secret_key", "").isEmpty()) {
                return new Resp(401, Json.o("error", "Unauthorized", "message", "access_key and secret_key are required"));
            }
            String token = UUID.randomUUID().toString();
            Json.arr(Json.obj(st.seed, "friendbuy"), "tokens").add(token);
            return Json.o("token", token);
        });

        s.route("POST", "shares", r -> {
            String auth = r.headers.getOrDefault("authorization", "");
            String token = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
            boolean known = false;
            for (JsonElement t : Json.arr(Json.obj(st.seed, "friendbuy"), "tokens")) known |= t.getAsString().equals(token);
            if (!known) return new Resp(401, Json.o("error", "Unauthorized", "message", "Invalid merchant token"));
            JsonObject b = r.json().getAsJsonObject();
            JsonArray to = Json.arr(b, "email_recipients");
            if (to.size() == 0) return new Resp(400, Json.o("error", "Bad Request", "message", "email_recipients is required"));
            JsonArray shares = Json.arr(Json.obj(st.seed, "friendbuy"), "shares");
            String now = LocalDateTime.now().format(Store.ISO_TIME);
            JsonObject share = Json.o("id", shares.size() + 1, "channel", "email", "created_at", now, "last_modified_at", now,
                    "customer", null, "email_recipients", to, "ip_address", null, "link_parameters", null, "message", b.get("message"),
                    "newsletter_opt_in", false, "reward_email_address", Json.s(b, "reward_email_address", ""),
                    "referral_link", "http://127.0.0.1:" + s.port() + "/friendbuy/share/" + (shares.size() + 1),
                    "send_reminder", Json.b(b, "send_reminder"), "widget", Json.s(b, "widget_id", ""));
            shares.add(share);
            return Json.o("share", share);
        });
    }

    private static void set(JsonObject o, String k, String v) {
        if (v != null) o.addProperty(k, v);
    }

    /** An account as the API returns it: its seeded fields plus what follows from its state. */
    static JsonObject accountJson(Store st, JsonObject a) {
        JsonObject o = new JsonObject();
        a.entrySet().forEach(e -> {
            if (!INTERNAL.contains(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
        });
        JsonObject bal = Json.obj(a, "balance");
        o.addProperty("accountBalance", Json.d(bal, "AmountDue", 0));
        o.addProperty("pastdueBalance", Json.d(bal, "PastDue", 0));
        o.addProperty("overdueBalance", Json.d(bal, "PastCutoff", 0));
        o.addProperty("isPastDue", Json.d(bal, "PastDue", 0) > 0);
        o.addProperty("nextPaymentDueDate", st.today.plusDays(Json.i(bal, "dueInDays", 10)).atStartOfDay().format(Store.ISO_TIME));
        boolean autopay = false;
        String def = "";
        for (JsonObject c : Json.objs(PaymentRoutes.allMethods(a))) {
            autopay |= Json.b(c, "autopay");
            if (Json.b(c, "defaultPayment")) def = Json.s(c, "id");
        }
        o.addProperty("autoPay", autopay);
        o.addProperty("defaultPaymentMethod", def);
        List<JsonObject> next = st.upcoming(a);
        next.removeIf(d -> !"SCHEDULED".equals(Json.s(d, "status")));
        String nextDate = next.isEmpty() ? "" : Store.date(next.get(0)).atStartOfDay().format(Store.ISO_TIME);
        o.addProperty("nextDeliveryDate", nextDate);
        o.addProperty("formattedNextDeliveryDate", next.isEmpty() ? "" : Store.date(next.get(0)).format(Store.LONG));
        JsonArray cal = new JsonArray();
        for (JsonObject d : next) cal.add(Store.date(d).format(Store.SLASH));
        o.add("deliveryCalendar", cal);
        o.add("notifications", preferencesJson(a).get("notificationList"));
        return o;
    }

    static JsonObject preferencesJson(JsonObject account) {
        JsonObject p = Json.obj(account, "preferences");
        JsonArray list = Json.arr(p, "notificationList");
        return Json.o("notificationList", list.deepCopy(), "emailNotification", channel(list, "EMAIL", Json.s(p, "email")),
                "textNotification", channel(list, "SMS", Json.s(p, "mobile")), "callNotification", channel(list, "CALL", Json.s(p, "phone")));
    }

    /** The contact of a channel when any notification of that channel is on, else null. */
    private static String channel(JsonArray list, String channel, String contact) {
        for (JsonObject n : Json.objs(list)) if (channel.equals(Json.s(n, "notificationChannel")) && Json.b(n, "active")) return contact;
        return null;
    }

    private static JsonObject topicJson(JsonObject t) {
        JsonArray entries = new JsonArray();
        for (JsonObject e : Json.objs(Json.arr(t, "subtopics"))) {
            entries.add(Json.o("id", Json.s(e, "id"), "title", Json.s(e, "title"), "name", Json.s(e, "title")));
        }
        return Json.o("id", Json.s(t, "id"), "title", Json.s(t, "title"), "name", Json.s(t, "title"),
                "node", Json.o("id", Json.s(t, "id") + "Node", "title", Json.s(t, "title"), "name", Json.s(t, "title"), "entries", entries));
    }

    private static JsonArray accountsWithEmail(Store st, String email) {
        JsonArray ids = new JsonArray();
        for (JsonObject a : Json.objs(st.accounts)) {
            if (email.equalsIgnoreCase(Json.s(Json.obj(a, "defaultShippingAddress"), "email", ""))) ids.add(Json.s(a, "uid"));
        }
        return ids;
    }

    private static String emailForToken(Store st, String token) {
        if (token == null) return null;
        for (java.util.Map.Entry<String, String> e : st.registrations.entrySet()) if (e.getValue().equals(token)) return e.getKey();
        return null;
    }
}
