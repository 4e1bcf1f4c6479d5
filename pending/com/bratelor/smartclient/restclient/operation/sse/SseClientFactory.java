/*
 * Declares three methods that each return a ConnectionDataTransform for a given event class,
 * taking either one event name or a collection of event names.
 */
package com.bratelor.smartclient.restclient.operation.sse;

import com.bratelor.smartclient.manager.sse.coroutines.ConnectionDataTransform;

import java.util.Collection;

public interface SseClientFactory {
    ConnectionDataTransform subscribeToEvent(String event, Class eventClass);

    ConnectionDataTransform subscribeToEvents(Collection events, Class eventClass);

    ConnectionDataTransform subscribeToEventsFiltered(Collection events, Class eventClass);
}
