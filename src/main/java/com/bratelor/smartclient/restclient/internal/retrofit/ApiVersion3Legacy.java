/*
 * Holds the shared ApiVersion for "3"; ApiVersion passes "application/vnd.bratelor+json;v=3" with
 * variant 2, not this 0.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class ApiVersion3Legacy extends ApiVersion {
    public static final ApiVersion3Legacy INSTANCE = new ApiVersion3Legacy("3", 0);

    public ApiVersion3Legacy(String version, int variant) {
        super(version, variant);
    }
}
