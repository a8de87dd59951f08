/*
 * Checks the converter Retrofit picks for a Map response when NullOnEmptyConverterFactory sits
 * ahead of Gson: an empty body yields null, and a non-empty body goes on to Gson, which parses the
 * JSON into a Map.
 */
package com.lanrevo.us.waters.readyrefresh.network.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.annotation.Annotation;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NullOnEmptyConverterFactoryTest {

    // The order the app's Retrofit uses: the null-on-empty wrapper first, Gson after it.
    private final Converter<ResponseBody, ?> converter = new Retrofit.Builder()
            .baseUrl("https://api.example/")
            .addConverterFactory(new NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .responseBodyConverter(Map.class, new Annotation[0]);

    /**
     * Wraps a string as a JSON response body, so each test controls the exact content.
     */
    private static ResponseBody body(String json) {
        return ResponseBody.create(json, MediaType.get("application/json"));
    }

    @Test
    public void emptyBodyGivesNullWithoutParsing() throws Exception {
        // A body with no content comes back as null.
        assertNull(converter.convert(body("")));
    }

    @Test
    public void nonEmptyBodyIsParsedByTheNextConverter() throws Exception {
        Map<?, ?> parsed = (Map<?, ?>) converter.convert(body("{\"code\":\"A1\"}"));
        // The JSON object's field is reachable by key in the parsed Map.
        assertEquals("A1", parsed.get("code"));
    }
}
