/*
 * Holds hub operations and the SSE connect manager, and builds a v2Delegate from itself lazily on
 * first access.
 */
package com.bratelor.smartclient.manager.hub

import com.bratelor.smartclient.manager.sse.SseConnectManager
import com.bratelor.smartclient.restclient.operation.hub.HubOperations

public class HubClaimManager(
    public val hubOperations: HubOperations,
    public val sseConnectManager: SseConnectManager
) {
    private val v2Delegate: HubClaimManager by lazy { createV2Delegate(this) }
}
