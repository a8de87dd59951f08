/*
 * Wraps another converter and returns null for bodies whose declared length is zero.
 */
package com.lanrevo.us.waters.readyrefresh.network.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

final class NullOnEmptyResponseConverter<F, T> implements Converter<ResponseBody, Object> {
    final Converter delegate;

    NullOnEmptyResponseConverter(Converter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object convert(ResponseBody body) throws IOException {
        // OkHttp reports an unknown length as -1, so such bodies still reach the delegate.
        return body.contentLength() == 0L ? null : this.delegate.convert(body);
    }
}
