/*
 * Keeps the device's idle state in a StateFlow and updates it from the platform's
 * idle-mode-changed broadcast once registerIdleReceiver is called. Both the broadcast and
 * registration write the state through updateIdleState.
 */
package com.bratelor.smartclient.manager.idle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.logging.Logger
import com.bratelor.smartclient.manager.idle.SuspendingIdleStateManager.IdleState
import com.bratelor.smartclient.util.ReceiverRegistrar
import java.util.concurrent.atomic.AtomicBoolean

class SuspendingIdleStateManagerImpl : SuspendingIdleStateManager {

    /**
     * Starts as IDLE, so isIdle returns true until registerIdleReceiver has run.
     */
    private val idleState = MutableStateFlow(IdleState.IDLE)
    private val receiverRegistered = AtomicBoolean(false)

    override fun isIdle(): Boolean = idleState.value == IdleState.IDLE

    override fun observeIdleState(): StateFlow<IdleState> = idleState.asStateFlow()

    fun registerIdleReceiver(context: Context) {
        // getAndSet lets only the first call register; later calls return at once, even with a
        // different context.
        if (receiverRegistered.getAndSet(true)) return

        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                updateIdleState(context)
            }
        }

        val filter = IntentFilter(ACTION_DEVICE_IDLE_MODE_CHANGED)
        ReceiverRegistrar.register(context, receiver, filter)
        // Reads the state once now, because the broadcast arrives only when idle mode changes
        // later.
        updateIdleState(context)
    }

    private fun updateIdleState(context: Context) {
        val currentState = forDevice(context)
        Logger.log("Device in state : $currentState")
        idleState.value = currentState
    }
}
