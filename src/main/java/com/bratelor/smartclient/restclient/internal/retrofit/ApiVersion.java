package com.bratelor.smartclient.restclient.internal.retrofit;

public abstract class ApiVersion extends HeaderOptions {
    /**
     * Subclasses pass only the version; for example, "20170916" becomes
     * "application/vnd.bratelor+json;v=20170916".
     */
    public ApiVersion(String version, int variant) {
        // Every variant yields the same versioned media type
        super("application/vnd.bratelor+json;v=".concat(version), 2);
    }
}
