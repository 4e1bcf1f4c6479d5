/*
 * Reacts to a state object: only a Loaded state opens the supported-devices dialog, using its
 * value as a pair of device resources and an Int on the component fragment's activity.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.component

import com.samsung.android.service.stplatform.entity.resource.DeviceResources
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.BasicDialogLauncher

/**
 * Dialog state callback
 */
class DialogStateCallback(private val component:CallDeviceListComponent): (Any) -> Unit {
    override fun invoke (state:Any) {
        if (state is Loaded<*>) {
            // A Loaded value that is not a Pair makes this cast throw ClassCastException.
            @Suppress("UNCHECKED_CAST") val value = state.value as Pair<List<DeviceResources>, Int>
            // The Int goes in before the list, the reverse of their order in the pair.
            BasicDialogLauncher.showSupportedDevicesDialog(
                component.fragment.requireActivity(),
                value.second,
                value.first
            )
        }
    }
}
