/*
 * Exposes one shared HeaderOptions instance for "text/event-stream" with one extra header,
 * Accept-Encoding set to deflate, passed through the HeaderOptions constructor that takes two
 * Objects.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

import kotlin.Pair;

public final class EventStreamMediaType extends HeaderOptions {
    public static final EventStreamMediaType INSTANCE = new EventStreamMediaType("text/event-stream",
            kotlin.collections.MapsKt.mapOf(new Pair<>("Accept-Encoding", "deflate")));

    public EventStreamMediaType(Object mediaType, Object headers) {
        super(mediaType, headers);
    }
}
