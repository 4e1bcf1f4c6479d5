/*
 * Exposes one shared HeaderOptions instance for "application/json" with variant 2, the same
 * arguments JsonRequestType passes.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class JsonResponseType extends HeaderOptions {
    public static final JsonResponseType INSTANCE = new JsonResponseType("application/json", 2);

    public JsonResponseType(String mediaType, int variant) {
        super(mediaType, variant);
    }
}
