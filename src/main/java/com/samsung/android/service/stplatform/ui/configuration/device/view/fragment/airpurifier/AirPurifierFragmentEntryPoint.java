package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airpurifier;

/** Injector for {@link AirPurifierFragment}; declares no members. */
public interface AirPurifierFragmentEntryPoint {}
