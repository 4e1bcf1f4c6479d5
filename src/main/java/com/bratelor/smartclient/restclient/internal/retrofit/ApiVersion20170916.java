/*
 * Holds the single shared ApiVersion for "20170916", created with variant 1; the constructor only
 * forwards its two arguments to ApiVersion.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class ApiVersion20170916 extends ApiVersion {
    /**
     * Yields "application/vnd.bratelor+json;v=20170916", the same media type as
     * ApiVersion20170916Legacy.
     */
    public static final ApiVersion20170916 INSTANCE = new ApiVersion20170916("20170916", 1);

    public ApiVersion20170916(String version, int variant) {
        super(version, variant);
    }
}
