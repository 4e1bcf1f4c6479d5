package com.bratelor.smartclient.restclient.internal.retrofit;

import kotlin.Pair;

public final class EventStreamMediaType extends androidx.appcompat.app.b0_2 {
    /**
     * Event stream media type with one Accept-Encoding: deflate header, passed where other types
     * pass a variant number.
     */
    public static final EventStreamMediaType INSTANCE = new EventStreamMediaType("text/event-stream",
            kotlin.collections.z_2.A0(new Pair<>("Accept-Encoding", "deflate")));

    public EventStreamMediaType(Object mediaType, Object headers) {
        super(mediaType, headers);
    }
}
