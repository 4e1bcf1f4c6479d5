/*
 * Shared base for an analytics pipeline: it holds the item sources, savers, recorders and cleaners
 * it is given, an event flow, and a coroutine scope on the dispatcher manager's dispatcher.
 * Nothing runs until startAnalytics wires three collections into that scope. One reacts to each
 * logged-in state change, one processes events while enabled, and one runs the sender on a ticker.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.analyzer

import android.content.SharedPreferences
import com.bratelor.smartclient.manager.idle.IdleStateManager
import com.bratelor.smartclient.restclient.coroutines.util.createEventFlow
import com.bratelor.smartclient.restclient.coroutines.util.tickerFlow
import com.bratelor.smartclient.restclient.internal.AbstractRestClientCore
import smartclient.config.RestClientState
import dispatcher.DispatcherManager
import dispatcher.DispatcherManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.TimeUnit
import kotlin.jvm.Volatile

abstract class BaseAnalyticsManager(
    val analyticsName: String,
    preferenceKeyPrefix: String,
    val restClientState: RestClientState,
    dispatcherManager: DispatcherManager,
    val preferences: SharedPreferences,
    val idleStateManager: IdleStateManager,
    val pendingItemsSource: PendingItemsSource,
    val itemSaver: ItemSaver,
    val itemDiscarder: ItemDiscarder2,
    val itemsFlowSource: SentItemsFlowSource,
    val sentItemsSource: SentItemsSource,
    val itemInserter: ItemInserter,
    val itemsFlowCleaner: ItemsFlowCleaner,
    val itemRecorder: ItemRecorder,
) {

    @Volatile
    var enabled: Boolean = false

    val eventFlow = createEventFlow()

    /**
     * For example, the prefix "telemetry_analytics" gives "telemetry_analytics_last_sent", the key
     * the interval filter reads.
     */
    val lastSentPreferenceKey = "${preferenceKeyPrefix}_last_sent"

    /**
     * The cast requires a DispatcherManagerImpl; any other implementation throws
     * ClassCastException when the manager is constructed.
     */
    val coroutineScope = CoroutineScope((dispatcherManager as DispatcherManagerImpl).dispatcher)

    fun startAnalytics() {
        // The same kind of cast: restClientState must be an AbstractRestClientCore, or
        // startAnalytics throws.
        val loggedInStateStore = (restClientState as AbstractRestClientCore).loggedInStateStore
        loggedInStateStore.onEach {
            initializeLoggedInListener()
        }.launchIn(coroutineScope)

        // The last argument selects the filter: 0 enabled (processor), 1 not idle, 2 enabled, 3 send interval elapsed
        AnalyticsFilterFlow(eventFlow, this, 0)
            .onEach { initializeAnalyticsProcessor(it) }
            .launchIn(coroutineScope)

        // The ticker is built with a 10-second initial delay and a one-minute interval, and its
        // ticks pass through the filters in the order set here.
        val idleFiltered = AnalyticsFilterFlow(tickerFlow(INITIAL_DELAY_MILLIS, SEND_INTERVAL_MILLIS), this, 1)
        val enabledFiltered = AnalyticsFilterFlow(idleFiltered, this, 2)
        // A tick reaches initializeAnalyticsSender only when the idle state is not IDLE, enabled
        // is true and more than one hour has passed since the stored last-sent time.
        AnalyticsFilterFlow(enabledFiltered, this, 3)
            .onEach { initializeAnalyticsSender() }
            .launchIn(coroutineScope)
    }

    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        const val INITIAL_SEQUENCE = 0

        val INITIAL_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10)

        val SEND_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(1)

        val MAX_UNSENT_AGE_MILLIS = TimeUnit.HOURS.toMillis(1)
    }

}
