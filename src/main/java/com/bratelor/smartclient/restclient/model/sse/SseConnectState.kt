/*
 * Lists the states an SSE connection can be in, from initialization to killed.
 */
package com.bratelor.smartclient.restclient.model.sse

enum class SseConnectState {
    PENDING_INITIALIZATION,
    INITIALIZING,
    CONNECTING,
    CONNECTED,
    STOPPING,
    STOPPED,
    KILLING,
    KILLED;
}
