/*
 * Two methods: accept pairs an event with a Callback; notifyChange reports keyed changes.
 */
package app.routes;

import java.util.ArrayList;

import app.util5.Callback;

public interface EventSink {
    void accept(Object event, Callback callback);

    void notifyChange(PathKey key, int index, ArrayList set, PathKey currentKey);
}
