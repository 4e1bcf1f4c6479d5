/*
 * Builds a new DeviceDialogContext on each call from the component fragment's activity and the
 * current value of its call setting view model.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.component

/**
 * device dialog context provider
 */
class OfflineDeviceDialogContextProvider(
    private val component:CallDeviceListComponent
): ()->DeviceDialogContext {

    override fun invoke(): DeviceDialogContext {
        return DeviceDialogContext(
            activity = component.fragment.requireActivity(),
            callSettingViewModel = component.callSettingViewModel.value
        )
    }
}
