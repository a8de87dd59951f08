/*
 * Checks that EcommerceCookieJar sends back only the ecommerce-STICKED-TO cookie for later
 * requests. A later response carrying a new value replaces it.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;

public class EcommerceCookieJarTest {

    private final HttpUrl url = HttpUrl.get("https://shop.example/api/cart");
    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty jar.
     */
    private final EcommerceCookieJar jar = new EcommerceCookieJar();

    private static Cookie cookie(String name, String value, String domain) {
        return new Cookie.Builder().name(name).value(value).domain(domain).build();
    }

    @Test
    public void sendsNothingUntilTheStickyCookieArrives() {
        assertTrue(jar.loadForRequest(url).isEmpty());
        jar.saveFromResponse(url, Collections.singletonList(cookie("session", "abc", "shop.example")));
        // The session cookie is stored from the response but not sent back.
        assertTrue(jar.loadForRequest(url).isEmpty());
    }

    @Test
    public void sendsBackTheFirstStickyCookieUntilALaterResponseReplacesIt() {
        jar.saveFromResponse(url, Arrays.asList(
                cookie("session", "abc", "shop.example"),
                cookie("ecommerce-STICKED-TO", "node-1", "shop.example"),
                cookie("ecommerce-STICKED-TO", "node-2", "other.example")));
        List<Cookie> sent = jar.loadForRequest(url);
        // Of the two sticky cookies, only node-1 is sent: it has the request's domain and also
        // comes first.
        assertEquals(1, sent.size());
        assertEquals("ecommerce-STICKED-TO", sent.get(0).name());
        assertEquals("node-1", sent.get(0).value());
        assertEquals("shop.example", sent.get(0).domain());

        jar.saveFromResponse(url, Collections.singletonList(cookie("ecommerce-STICKED-TO", "node-3", "shop.example")));
        assertEquals("node-3", jar.loadForRequest(url).get(0).value());
        // A response without the cookie keeps the stored one.
        jar.saveFromResponse(url, Collections.<Cookie>emptyList());
        assertEquals("node-3", jar.loadForRequest(url).get(0).value());
    }
}
