/*
 * A final class with no declared members; only its implicit constructor exists.
 */
package com.bratelor.smartclient.restclient.model.sse.event.hub;

public final class HubSseEvent {
}
