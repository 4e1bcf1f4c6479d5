/*
 * Builds, once at class load, a table indexed by CloudStatus.State.Type ordinal that gives
 * ACTIVATED 1, INACTIVATED 2 and RUNNING 3, with every other slot left at 0.
 */
package bratelor.enummap;

import com.bratelor.smartclient.restclient.internal.swatch.response.CloudStatus;

public abstract class CloudStatusStateSwitchMap {
    public static final int[] $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$CloudStatus$State$Type;

    static {
        int[] map = new int[CloudStatus.State.Type.values().length];
        // If the loaded enum lacks this constant, the NoSuchFieldError is swallowed, the slot
        // stays 0 and the entries after it are still filled.
        try {
            map[CloudStatus.State.Type.ACTIVATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CloudStatus.State.Type.INACTIVATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CloudStatus.State.Type.RUNNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$CloudStatus$State$Type = map;
    }
}
