package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment;

/** Injector for {@link MainSwitchFragment}; declares no members. */
public interface MainSwitchFragmentEntryPoint {}
