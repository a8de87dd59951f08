// Stand-in support: the one generic JSON helper of the backend stand-in (stubs/backend). It builds and
// reads the plain Gson trees that the stand-in keeps as state and sends as the backend's JSON; no class
// per model.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

final class Json {
    private Json() {
    }

    /** An object from key, value pairs: o("a", 1, "b", "x"). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), el(e.getValue()));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonElement parse(String s) {
        return s == null || s.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(s);
    }

    static String s(JsonObject o, String k) {
        return s(o, k, null);
    }

    static String s(JsonObject o, String k, String def) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? def : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k, int def) {
        String v = s(o, k);
        try {
            return v == null ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double d(JsonObject o, String k, double def) {
        String v = s(o, k);
        try {
            return v == null ? def : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean b(JsonObject o, String k) {
        return "true".equals(s(o, k));
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || !e.isJsonObject()) {
            if (o == null) return new JsonObject();
            e = new JsonObject();
            o.add(k, e);
        }
        return e.getAsJsonObject();
    }

    /** The array under k, made empty and kept when missing. */
    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(k, e);
        }
        return e.getAsJsonArray();
    }

    /** The first object of an array whose field k equals v (ignoring case), or null. */
    static JsonObject find(JsonArray a, String k, String v) {
        if (a == null || v == null) return null;
        for (JsonElement e : a) {
            if (e.isJsonObject() && v.equalsIgnoreCase(s(e.getAsJsonObject(), k, ""))) return e.getAsJsonObject();
        }
        return null;
    }

    static Iterable<JsonObject> objs(JsonArray a) {
        java.util.List<JsonObject> l = new java.util.ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    /** Copies every field of from into to (a shallow merge). */
    static JsonObject merge(JsonObject to, JsonObject from) {
        if (from != null) for (Map.Entry<String, JsonElement> e : from.entrySet()) to.add(e.getKey(), e.getValue().deepCopy());
        return to;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The price shape every model shares: currencyIso, value, formattedValue, priceType. */
    static JsonObject price(double v) {
        v = round(v);
        return o("currencyIso", "USD", "value", v, "formattedValue", money(v), "priceType", "BUY");
    }

    static String money(double v) {
        return (v < 0 ? "-$" : "$") + String.format(Locale.US, "%.2f", Math.abs(v));
    }
}
