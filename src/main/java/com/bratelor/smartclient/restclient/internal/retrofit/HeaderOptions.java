package com.bratelor.smartclient.restclient.internal.retrofit;

import java.util.Collections;
import java.util.Map;

/**
 * The headers that one Retrofit's requests carry unless a call gives its own: the Accept value
 * (none when null) and further headers. The media types extend it and AuthHeaderInterceptor
 * applies it; HeaderInterceptorKt reads it under this name.
 */
public abstract class HeaderOptions {
    public final String accept;
    public final Map<String, String> headers;

    @SuppressWarnings("unchecked")
    public HeaderOptions(Object accept, Object headers) {
        this.accept = (String) accept;
        this.headers = (Map<String, String>) headers;
    }

    /** The media types that pass a variant number in place of headers carry no further headers. */
    public HeaderOptions(String accept, int variant) {
        this(accept, Collections.<String, String>emptyMap());
    }
}
