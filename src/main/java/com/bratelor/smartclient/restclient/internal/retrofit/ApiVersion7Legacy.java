/*
 * Holds the shared ApiVersion for "7"; ApiVersion passes "application/vnd.bratelor+json;v=7" with
 * variant 2, not this 0.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class ApiVersion7Legacy extends ApiVersion {
    public static final ApiVersion7Legacy INSTANCE = new ApiVersion7Legacy("7", 0);

    public ApiVersion7Legacy(String version, int variant) {
        super(version, variant);
    }
}
