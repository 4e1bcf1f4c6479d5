/*
 * Exposes one shared HeaderOptions instance for "application/json" with variant 2, the same
 * arguments JsonResponseType passes.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class JsonRequestType extends HeaderOptions {
    public static final JsonRequestType INSTANCE = new JsonRequestType("application/json", 2);

    public JsonRequestType(String mediaType, int variant) {
        super(mediaType, variant);
    }
}
