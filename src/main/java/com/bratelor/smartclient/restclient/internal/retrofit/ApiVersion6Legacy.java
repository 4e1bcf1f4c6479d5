/*
 * Holds the single shared ApiVersion for "6", created with variant 0; its constructor only
 * forwards both arguments to ApiVersion unchanged.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class ApiVersion6Legacy extends ApiVersion {
    /**
     * Yields "application/vnd.bratelor+json;v=6"; variant 0 is ignored by ApiVersion.
     */
    public static final ApiVersion6Legacy INSTANCE = new ApiVersion6Legacy("6", 0);

    public ApiVersion6Legacy(String version, int variant) {
        super(version, variant);
    }
}
