/*
 * Holds the shared ApiVersion for "1"; ApiVersion passes "application/vnd.bratelor+json;v=1" with
 * variant 2, not this 0.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class ApiVersion1Legacy extends ApiVersion {
    public static final ApiVersion1Legacy INSTANCE = new ApiVersion1Legacy("1", 0);

    public ApiVersion1Legacy(String version, int variant) {
        super(version, variant);
    }
}
