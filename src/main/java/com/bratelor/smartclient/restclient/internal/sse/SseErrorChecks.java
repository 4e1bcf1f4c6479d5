package com.bratelor.smartclient.restclient.internal.sse;

import com.bratelor.smartclient.common.error.SmartClientError;

public abstract class SseErrorChecks {
    // A KILL error, or an HTTP error with status 418, counts as a kill.
    public static final boolean isKillError(SmartClientError smartClientError) {
        if (smartClientError.getType() != SmartClientError.Type.KILL) {
            // A null HTTP view means the error is not a kill.
            SmartClientError.Http asHttp = smartClientError.asHttp();
            // Any other status, such as 404, is not a kill.
            return asHttp != null && asHttp.getStatusCode() == 418;
        }
        return true;
    }
}
