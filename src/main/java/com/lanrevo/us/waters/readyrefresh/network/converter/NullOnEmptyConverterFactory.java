/*
 * Retrofit converter factory that asks Retrofit for the converter after itself for the requested
 * type and wraps it, so a zero-length response body becomes null instead of reaching that
 * converter. It must be added before the real converter factory, or nothing follows it.
 */
package com.lanrevo.us.waters.readyrefresh.network.converter;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

// Wraps the next response body converter so that empty bodies yield null.
public final class NullOnEmptyConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // nextResponseBodyConverter starts searching after this factory, so the lookup never
        // returns this wrapper again and cannot recurse.
        Converter nextConverter = retrofit.nextResponseBodyConverter(this, type, annotations);
        Intrinsics.checkNotNullExpressionValue(nextConverter, "retrofit.nextResponseBod\u2026(this, type, annotations)");
        return new NullOnEmptyResponseConverter<>(nextConverter);
    }
}
