/*
 * Exposes one shared HeaderOptions instance for "application/json" with variant 2, matching
 * JsonContentType's arguments.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class JsonMediaType extends HeaderOptions {
    public static final JsonMediaType INSTANCE = new JsonMediaType("application/json", 2);

    public JsonMediaType(String mediaType, int variant) {
        super(mediaType, variant);
    }
}
