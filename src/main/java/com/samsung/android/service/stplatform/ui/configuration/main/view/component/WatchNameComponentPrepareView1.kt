/*
 * Handles each state emitted for the watch-name component and acts only on Loaded, whose value is
 * read as a possibly null BluetoothDevice. A non-empty name shows the preference category with a
 * title formatted from that name. A null device or an empty name only logs a warning and leaves
 * the category as it was.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.R
import kotlin.jvm.internal.Lambda
import app.logging.Logger
import android.bluetooth.BluetoothDevice

internal class WatchNameComponentPrepareView1(
    private val watchNameComponent: WatchNameComponent
) : Lambda<Unit>(1), (BaseViewModel) -> Unit {

    override fun invoke(viewModelState: BaseViewModel) {
        if (viewModelState is Loaded<*>) {
            val watchInfo = viewModelState.value as BluetoothDevice?
            Logger.log("Watch : " + (watchInfo ?: "Empty"))
            val watchName = watchInfo?.name

            if (watchName.isNullOrEmpty().not()) {
                watchNameComponent.preferenceCategory!!.isVisible = true
                watchNameComponent.preferenceCategory!!.title =
                    watchNameComponent.fragment.requireContext()
                        .getString(R.string.your_watch_name, watchName)
            } else {
                Logger.warn("Watch name empty")
            }
        }
    }
}
