/*
 * Exposes one shared HeaderOptions instance for "application/json" plus a one-entry header map
 * that sets X-ST-Api-Version to "3.2", passed through the constructor that takes two Objects.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

import kotlin.Pair;

public final class JsonWithApiVersionHeader extends HeaderOptions {
    public static final JsonWithApiVersionHeader INSTANCE = new JsonWithApiVersionHeader("application/json",
            kotlin.collections.MapsKt.mapOf(new Pair<>("X-ST-Api-Version", "3.2")));

    public JsonWithApiVersionHeader(Object mediaType, Object headers) {
        super(mediaType, headers);
    }
}
