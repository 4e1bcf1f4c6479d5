/*
 * Bundles a SharedPreferences instance with an enabled flag, held in two public final fields that
 * the constructor sets once.
 */
package com.bratelor.smartclient.restclient.manager;

import android.content.SharedPreferences;

/**
 * Configuration for managing SharedPreferences
 */
public final class SharedPreferencesConfig {
    public final SharedPreferences preferences;
    public final boolean enabled;

    /**
     * Stores both arguments exactly as given, with no null check on preferences.
     */
    public SharedPreferencesConfig(SharedPreferences preferences, boolean enabled) {
        this.preferences = preferences;
        this.enabled = enabled;
    }
}
