/*
 * Holds the shared ApiVersion for "20201106", giving "application/vnd.bratelor+json;v=20201106"
 * with variant 2 at HeaderOptions.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class ApiVersion20201106 extends ApiVersion {
    public static final ApiVersion20201106 INSTANCE = new ApiVersion20201106("20201106", 1);

    public ApiVersion20201106(String version, int variant) {
        super(version, variant);
    }
}
