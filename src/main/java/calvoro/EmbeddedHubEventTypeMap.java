/*
 * Maps EmbeddedHubEventType ordinals to switch case numbers: STARTED to 1 and STOPPED to 2, with
 * every other slot left at 0. A NoSuchFieldError during lookup skips only that one entry.
 */
package calvoro;

import com.bratelor.smartclient.manager.hubedge.model.EmbeddedHubEventType;

public abstract class EmbeddedHubEventTypeMap {
    public static final int[] $SwitchMap$com$bratelor$smartclient$manager$hubedge$model$EmbeddedHubEventType;

    static {
        int[] map = new int[EmbeddedHubEventType.values().length];
        try {
            map[EmbeddedHubEventType.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EmbeddedHubEventType.STOPPED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bratelor$smartclient$manager$hubedge$model$EmbeddedHubEventType = map;
    }

}
