/*
 * Connects or disconnects the SSE stream as login, network and either app-foreground or idle state
 * change, following the policy passed once to initialize. initialize launches collectors in a
 * private scope, and each collector records or reacts to its flow and then calls start or stop.
 * start connects only when every condition holds: the policy is not DISABLED, the user is logged
 * in, the network is up, and the app is foregrounded or not idle. stop disconnects as soon as any
 * one condition goes bad, without checking the others. start and stop are serialized by locking on
 * the manager instance.
 */
package com.bratelor.smartclient.restclient.internal.sse.lifecycle

import com.bratelor.smartclient.manager.foreground.SuspendingAppForegroundManager
import com.bratelor.smartclient.manager.foreground.AppForegroundManager
import com.bratelor.smartclient.manager.idle.IdleStateManager
import com.bratelor.smartclient.manager.idle.SuspendingIdleStateManager
import com.bratelor.smartclient.manager.network.NetworkConnectManager
import com.bratelor.smartclient.manager.sse.SseLifecyclePolicy
import com.bratelor.smartclient.restclient.internal.AbstractRestClientCore
import com.bratelor.smartclient.restclient.operation.sse.SseOperations
import com.bratelor.smartclient.restclient.operation.sse.SseOperationsWrapper

import dispatcher.DispatcherManager
import app.logging.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import smartclient.config.RestClientState

internal class SseLifecycleManager constructor(
    private val restClientState: RestClientState,
    sseOperation: SseOperationsWrapper,
    private val suspendingNetworkChangeManager: NetworkConnectManager,
    private val suspendingAppForegroundManager: AppForegroundManager,
    private val suspendingIdleStateManager: IdleStateManager,
    dispatcherManager: DispatcherManager
) {
    /**
     * Held through the SseOperations type; start and stop only ever call connect and disconnect on
     * it.
     */
    private val sseOperation: SseOperations = sseOperation
    /**
     * Every collector launched by initialize runs in this scope, on the dispatcher supplied by
     * dispatcherManager.
     */
    private val scope = CoroutineScope(dispatcherManager.dispatcher)
    /**
     * Set by initialize before any collector is launched; start and isConditionMet read it, so
     * calling them before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var lifecyclePolicy: SseLifecyclePolicy
    private var initialized = false

    /**
     * Cached last values from the login and network flows, unlike foreground and idle state, which
     * are read live from their state flows. Both start false, so start does nothing until both
     * flows have reported true.
     */
    private var loggedIn = false
    private var networkAvailable = false

    fun initialize(lifecyclePolicy: SseLifecyclePolicy) {
        // A second call throws IllegalArgumentException, so the collectors are never launched
        // twice.
        require(!initialized) { "'initialize' may not be called more than once." }
        initialized = true
        this.lifecyclePolicy = lifecyclePolicy

        // DISABLED launches no collectors, so start and stop are never reached. The cast below
        // requires restClientState to be an AbstractRestClientCore, otherwise it throws
        // ClassCastException.
        when (lifecyclePolicy) {
            SseLifecyclePolicy.FOREGROUND_ONLY,
            SseLifecyclePolicy.NON_IDLE_ONLY -> {
                (restClientState as AbstractRestClientCore).loggedInStateStore
                    .onEach(setupLoginListener())
                    .launchIn(scope)

                suspendingNetworkChangeManager.networkFlow
                    .onEach(setupNetworkConnectivityListener())
                    .launchIn(scope)

                // State flows hand their current value to a new collector, so each listener runs
                // once at launch. Example: login emits true first, start returns because
                // networkAvailable is still false; network then emits true, start passes, and it
                // connects if foregrounded.
                when (lifecyclePolicy) {
                    SseLifecyclePolicy.FOREGROUND_ONLY ->
                        suspendingAppForegroundManager.foregroundState
                            .asStateFlow()
                            .onEach(setupForegroundListener())
                            .launchIn(scope)
                    SseLifecyclePolicy.NON_IDLE_ONLY ->
                        suspendingIdleStateManager.idleState
                            .asStateFlow()
                            .onEach(setupIdleStateListener())
                            .launchIn(scope)
                    else -> {}
                }
            }
            else -> {}
        }
    }

    // Each listener records the new state and starts or stops the connection accordingly.
    private fun setupLoginListener(): suspend (Boolean) -> Unit = { isLoggedIn ->
        loggedIn = isLoggedIn
        if (isLoggedIn) start() else stop()
    }

    /**
     * Any network loss disconnects at once, even if the other conditions still hold.
     */
    private fun setupNetworkConnectivityListener(): suspend (Boolean) -> Unit = { isAvailable ->
        networkAvailable = isAvailable
        if (isAvailable) start() else stop()
    }

    /**
     * Every state other than FOREGROUNDED stops; FOREGROUNDED only asks start, which still needs
     * login and network.
     */
    private fun setupForegroundListener(): suspend (SuspendingAppForegroundManager.AppForegroundState) -> Unit = { state ->
        if (state == SuspendingAppForegroundManager.AppForegroundState.FOREGROUNDED) start() else stop()
    }

    /**
     * Any state other than IDLE calls start, which then rechecks idle, login and network.
     */
    private fun setupIdleStateListener(): suspend (SuspendingIdleStateManager.IdleState) -> Unit = { state ->
        if (state == SuspendingIdleStateManager.IdleState.IDLE) stop() else start()
    }

    /**
     * For NON_IDLE_ONLY this returns true, and the idle check is made later in start instead.
     */
    private fun isConditionMet(): Boolean = when (lifecyclePolicy) {
        SseLifecyclePolicy.FOREGROUND_ONLY ->
            suspendingAppForegroundManager.foregroundState.value == SuspendingAppForegroundManager.AppForegroundState.FOREGROUNDED
        SseLifecyclePolicy.NON_IDLE_ONLY ->
            true
        SseLifecyclePolicy.DISABLED ->
            false
    }

    companion object {
        /**
         * Extension in the companion, locked on the manager instance so start and stop from
         * concurrent collectors never interleave. The log line is written before the checks, so it
         * appears even when no connect follows.
         */
        fun SseLifecycleManager.start() = synchronized(this) {
            val logger = Logger.lock
            logger.tag("SseLifecycleManager")
            logger.info("Starting the SSE connection")

            if (!isConditionMet()) return@synchronized

            when (lifecyclePolicy) {
                SseLifecyclePolicy.DISABLED -> return@synchronized
                SseLifecyclePolicy.NON_IDLE_ONLY -> if (suspendingIdleStateManager.idleState.value == SuspendingIdleStateManager.IdleState.IDLE) return@synchronized
                SseLifecyclePolicy.FOREGROUND_ONLY -> { }
            }

            // Last gate: the cached login and network flags must both be true.
            if (!loggedIn || !networkAvailable) return@synchronized

            sseOperation.connect()
        }

        /**
         * Disconnects unconditionally, including when nothing is connected or when start returned
         * early.
         */
        fun SseLifecycleManager.stop() = synchronized(this) {
            val logger = Logger.lock
            logger.tag("SseLifecycleManager")
            logger.info("Stopping the SSE connection")

            sseOperation.disconnect()
        }
    }
}
