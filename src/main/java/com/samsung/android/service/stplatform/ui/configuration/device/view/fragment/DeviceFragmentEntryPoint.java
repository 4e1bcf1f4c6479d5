package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment;

/** Injector for {@link BaseDeviceFragment}; declares no members. */
public interface DeviceFragmentEntryPoint {}
