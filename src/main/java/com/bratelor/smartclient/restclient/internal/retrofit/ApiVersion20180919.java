/*
 * Holds the shared ApiVersion for "20180919", giving "application/vnd.bratelor+json;v=20180919"
 * with variant 2 at HeaderOptions.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class ApiVersion20180919 extends ApiVersion {
    public static final ApiVersion20180919 INSTANCE = new ApiVersion20180919("20180919", 1);

    public ApiVersion20180919(String version, int variant) {
        super(version, variant);
    }
}
