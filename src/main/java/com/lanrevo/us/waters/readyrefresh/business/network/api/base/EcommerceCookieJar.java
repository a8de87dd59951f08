package com.lanrevo.us.waters.readyrefresh.business.network.api.base;

import j.q;
import j.r;
import j.z;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EcommerceCookieJar implements r {

    private String stickedToValue = "";
    private String cookieDomain = "";

    @Override
    public List<q> a(z url) {
        List<q> list = new ArrayList<>();
        // Sends nothing until a value has been saved. An empty string means no value is known yet.
        if (stickedToValue.length() > 0) {
            q.a builder = new q.a();
            builder.d("ecommerce-STICKED-TO");
            builder.e(stickedToValue);
            builder.b(cookieDomain);
            q cookie = builder.a();
            list.add(cookie);
        }
        return list;
    }

    @Override
    public void b(z url, List<q> cookies) {
        Iterator<q> iterator = cookies.iterator();
        while (iterator.hasNext()) {
            q cookie = iterator.next();
            // Only the first entry whose d() equals this key is kept. The stored value lasts until
            // a later response replaces it.
            if ("ecommerce-STICKED-TO".equals(cookie.d())) {
                String value = cookie.l();
                stickedToValue = value;
                String domain = cookie.b();
                cookieDomain = domain;
                break;
            }
        }
    }
}
