package app.sse.switchmap;

import com.bratelor.smartclient.restclient.internal.sse.model.event.HubEvent;
import com.bratelor.smartclient.restclient.model.sse.event.Event;

public abstract class EventTypeMapper {

    // Maps a public event type to the internal hub event type; null when there is no counterpart.
    public static final HubEvent.Type toHubEventType(Event.Type eventType) {

        HubEvent.Type hubEventType;

        // Switching on a null enum throws NullPointerException, so eventType must be non-null.
        switch (eventType) {
            case DEVICE:
                hubEventType = HubEvent.Type.DEVICE;
                break;

            // Every type except DEVICE ends up here.
            default:
                hubEventType = null;
                break;
        }

        return hubEventType;
    }
}
