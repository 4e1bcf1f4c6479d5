package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability;

/**
 * Final class with no members; it holds no state and no behaviour.
 */
public final class CapabilityUtils {
}
