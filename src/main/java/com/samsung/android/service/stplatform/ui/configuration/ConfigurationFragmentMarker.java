package com.samsung.android.service.stplatform.ui.configuration;

/** Has no members: the fragment component implements it, and the fragment only casts to it. */
public interface ConfigurationFragmentMarker {
}
