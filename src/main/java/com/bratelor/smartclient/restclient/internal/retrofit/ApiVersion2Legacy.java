/*
 * Holds the shared ApiVersion for "2"; ApiVersion passes "application/vnd.bratelor+json;v=2" with
 * variant 2, not this 0.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class ApiVersion2Legacy extends ApiVersion {
    public static final ApiVersion2Legacy INSTANCE = new ApiVersion2Legacy("2", 0);

    public ApiVersion2Legacy(String version, int variant) {
        super(version, variant);
    }
}
