/*
 * Holds the single shared ApiVersion for "4", built with variant 0; the constructor passes both
 * arguments to ApiVersion unchanged.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class ApiVersion4Legacy extends ApiVersion {
    /**
     * Produces "application/vnd.bratelor+json;v=4"; variant 0 is not forwarded.
     */
    public static final ApiVersion4Legacy INSTANCE = new ApiVersion4Legacy("4", 0);

    public ApiVersion4Legacy(String version, int variant) {
        super(version, variant);
    }
}
