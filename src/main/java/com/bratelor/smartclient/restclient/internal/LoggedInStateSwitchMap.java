/*
 * Builds a lookup array for switching on LoggedInState. It is indexed by ordinal and holds a case
 * number, with 0 for unmapped states.
 */
package com.bratelor.smartclient.restclient.internal;

import com.bratelor.smartclient.restclient.configuration.LoggedInState;

public abstract class LoggedInStateSwitchMap {

    /**
     * LOGGED_IN maps to 1, LOGGED_OUT to 2 and UNKNOWN to 3. A constant missing at run time is
     * caught and stays 0.
     */
    public static final int[] $SwitchMap$com$bratelor$smartclient$restclient$configuration$LoggedInState;

    static {
        // Maps each state ordinal to its switch case index.
        int[] mapping = new int[LoggedInState.values().length];
        try {
            mapping[LoggedInState.LOGGED_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoggedInState.LOGGED_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoggedInState.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bratelor$smartclient$restclient$configuration$LoggedInState = mapping;
    }

}
