/*
 * Manages one server-sent-events subscription. It creates the subscription over REST with retries,
 * opens an EventSource stream to the URL the server returns, and keeps the server-side filter set
 * in step with the local registry. Control runs through a state machine in connectState:
 * startConnection, stop and killConnection choose actions by the current state, and
 * setConnectState refuses to leave KILLED and lets KILLING move only to KILLED. Debounced filter
 * changes call update(), which either starts a pending connection or launches performUpdate under
 * connectionJob. Connection state and subscription are published together through
 * connectionDataFlow.
 */
package com.bratelor.smartclient.restclient.internal.sse

import android.content.SharedPreferences
import com.bratelor.smartclient.common.error.SmartClientError
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.retryWhenAndInvokeExtensionFunction
import com.bratelor.smartclient.manager.sse.SseConnectManager
import com.bratelor.smartclient.manager.sse.coroutines.ConnectionDataTransform
import com.bratelor.smartclient.restclient.coroutines.retryWithExponentialBackoffDelay
import com.bratelor.smartclient.restclient.coroutines.util.debounceWithCutoff
import com.bratelor.smartclient.restclient.internal.sse.model.SseSubscriptionWrapper
import com.bratelor.smartclient.restclient.internal.sse.producer.SseEventProducer
import com.bratelor.smartclient.restclient.model.sse.SseConnectState
import com.bratelor.smartclient.restclient.model.sse.SseConnectionData
import com.bratelor.smartclient.restclient.model.sse.SseSubscription
import com.bratelor.smartclient.restclient.operation.sse.SseClientFactory
import com.bratelor.smartclient.restclient.rx.util.toSmartClientError
import com.bratelor.smartclient.util.editPreferences
import dispatcher.DispatcherManager
import eventsource.EventSource
import eventsource.EventSourceBuilder
import eventsource.TlsSocketFactory
import filters.normalizeFilters
import java.net.URI
import java.net.UnknownHostException
import java.security.GeneralSecurityException
import javax.net.ssl.SSLContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.logging.Logger
import app.logging.RegistryHolder
import okhttp3.OkHttpClient

/**
 * Used only in the failure log texts; the retry calls below pass their own backoff arguments.
 */
private const val maxRetries = 2000

/*
 * Default class to connect to sse
 *
 * Dependencies
 * filterStoreAndEventFlow: holds the subscription filters and emits when they change
 * producer: sse event producer for the requested attributes, devices and locations
 * sseConnectOperations: interface to perform rest calls.
 * subscriptionStorage : stores the ids of the created subscriptions in the shared preferences
 * logPrefix: tag for logging
 * */
internal class SseConnect(
    private val filterStoreAndEventFlow: SseSubscriptionRegistry,
    private val producer: SseEventProducer,
    private val httpClient: OkHttpClient,
    private val sseConnectOperations: SseOperations,
    private val subscriptionStorage: SseSubscriptionStorage,
    dispatcherManager: DispatcherManager,
    private val sharedPreferences: SharedPreferences,
    private val shouldCloseWhenNoFilters: () -> Boolean,
    private val subscriptionName: String,
    private val logPrefix: String?
) : SseConnectManager, SseClientFactory {

    /**
     * Parent of the start and update coroutines. A fresh Job is assigned on each real start and
     * cancelled on stop or kill, so in-flight create and update work ends with it.
     */
    @Volatile
    private var connectionJob: Job = Job()

    /*
     * The SupervisorJob keeps a failing child from cancelling the other children of the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherManager.dispatcher)


    /*
    * connectState holds the state of the connection
    * subscriptionState is just a wrapper class which holds the current subscription
    * These 2 flows are combined to a single flow connectionDataFlow,
    * since they are most likely to be accessed as a pair.
    * */
    private val connectState = MutableStateFlow(SseConnectState.STOPPED)
    private val subscriptionState = MutableStateFlow(SseSubscriptionWrapper())
    /**
     * stateIn with Eagerly makes the value readable at once. The initial value is built from both
     * flows' current values, so it does not wait for a first combine emission.
     */
    private val connectionDataFlow = connectState.combine(subscriptionState) { state, wrapper ->
        SseConnectionData(state, wrapper.subscription)
    }.stateIn(scope, SharingStarted.Eagerly, SseConnectionData(connectState.value, subscriptionState.value.subscription))

    /**
     * Holds a restart that waits for STOPPING to become STOPPED. It is created already completed,
     * so cancelling it before any restart does nothing.
     */
    @Volatile
    private var startJob: Job = Job().apply { complete() }

    /**
     * Created already completed. This class only cancels it and never reassigns it.
     */
    @Volatile
    private var initJob: Job = Job().apply { complete() }

    /**
     * Current server subscription. When it is null, performUpdate creates a subscription instead
     * of updating one. It is written only through updateSubscription, so it stays in step with
     * subscriptionState.
     */
    @Volatile
    private var subscription: SseSubscription? = null
    /**
     * Keeps a second performUpdate from launching while one is running. Filter changes that arrive
     * meanwhile are dropped; handleSubscriptionChange catches up after success by comparing filter
     * sets.
     */
    @Volatile
    private var updatePending = false
    /**
     * Assigned only by performStart while holding the object lock, and closed and cleared by
     * performStop.
     */
    @Volatile
    private var eventSource: EventSource? = null


    /**
     * The collection runs in scope, not in connectionJob, so it survives stops and kills.
     */
    init {
        // Every debounced change of the filters updates the subscription
        filterStoreAndEventFlow.eventFlow.debounceWithCutoff().onEach(listenForFilterUpdates())
            .launchIn(scope)
    }

    override  fun <T : Any> subscribeToEvents(attributeInfo: Collection<String>, clazz: Class<T>): ConnectionDataTransform {
        return producer.subscribeToEvents(attributeInfo, clazz)
    }

    /**
     * Shares the object lock with startConnection, killConnection and setConnectState, so these
     * state checks and transitions do not interleave.
     */
    @Synchronized
    override fun stop() {
        // Cancels initJob and any deferred start before the state-driven stop.
        initJob.cancel()
        startJob.cancel()
        stopConnectionInternal()
    }

    /**
     * Example: from STOPPED with filters registered, the state moves to INITIALIZING and
     * performStart runs under a new connectionJob. With no filters, the state parks in
     * PENDING_INITIALIZATION until update() sees a filter change.
     */
    @Synchronized
    override fun startConnection() {
        startJob.cancel()
        when (connectState.value) {
            SseConnectState.PENDING_INITIALIZATION,
            SseConnectState.STOPPED -> {
                when (filterStoreAndEventFlow.subscriptionFilters.isEmpty()) {
                    true -> {
                        initJob.cancel()
                        setConnectState(SseConnectState.PENDING_INITIALIZATION)
                    }
                    false -> {
                        setConnectState(SseConnectState.INITIALIZING)
                        startJob.cancel()
                        connectionJob = Job()
                        // Running under connectionJob lets stop and kill cancel the creation
                        // retries.
                        scope.launch(connectionJob) {
                            performStart()
                        }
                    }
                }
            }
            SseConnectState.INITIALIZING,
            SseConnectState.CONNECTING,
            SseConnectState.CONNECTED -> {
                logger.warn("Attempted to start the SSE connection, but already ${connectState.value}")
            }
            SseConnectState.STOPPING -> {
                // Launched in scope rather than connectionJob, so cancelling connectionJob does
                // not touch it; stop() cancels it explicitly.
                startJob = scope.launch {
                    // starts again once the running stop is done
                    connectState.first { it == SseConnectState.STOPPED }
                    // Re-enters under the lock and re-checks the state, because it may have
                    // changed after STOPPED was observed.
                    startConnection()
                }
            }
            // KILLED is final, because setConnectState never moves out of it.
            SseConnectState.KILLING,
            SseConnectState.KILLED -> {
                logger.warn("Attempted to start the SSE connection, but connection is ${connectState.value}")
            }
        }
    }

    override  fun <T : Any> subscribeToEventsFiltered(deviceIds: Collection<String>, clazz: Class<T>): ConnectionDataTransform {
        return producer.subscribeToEventsFiltered(deviceIds, clazz)
    }

    override fun <T : Any> subscribeToEvent(locationId: String, clazz: Class<T>): ConnectionDataTransform {
        return producer.subscribeToEvent(locationId, clazz)
    }

    override fun getConnectionDataFlow(): StateFlow<SseConnectionData> {
        return connectionDataFlow
    }

    /**
     * Fetched from the registry and re-tagged on every access.
     */
    private val logger: Logger
        get() = RegistryHolder.logger.apply { tag("$logPrefix-SseConnect") }

    val connectStateValue get() = connectState.value

    /**
     * Unlike stop, this ends in KILLED, so any later startConnection only logs a warning.
     */
    @Synchronized
    private fun killConnection() {
        when (connectState.value) {
            SseConnectState.PENDING_INITIALIZATION,
            SseConnectState.STOPPING,
            SseConnectState.STOPPED -> {
                setConnectState(SseConnectState.KILLED)
            }
            SseConnectState.INITIALIZING,
            SseConnectState.CONNECTING,
            SseConnectState.CONNECTED -> {
                // Cancelled before performStop is launched, so start and update coroutines cannot
                // publish a stream or overwrite the subscription afterwards.
                connectionJob.cancel()
                setConnectState(SseConnectState.KILLING)

                updatePending = false
                // Launched in scope because connectionJob has just been cancelled.
                scope.launch {
                    performStop(kill = true)
                }
            }
            SseConnectState.KILLING,
            SseConnectState.KILLED -> {
                logger.warn("Attempted to kill the SSE connection, but already ${connectState.value}")
            }
        }
    }

    /**
     * Runs inside connectionJob. Subscription creation is retried with exponential backoff while
     * the predicate accepts the error, and a kill error ends the retries at once.
     */
    private suspend fun performStart() {
        val result = retryWhenAndInvokeExtensionFunction(
            {
                sseConnectOperations.createSubscription(
                    subscriptionName,
                    filterStoreAndEventFlow.getMergedFilters()
                )
            },
            retryWithExponentialBackoffDelay(2000L, 60000L, 2000L, { error -> !error.isKillError() }, 0.5)
        )
        when (result) {
            is SmartClientResult.Success -> {
                val value = result.value
                // The id is stored as soon as the server returns it. performStop removes it only
                // after a successful disconnect.
                subscriptionStorage.addSubscriptionId(value.getSubscriptionId())
                updateSubscription(value)
                // If a kill has already moved the state to KILLING or KILLED, setConnectState
                // ignores this.
                setConnectState(SseConnectState.CONNECTING)

                // The same handler object receives stream events and connection errors.
                val handler = SseEventHandler(this)
                val builder = EventSourceBuilder(handler, URI.create(value.getUrl()))
                builder.name = "SseConnect"
                if (logPrefix != null) {
                    builder.logPrefix = logPrefix
                }
                // newBuilder derives a builder from the shared client, so the TLS change below
                // does not alter httpClient itself.
                val clientBuilder = httpClient.newBuilder()
                builder.clientBuilder = clientBuilder
                builder.connectionErrorHandler = handler
                try {
                    val socketFactory = TlsSocketFactory()
                    // Passing nulls to init gives the platform's default key managers, trust
                    // managers and random source.
                    val sslContext = SSLContext.getInstance("TLS")
                    sslContext.init(null, null, null)
                    socketFactory.delegate = sslContext.socketFactory
                    clientBuilder.sslSocketFactory(socketFactory, EventSourceBuilder.defaultTrustManager())
                } catch (e: GeneralSecurityException) {
                    // the client keeps its default socket factory
                }
                // The coroutine's own Job, captured so its cancellation can be checked under the
                // lock.
                val job = currentCoroutineContext()[Job]
                val eventSource = EventSource(builder)
                eventSource.start()
                // Published only after start() returns. A stop or kill that came first has
                // cancelled this coroutine, so the stream is closed here instead of published.
                val published = synchronized(this) {
                    // stop and kill cancel connectionJob under the same lock before launching
                    // performStop. Either this check sees the cancellation, or performStop later
                    // sees the published stream.
                    if (job?.isActive == false) {
                        false
                    } else {
                        this.eventSource = eventSource
                        true
                    }
                }
                if (!published) {
                    eventSource.close()
                    return
                }
                // Updates that arrive during INITIALIZING are ignored by update(), so this
                // comparison catches up with filters that changed during creation.
                handleSubscriptionChange(value)
            }
            is SmartClientResult.Failure -> {
                handleCreateFailure(result.error)
            }
        }
    }

    /**
     * A non-kill failure parks the state in PENDING_INITIALIZATION, so the next debounced filter
     * change calls startConnection again.
     */
    private fun handleCreateFailure(error: SmartClientError) {
        if (error.toSmartClientError().isKillError()) {
            this.logger.error(error, "Received kill code when creating subscription.")
            killConnection()
        } else {
            this.logger.error(
                error,
                "%s %s",
                "Failed to create the SSE subscription after $maxRetries retries.",
                "Retrying may resume when the filter set has changed."
            )
            initJob.cancel()
            setConnectState(SseConnectState.PENDING_INITIALIZATION)
        }
    }


    /**
     * Acts only when shouldCloseWhenNoFilters returns true and no filters remain. It checks again
     * after 500 ms, so a filter added right after a removal keeps the subscription alive.
     */
    private  suspend fun performFilterCheck() {
        val shouldClose = shouldCloseWhenNoFilters.invoke()
        when{
            !shouldClose -> return
            filterStoreAndEventFlow.subscriptionFilters.isNotEmpty() -> return
        }
        delay(timeMillis =  500)

        when{
            filterStoreAndEventFlow.subscriptionFilters.isNotEmpty() -> return
        }

        // stop() cancels the connectionJob this code runs in, but startConnection is a plain call
        // and still runs. Finding STOPPING, it queues a restart; once STOPPED with no filters,
        // that restart parks the state in PENDING_INITIALIZATION.
        stop()
        startConnection()
    }

    /**
     * Creates a subscription when none is held, otherwise updates the held one. The retry
     * predicate also stops retrying once the filters become empty.
     */
    private suspend fun performUpdate() {
        val result = retryWhenAndInvokeExtensionFunction(
            {
                when (val subscription = subscription) {
                    null -> sseConnectOperations.createSubscription(
                        subscriptionName,
                        filterStoreAndEventFlow.getMergedFilters()
                    )
                    else -> {
                        sseConnectOperations.updateSubscription(
                            subscription.getSubscriptionId(),
                            filterStoreAndEventFlow.getMergedFilters()
                        )
                    }
                }
            },
            retryWithExponentialBackoffDelay(
                2000L,
                60000L,
                2000L,
                { error -> !error.isKillError() && filterStoreAndEventFlow.subscriptionFilters.isNotEmpty() },
                0.5
            )
        )
        when (result) {
            is SmartClientResult.Success -> {
                val value = result.value
                updateSubscription(value)
                // Cleared before handleSubscriptionChange so that its update() call can launch
                // another performUpdate.
                updatePending = false
                handleSubscriptionChange(value)
                performFilterCheck()
            }
            is SmartClientResult.Failure -> {
                val error = result.error
                when {
                    error.isKillError() -> {
                        logger.error(error, "Received kill code when updating subscription.")
                        killConnection()
                    }
                    // A connection error while no filters are left only clears the pending update
                    error.cause is UnknownHostException &&
                            filterStoreAndEventFlow.subscriptionFilters.isEmpty() -> {
                        this@SseConnect.logger.error(
                            error,
                            "%s %s",
                            "Failed to update the SSE filter set due to UnknownHostException.",
                            "Retrying may resume when the filter set has changed."
                        )
                        updatePending = false
                    }
                    // A 404 means the server no longer knows the id. stop() leaves the state
                    // STOPPING, so startConnection defers until STOPPED and then creates a new
                    // subscription with the current filters.
                    error.asHttp()?.statusCode == 404 -> {
                        this@SseConnect.logger.error(
                                error,
                                "%s %s",
                                "404 received when trying to update filters.",
                                "A new subscription will be created with the current filters."
                        )
                        stop()
                        startConnection()
                    }
                    else -> {
                        this@SseConnect.logger.error(
                            error,
                            "%s %s",
                            "Failed to update the SSE filter set after $maxRetries retries.",
                            "Retrying may resume when the filter set has changed."
                        )
                        // Clearing the flag lets the next filter change try again.
                        updatePending = false
                    }
                }
            }
        }
    }

    /**
     * Runs in scope after connectionJob is cancelled. The state is set before the network call, so
     * a restart waiting for STOPPED does not wait on the disconnect. The stop reason and time are
     * stored for update()'s warning.
     */
    private suspend fun performStop(kill: Boolean) {

        eventSource ?.close()
        eventSource  = null

        val subscriptionId = subscription?.getSubscriptionId()
        updateSubscription(null)

        setConnectState(if (kill) SseConnectState.KILLED else SseConnectState.STOPPED)
        val stopReason = if (kill) "KILLED" else "STOPPED"
        sharedPreferences.editPreferences {
            putString("last_stop_reason", stopReason)
            putLong("last_stop_ms", System.currentTimeMillis())
        }

        // Nothing to disconnect when no subscription exists, for example after a stop during
        // INITIALIZING before creation returned.
        val requestSubscriptionId = subscriptionId ?: return

        when (val result = sseConnectOperations.disconnect(subscriptionId = requestSubscriptionId)) {
            is SmartClientResult.Success -> {
                // The id is removed only on success; after a failure it stays in storage.
                subscriptionStorage.removeSubscriptionId(requestSubscriptionId)
            }
            is SmartClientResult.Failure -> {
                logger.logError(result.error, if (kill) "SSE kill error" else "SSE stop error")
            }
        }
    }

    /**
     * Example: in KILLING, requests for STOPPED or CONNECTING are dropped and only KILLED gets
     * through; once KILLED, every request is dropped. An equal value is skipped, so no duplicate
     * log is written.
     */
    @Synchronized
     fun setConnectState(sseConnectState: SseConnectState) {
        if (connectState.value == sseConnectState || connectState.value == SseConnectState.KILLED) {
            return
        }

        if (connectState.value == SseConnectState.KILLING && sseConnectState != SseConnectState.KILLED) {
            return
        }

        logger.debug("SSE Connection State: ${connectState.value} -> $sseConnectState")
        connectState.value = sseConnectState
    }

    /**
     * Updates the field and the flow under one lock, so the pair seen by readers stays consistent.
     */
    @Synchronized
    private fun updateSubscription(value: SseSubscription?) {
        this.subscription = value
        subscriptionState.value = value.toWrapperObject()
    }

    /**
     * Called only from stop, so it runs under stop's lock. PENDING_INITIALIZATION has no running
     * work and goes straight to STOPPED.
     */
    private fun  stopConnectionInternal() {
        when (connectState.value) {
            SseConnectState.PENDING_INITIALIZATION -> {
                setConnectState(SseConnectState.STOPPED)
            }
            SseConnectState.INITIALIZING,
            SseConnectState.CONNECTING,
            SseConnectState.CONNECTED -> {
                connectionJob.cancel()
                setConnectState(SseConnectState.STOPPING)
                updatePending = false
                scope.launch {
                    performStop(kill = false)
                }
            }
            SseConnectState.STOPPING,
            SseConnectState.STOPPED,
            SseConnectState.KILLING,
            SseConnectState.KILLED -> {
                logger.warn("Attempted to stop the SSE connection, but already ${connectState.value}")
            }
        }
    }

    private fun SseSubscription?.toWrapperObject() = SseSubscriptionWrapper(this)

    /**
     * Reached from the debounced filter flow and from handleSubscriptionChange. Changes during
     * INITIALIZING are ignored because performStart compares the filters after creation.
     */
    @Synchronized
    private fun update() {
        logger.debug("SSE filter updated: ${connectState.value}")
        when (connectState.value) {
            SseConnectState.PENDING_INITIALIZATION -> {
                startConnection()
            }
            SseConnectState.CONNECTING,
            SseConnectState.CONNECTED -> {
                if (updatePending) {
                    return
                }
                updatePending = true
                scope.launch(context = connectionJob) {
                    performUpdate()
                }
            }
            SseConnectState.STOPPING,
            SseConnectState.STOPPED,
            SseConnectState.KILLING,
            SseConnectState.KILLED -> {
                // -1 marks a missing value. These keys are written by performStop.
                val lastStopMs = sharedPreferences.getLong("last_stop_ms", -1L)
                    .takeIf { it != -1L }
                    ?: "unknown"
                logger.warn(
                    "Attempted to update the SSE connection, but already %s. Last stopped at %s. Reason for last stop is %s",
                    connectState.value,
                    lastStopMs,
                    sharedPreferences.getString("last_stop_reason", "").takeIf { it != "" }
                            ?: "unknown"
                )
            }
            SseConnectState.INITIALIZING -> Unit
        }
    }

    /**
     * The emitted value is ignored; any emission triggers update().
     */
    private fun listenForFilterUpdates(): suspend (value: Any?) -> Unit  = { _: Any? ->
        this@SseConnect.update()
    }



    /**
     * Both sides are normalized and compared as sets, so order and duplicate entries do not
     * matter. Example: merged [a, b] against server [b, a] is equal, so no update is launched.
     */
    private fun handleSubscriptionChange(sseSubscription: SseSubscription) {
        val newFilters = normalizeFilters(filterStoreAndEventFlow.getMergedFilters()).toSet()
        val oldFilters = normalizeFilters(sseSubscription.getSubscriptionFilters()).toSet()

        if (newFilters != oldFilters) {
            update()
        }
    }
}
