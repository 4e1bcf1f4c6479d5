/*
 * Opens a basic dialog over the fragment's activity when the observed supported-devices state is
 * Loaded, and ignores every other state.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.BasicDialogLauncher
import kotlin.jvm.internal.Lambda

class SupportedDevicesObserver(
    private val component: DeviceListComponent
) : Lambda<Unit>(1), (BaseViewModel<Pair<List<Pair<String, Int>>, Int>>) -> Unit {
    override fun invoke(p1: BaseViewModel<Pair<List<Pair<String, Int>>, Int>>) {
        if (p1 is Loaded) {
            val activity = component.fragment.requireActivity()
            val data = p1.value
            // The pair's parts are passed in reverse order: first its second value (the Int), then
            // its first (the list of String and Int pairs).
            BasicDialogLauncher.show(activity, data.second, data.first)
        }
    }

}
