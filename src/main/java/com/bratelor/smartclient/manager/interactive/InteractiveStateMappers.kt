package com.bratelor.smartclient.manager.interactive

import android.os.PowerManager

/** The screen's state as the power manager reports it: INTERACTIVE while the screen is on. */
internal object PowerStateMapper {
    fun fromPowerManager(powerManager: PowerManager): SuspendingInteractiveStateManager.InteractiveState =
        if (powerManager.isInteractive) SuspendingInteractiveStateManager.InteractiveState.INTERACTIVE
        else SuspendingInteractiveStateManager.InteractiveState.NON_INTERACTIVE
}

/** The suspending manager's state as the same-named state of [InteractiveStateManager]. */
internal object StateConverter {
    fun convert(state: SuspendingInteractiveStateManager.InteractiveState): InteractiveStateManager.InteractiveState =
        when (state) {
            SuspendingInteractiveStateManager.InteractiveState.INTERACTIVE -> InteractiveStateManager.InteractiveState.INTERACTIVE
            SuspendingInteractiveStateManager.InteractiveState.NON_INTERACTIVE -> InteractiveStateManager.InteractiveState.NON_INTERACTIVE
        }
}
