/*
 * Holds a single int, 2132017157, assigned when the class is first initialized.
 */
package com.samsung.android.service.stplatform.ui.configuration;

public abstract class MiscResources {
    public static final int preference_empty_screen;

    static {
        preference_empty_screen = 2132017157;
    }
}
