/*
 * OkHttp cookie jar that keeps a single cookie, ecommerce-STICKED-TO, in memory. It sends that
 * cookie back on every later request, whatever the URL. saveFromResponse records the cookie's
 * value and domain, and loadForRequest rebuilds a cookie from them. Nothing is sent until a value
 * is stored.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EcommerceCookieJar implements CookieJar {

    private String stickedToValue = "";
    private String cookieDomain = "";

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> list = new ArrayList<>();
        // An empty stored value, either the initial state or a server cookie with an empty value,
        // means no cookie is sent.
        if (stickedToValue.length() > 0) {
            Cookie.Builder builder = new Cookie.Builder();
            builder.name("ecommerce-STICKED-TO");
            builder.value(stickedToValue);
            builder.domain(cookieDomain);
            Cookie cookie = builder.build();
            list.add(cookie);
        }
        return list;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Iterator<Cookie> iterator = cookies.iterator();
        while (iterator.hasNext()) {
            Cookie cookie = iterator.next();
            // Only the first entry whose name equals this key is kept. The stored value lasts until
            // a later response replaces it.
            if ("ecommerce-STICKED-TO".equals(cookie.name())) {
                stickedToValue = cookie.value();
                cookieDomain = cookie.domain();
                break;
            }
        }
    }
}
