/*
 * Tracks whether the device is interactive by listening for screen-on and screen-off broadcasts.
 * Each broadcast enqueues a work request built from this provider, whose createWorker supplies a
 * StateUpdateWorker. That worker calls updateState, which reads PowerManager and writes the result
 * into a MutableStateFlow shared by getStateFlow and isInteractive. registerScreenReceiver must
 * run before any worker calls updateState, because it initializes powerManager and sets the first
 * real state.
 */
package com.bratelor.smartclient.manager.interactive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bratelor.smartclient.manager.work.DelegateWorker
import app.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.bratelor.smartclient.manager.work.WorkerProvider
import java.util.concurrent.atomic.AtomicBoolean
import com.bratelor.smartclient.util.ReceiverRegistrar

class SuspendingInteractiveStateManagerImpl(val workManager: WorkManager):
    SuspendingInteractiveStateManager,
    WorkerProvider{
    private lateinit var powerManager: PowerManager
    /**
     * Holds NON_INTERACTIVE until registerScreenReceiver calls updateState, so early collectors
     * see this value first.
     */
    private val state = MutableStateFlow(SuspendingInteractiveStateManager.InteractiveState.NON_INTERACTIVE)

    /**
     * getAndSet makes registration one-time even when calls happen at once: only the first caller
     * reads false.
     */
    private val receiverRegistered = AtomicBoolean(false)

    override fun getWorkerClassName(): String = StateUpdateWorker::class.java.name

    override fun createWorker(
        appContext: Context,
        workerParameters: WorkerParameters
    ): Worker = StateUpdateWorker(::updateState, appContext, workerParameters)

    override fun getStateFlow(): StateFlow<SuspendingInteractiveStateManager.InteractiveState> {
        return state.asStateFlow()
    }

    override fun isInteractive(): Boolean {
        return getStateFlow().value == SuspendingInteractiveStateManager.InteractiveState.INTERACTIVE
    }

    // Register a receiver to be notified when the device screen enters/exits an interactive state
    fun registerScreenReceiver(context: Context) {
        if (receiverRegistered.getAndSet(true)) {
            // Avoid re-registering for receivers for events.
            return
        }

        // This must be assigned before updateState runs, or reading the lateinit property throws.
        powerManager = context.getSystemService(PowerManager::class.java)!!

        val screenReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The intent is not read, so screen-on and screen-off are handled the same way:
                // the worker re-reads the state from PowerManager.
                workManager.enqueue(DelegateWorker.createWorkRequest(this@SuspendingInteractiveStateManagerImpl))
            }
        }
        ReceiverRegistrar.register(context, screenReceiver, IntentFilter(Intent.ACTION_SCREEN_ON))
        ReceiverRegistrar.register(context, screenReceiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
        // Seeds the flow with the current power state, since no broadcast arrives until the screen
        // next changes.
        updateState()
    }

    private fun updateState() {
        val deviceState = PowerStateMapper.fromPowerManager(powerManager)
        Logger.debug("Device in state : $deviceState")
        // StateFlow ignores a value equal to the current one, so a repeated broadcast with no real
        // change emits nothing to collectors.
        state.value = deviceState
    }

    class StateUpdateWorker(
        private val workProvider: () -> Unit,
        context: Context,
        workerParameters: WorkerParameters
    ) : Worker(context, workerParameters) {

        override fun doWork(): Result {
            // Reports success whenever updateState returns, whatever state it read.
            workProvider.invoke()
            return Result.success()
        }
    }
}
