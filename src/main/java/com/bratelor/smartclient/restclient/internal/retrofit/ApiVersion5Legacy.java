/*
 * Holds the shared ApiVersion for "5"; ApiVersion passes "application/vnd.bratelor+json;v=5" with
 * variant 2, not this 0.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class ApiVersion5Legacy extends ApiVersion {
    public static final ApiVersion5Legacy INSTANCE = new ApiVersion5Legacy("5", 0);

    public ApiVersion5Legacy(String version, int variant) {
        super(version, variant);
    }
}
