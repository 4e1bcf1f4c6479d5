package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability;

/**
 * Abstract type with no members, usable only as a common supertype.
 */
public abstract class CapabilityBase {
}
