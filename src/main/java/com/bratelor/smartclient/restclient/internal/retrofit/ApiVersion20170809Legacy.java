/*
 * Holds the single shared ApiVersion for "20170809", built with variant 0; the constructor
 * forwards both arguments to ApiVersion unchanged.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class ApiVersion20170809Legacy extends ApiVersion {
    /**
     * Becomes "application/vnd.bratelor+json;v=20170809"; variant 0 never reaches the
     * superclass.
     */
    public static final ApiVersion20170809Legacy INSTANCE = new ApiVersion20170809Legacy("20170809", 0);

    public ApiVersion20170809Legacy(String version, int variant) {
        super(version, variant);
    }
}
