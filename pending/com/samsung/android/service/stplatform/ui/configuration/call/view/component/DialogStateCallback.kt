package com.samsung.android.service.stplatform.ui.configuration.call.view.component

import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.BasicDialogLauncher

/**
 * Dialog state callback
 */
class DialogStateCallback(private val component:CallDeviceListComponent): (BaseViewModel) -> Unit {
    /**
     * Non-Loaded states are ignored. requireActivity throws if the fragment is detached. Note that
     * the pair's second value goes before its first.
     */
    override fun invoke (state:BaseViewModel) {
        if (state is Loaded) {
            BasicDialogLauncher.showSupportedDevicesDialog(
                component.fragment.requireActivity(),
                state.value.second,
                state.value.first
            )
        }
    }
}
