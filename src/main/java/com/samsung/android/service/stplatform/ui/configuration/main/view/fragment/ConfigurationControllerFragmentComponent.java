package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment;

/** Has no members: the fragment component implements it, and the fragment only casts to it. */
public interface ConfigurationControllerFragmentComponent {
}
