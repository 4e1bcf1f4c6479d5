package com.bratelor.smartclient.restclient.internal.retrofit;

public final class ApiVersion20200812 extends ApiVersion {
    /**
     * Produces "application/vnd.bratelor+json;v=20200812"; the variant argument has no effect.
     */
    public static final ApiVersion20200812 INSTANCE = new ApiVersion20200812("20200812", 1);

    public ApiVersion20200812(String version, int variant) {
        super(version, variant);
    }
}
