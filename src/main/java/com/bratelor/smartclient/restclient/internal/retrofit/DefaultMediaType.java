/*
 * Exposes one shared HeaderOptions instance with a null media type and variant 3, the same
 * arguments AnyMediaType uses.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class DefaultMediaType extends HeaderOptions {
    public static final DefaultMediaType INSTANCE = new DefaultMediaType(null, 3);

    public DefaultMediaType(String mediaType, int variant) {
        super(mediaType, variant);
    }
}
