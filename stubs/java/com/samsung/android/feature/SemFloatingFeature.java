package com.samsung.android.feature;

import android.os.SystemProperties;

/**
 * Stand-in for the Samsung framework's floating-feature table: each feature is read from the
 * system property of the same name, empty when unset.
 */
public final class SemFloatingFeature {
    private static final SemFloatingFeature INSTANCE = new SemFloatingFeature();

    public static SemFloatingFeature getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return SystemProperties.get(key, "");
    }
}
