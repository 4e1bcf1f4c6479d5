package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airconditioner;

/** Injector for {@link AirConditionerFragment}; declares no members. */
public interface AirConditionerFragmentEntryPoint {}
