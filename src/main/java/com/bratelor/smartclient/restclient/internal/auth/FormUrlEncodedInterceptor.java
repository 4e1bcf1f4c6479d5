/*
 * An OkHttp interceptor that rewrites every outgoing request to carry form-encoded content type
 * and no-cache headers before passing it on down the chain.
 */
package com.bratelor.smartclient.restclient.internal.auth;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class FormUrlEncodedInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain interceptorChain) throws java.io.IOException {

        Request.Builder builder = interceptorChain.request().newBuilder();
        // header replaces any existing value of the same name, so an earlier Content-Type is
        // overwritten.
        builder.header("Content-Type", "application/x-www-form-urlencoded");
        builder.header("Cache-Control", "no-cache");

        // The rebuilt request, not the original, goes on down the chain.
        return interceptorChain.proceed(builder.build());
    }
}
