package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.blind;

/** Injector for {@link BlindFragment}; declares no members. */
public interface BlindFragmentEntryPoint {}
