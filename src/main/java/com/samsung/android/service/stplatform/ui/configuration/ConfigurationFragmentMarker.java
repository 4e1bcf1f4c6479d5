package com.samsung.android.service.stplatform.ui.configuration;

/**
 * Has no members: the fragment component implements it under this name, and the configuration
 * fragments' Hilt base casts it to ConfigurationMarker.
 */
public interface ConfigurationFragmentMarker extends ConfigurationMarker {
}
