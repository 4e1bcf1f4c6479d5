/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package com.samsung.android.service.stplatform.ui.configuration;

public interface ConfigurationMarker {
}
