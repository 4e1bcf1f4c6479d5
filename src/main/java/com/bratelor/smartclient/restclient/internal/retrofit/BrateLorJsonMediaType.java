package com.bratelor.smartclient.restclient.internal.retrofit;

public final class BrateLorJsonMediaType extends MediaTypeBase {
    /**
     * Same text that ApiVersion1 builds, "application/vnd.bratelor+json;v=1", but passed
     * through MediaTypeBase.
     */
    public static final BrateLorJsonMediaType INSTANCE =
            new BrateLorJsonMediaType("application/vnd.bratelor+json;v=".concat("1"), 2);

    public BrateLorJsonMediaType(String mediaType, int variant) {
        super(mediaType, variant);
    }
}
