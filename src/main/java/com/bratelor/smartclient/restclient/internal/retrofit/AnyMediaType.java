/*
 * Exposes one shared HeaderOptions instance built with a null media type and variant 3.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class AnyMediaType extends HeaderOptions {
    public static final AnyMediaType INSTANCE = new AnyMediaType(null, 3);

    public AnyMediaType(String mediaType, int variant) {
        super(mediaType, variant);
    }
}
