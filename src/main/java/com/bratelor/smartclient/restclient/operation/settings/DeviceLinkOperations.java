/*
 * Reads and updates the links of one external device on behalf of a callee. Both methods take a
 * Kotlin Continuation and return Object, following the coroutine calling convention: a result is
 * either returned directly or delivered later through the continuation.
 */
package com.bratelor.smartclient.restclient.operation.settings;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface DeviceLinkOperations {

    Object getDeviceLinks(
            final String calleeId,
            final String externalDeviceId,
            Continuation continuation
    );

    /**
     * linkRequests is an untyped List, so its element type is not checked at this interface.
     */
    Object updateDeviceLinks(
            final String calleeId,
            final String externalDeviceId,
            final List linkRequests,
            Continuation continuation
    );
}
