package com.bratelor.smartclient.restclient.internal.retrofit;

public abstract class MediaTypeBase extends HeaderOptions {
    /**
     * Passes both arguments straight through; subclasses such as BrateLorJsonMediaType choose
     * the values.
     */
    public MediaTypeBase(String mediaType, int variant) {
        super(mediaType, variant);
    }
}
