/*
 * Provides one shared ApiVersion for "20180802"; its constructor only forwards both arguments, and
 * ApiVersion builds the header text.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public final class ApiVersion20180802Legacy extends ApiVersion {
    /**
     * Yields "application/vnd.bratelor+json;v=20180802"; the variant 0 argument is discarded.
     */
    public static final ApiVersion20180802Legacy INSTANCE = new ApiVersion20180802Legacy("20180802", 0);

    public ApiVersion20180802Legacy(String version, int variant) {
        super(version, variant);
    }
}
