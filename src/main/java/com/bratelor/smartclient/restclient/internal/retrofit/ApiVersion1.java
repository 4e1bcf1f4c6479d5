package com.bratelor.smartclient.restclient.internal.retrofit;

public final class ApiVersion1 extends ApiVersion {
    /**
     * ApiVersion ignores variant, so this yields "application/vnd.bratelor+json;v=1", like
     * ApiVersion1Legacy.
     */
    public static final ApiVersion1 INSTANCE = new ApiVersion1("1", 1);

    public ApiVersion1(String version, int variant) {
        super(version, variant);
    }
}
