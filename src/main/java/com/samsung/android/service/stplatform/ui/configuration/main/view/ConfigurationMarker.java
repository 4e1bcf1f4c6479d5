/*
 * Declares an empty interface with no methods for types to implement.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view;

public interface ConfigurationMarker {
}
