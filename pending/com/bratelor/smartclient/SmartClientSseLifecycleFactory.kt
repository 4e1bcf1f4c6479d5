/*
 * Returns the client's global SSE connect manager as the lifecycle manager instead of constructing
 * a new one.
 */
package com.bratelor.smartclient

import com.bratelor.smartclient.manager.sse.SseLifecycleManager2

class SmartClientSseLifecycleFactory(private val client: SmartClient) :
    () -> SseLifecycleManager2 {
    override fun invoke(): SseLifecycleManager2 {
        return client.globalSseConnectManagerOf
    }
}
