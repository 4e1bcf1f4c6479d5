/*
 * Turns the view model's state stream into callbacks that a concrete widget subclass implements.
 * startObserving launches a collector on a main scope and then asks the view model to load data.
 * Position updates reach onPositionChanged and then onDevicesChanged, while call info updates
 * reach onCallInfoChanged. Position changes travel the other way, through updatePosition into the
 * view model.
 */
package com.samsung.android.service.stplatform.ui.view.callwidget

import com.samsung.android.service.stplatform.ui.viewmodel.call.callwidget.CallSettingDevice
import com.samsung.android.service.stplatform.ui.viewmodel.call.callwidget.CallWidgetCustomViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.call.callwidget.CallWidgetState
import com.samsung.android.service.stplatform.util.safeLaunch

import app.logging.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

abstract class CallWidgetStateManager(private val viewModel: CallWidgetCustomViewModel) {
    val scope: CoroutineScope = MainScope()
    /**
     * Holds only the latest collector, which stopObserving cancels; the scope itself stays active.
     */
    private var job: Job? = null

    fun updatePosition(x: Int, y: Int) {
        viewModel.updateWidgetPosition(x, y)
    }

    fun startObserving() {
        job = scope.safeLaunch {
            viewModel.state.collect { newState ->
                when (newState) {
                    is CallWidgetState.PositionUpdate -> {
                        // The position is read as x at index 0 and y at index 1.
                        val state = newState.data
                        Logger.info(
                            "device Count ${state.devices.size} " +
                                ", pos x ${state.position[0]} " +
                                ",pos y ${state.position[1]}"
                        )
                        // If onPositionChanged throws, onDevicesChanged is skipped and the
                        // exception message is only logged, so collection continues.
                        runCatching {
                            onPositionChanged(
                                state.position[0],
                                state.position[1]
                            )
                        }.onSuccess {
                            onDevicesChanged(state.devices)
                        }.onFailure {
                            Logger.info("Exception : ${it.message}")
                        }
                    }

                    is CallWidgetState.CallInfoUpdate -> {
                        val state = newState.data
                        // All four call info fields are passed through unchanged to the subclass.
                        onCallInfoChanged(state.number,
                            state.isNumberEmpty,
                            state.requestSource,
                            state.isSwitchLoading
                        )
                    }
                }
            }
        }
        // Runs after the collector is launched, so the load is requested once observation has been
        // set up.
        viewModel.loadWidgetData()
    }

    fun stopObserving() {
        // Cancelling stops further callbacks, and startObserving can launch a new collector on the
        // same scope.
        job?.cancel()
    }

    abstract fun onPositionChanged(
        x: Int,
        y: Int
    )

    abstract fun onCallInfoChanged(
        number: String,
        isNumberEmpty: Boolean,
        requestSource: Int,
        isSwitchLoading: Boolean
    )

    abstract fun onDevicesChanged(devices: List<CallSettingDevice>)
}
