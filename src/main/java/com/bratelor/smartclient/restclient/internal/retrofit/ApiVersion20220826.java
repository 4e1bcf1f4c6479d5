/*
 * Holds the shared ApiVersion for "20220826", giving "application/vnd.bratelor+json;v=20220826"
 * with variant 2 at HeaderOptions.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class ApiVersion20220826 extends ApiVersion {
    public static final ApiVersion20220826 INSTANCE = new ApiVersion20220826("20220826", 1);

    public ApiVersion20220826(String version, int variant) {
        super(version, variant);
    }
}
