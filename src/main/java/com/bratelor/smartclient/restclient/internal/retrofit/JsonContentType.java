/*
 * Exposes one shared HeaderOptions instance for "application/json" with variant 2, the same
 * arguments JsonMediaType, JsonRequestType and JsonResponseType pass.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class JsonContentType extends HeaderOptions {
    public static final JsonContentType INSTANCE = new JsonContentType("application/json", 2);

    public JsonContentType(String mediaType, int variant) {
        super(mediaType, variant);
    }
}
