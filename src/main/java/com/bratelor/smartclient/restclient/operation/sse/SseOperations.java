/*
 * Declares connect and disconnect, the two calls that SseOperationsWrapper forwards.
 */
package com.bratelor.smartclient.restclient.operation.sse;

public interface SseOperations {
    void connect();

    void disconnect();
}
