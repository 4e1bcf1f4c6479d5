/*
 * Exposes one shared HeaderOptions instance with a null media type and variant 3, as AnyMediaType
 * does.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class EmptyMediaType extends HeaderOptions {
    public static final EmptyMediaType INSTANCE = new EmptyMediaType(null, 3);

    public EmptyMediaType(String mediaType, int variant) {
        super(mediaType, variant);
    }
}
