/*
 * Applies CallWidgetState values from the view model to the widget. DataLoaded shows the widget at
 * the saved position and then adds or updates the nearby devices. ControlResult updates the flags
 * of the matching device item, and other states are ignored.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view

import app.logging.Logger

import com.samsung.android.service.stplatform.ui.callwidget.viewmodel.CallWidgetState
import com.samsung.android.service.stplatform.ui.callwidget.viewmodel.ControlResult
import com.samsung.android.service.stplatform.ui.callwidget.viewmodel.DataLoaded
import com.samsung.android.service.stplatform.util.LogMask

import kotlinx.coroutines.flow.FlowCollector

class CallWidgetEventCollector(val stateManager: CallWidgetStateManager) : FlowCollector<CallWidgetState> {
    override suspend fun emit(event: CallWidgetState) {
        when (event) {
            is DataLoaded -> {
                Logger.debug("device Count ${event.value.nearByDevices.size} , pos x ${event.value.lastWidgetPoint[0]} ,pos y ${event.value.lastWidgetPoint[1]}")
                // Index 0 is x and index 1 is y. Any exception from show is caught and logged, so
                // collection goes on, and the devices are added only when show succeeds.
                kotlin.runCatching { stateManager.show(event.value.lastWidgetPoint[0], event.value.lastWidgetPoint[1]) }
                    .onSuccess { (stateManager as CallWidgetFloatingView).addOrUpdateDevices(event.value.nearByDevices) }
                    .onFailure { Logger.debug("Exception : ${it.message}") }
            }

            is ControlResult -> {
                val (deviceId, result, mask, halt) = event.value
                val view = stateManager

                // An unknown deviceId ends handling of this event without logging, and later
                // events are still collected.
                val item = view.items[deviceId] ?: return
                Logger.verbose("result : $result , deviceId : ${LogMask.id(deviceId)}, mask : $mask, halt : $halt")
                // A false result leaves the item's flags unchanged, though the result is still
                // logged above.
                if (result) {
                    item.updateFlag(halt, mask)
                }
            }

            else -> {}
        }
    }
}
