package com.bratelor.smartclient.restclient.internal.auth;

import androidx.appcompat.widget.u_2;

import interceptor.InterceptorChain;

import okhttp3.j0_2;
import okhttp3.x_2;

public final class FormUrlEncodedInterceptor implements x_2 {

    @Override
    public final j0_2 a(InterceptorChain interceptorChain) {

        // The request is rebuilt with both headers and passed on; the chain's response is returned
        // unchanged.
        u_2 builder = interceptorChain.request.b();
        builder.b("Content-Type", "application/x-www-form-urlencoded");
        builder.b("Cache-Control", "no-cache");

        return interceptorChain.proceed(builder.e());
    }
}
