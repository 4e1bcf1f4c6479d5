/*
 * Holds the shared ApiVersion for "20170916" with variant 0, the same media type
 * ApiVersion20170916 produces.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class ApiVersion20170916Legacy extends ApiVersion {
    public static final ApiVersion20170916Legacy INSTANCE = new ApiVersion20170916Legacy("20170916", 0);

    public ApiVersion20170916Legacy(String version, int variant) {
        super(version, variant);
    }
}
