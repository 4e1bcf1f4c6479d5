/*
 * Buffers app log events in local storage and uploads them to the cloud in periodic batches.
 * initializeListeners starts three collectors on one scope. The logged-in state feeds the optional
 * processor and opens the started gate. Incoming Log events are split and inserted through logDao.
 * A ticker reads a batch, purges expired rows, filters and sorts the rest, then sends it.
 */
package com.bratelor.smartclient.manager.telemetry.logs.logger

import android.content.SharedPreferences
import app.logging.Logger
import smartclient.config.RestClientState
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.manager.network.NetworkConnectManager
import com.bratelor.smartclient.manager.telemetry.logs.model.Log
import com.bratelor.smartclient.restclient.coroutines.util.createEventFlow
import com.bratelor.smartclient.restclient.coroutines.util.tickerFlow
import com.bratelor.smartclient.util.ModelUtils
import dispatcher.DispatcherManager
import app.log.LogDao
import logtasks.LogTask
import logtasks.SuspendingLogProcessor
import bratelor.telemetry.cache.SuspendingInternalTelemetryOperations
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTimeUtils

class TelemetryLogsManager(
    private val logDao: LogDao,
    private val suspendingInternalTelemetryOperations: SuspendingInternalTelemetryOperations,
    private val restClientState: RestClientState,
    dispatcherManager: DispatcherManager,
    private val suspendingNetworkChangeManager: NetworkConnectManager,
    private val preferences: SharedPreferences?,
    private val logProcessor: SuspendingLogProcessor?,
) {

    /**
     * Keeps only logs from the last hour (RETENTION_MILLIS). Older stored logs are skipped when
     * sending; deleteExpiredLogs removes them from storage.
     */
    private val firstLogTask: LogTask = LogTask { logs ->
        logs.filter { it.timestamp >= DateTimeUtils.currentTimeMillis() - RETENTION_MILLIS }
    }
    /**
     * Turns an empty batch into null so the following filterNotNull drops it and no empty upload
     * is attempted.
     */
    private val secondLogTask: LogTask = LogTask { logs -> logs.takeIf { it.isNotEmpty() } }

    /**
     * Events emitted here are stored only once started is true; earlier events are dropped, not
     * buffered.
     */
    val logEvents = createEventFlow<Log>()

    /**
     * Written by the loggedInState collector and read by the other two collectors.
     */
    @Volatile
    private var started = false
    private val scope = CoroutineScope(dispatcherManager.dispatcher)

    /**
     * Every call launches three more collectors on scope, so a second call would insert each event
     * twice.
     */
    fun initializeListeners() {
        restClientState.loggedInState
            .onEach { action ->
                try {
                    logProcessor?.process(action)
                } finally {
                    // Set in finally so the gate opens even when process throws or logProcessor is
                    // null.
                    started = true
                }
            }
            .launchIn(scope)

        logEvents
            .filter { started }
            .map { log -> splitLogs(log) }
            .filter { logs -> logs.isNotEmpty() }
            .onEach { logs ->
                logDao.insertLogs(logs)
            }
            .launchIn(scope)

        // The steps run in order inside one collector, so two batches are never processed at the
        // same time.
        tickerFlow(
            BATCH_WINDOW_MILLIS,
            SEND_INTERVAL_MILLIS
        )
            .filter { started }
            .map { logDao.getBatch() }
            .onEach { logs -> deleteExpiredLogs(logs) }
            .map { logs -> firstLogTask.process(logs) }
            .filterNotNull()
            .map { logs -> secondLogTask.process(logs) }
            .filterNotNull()
            .map { logs -> logs.sortedBy { it.timestamp } }
            .map { logs -> sendLogs(logs) }
            .launchIn(scope)
    }

    /**
     * Each newline-separated part is passed through splitLogs again, which then applies the length
     * check. For example, a 1200-character line gives pieces of 500, 500 and 200. Pieces are
     * copies, so they keep the original timestamp and other fields.
     */
    private fun splitLogs(log: Log): List<Log> {
        val splits = log.message.split("\n")
        if (splits.size > 1) {
            val logs = mutableListOf<Log>()
            splits.forEach {
                logs.addAll(splitLogs(log.copy(message = it)))
            }
            return logs
        }

        // Strictly less: a message of exactly 500 characters goes to chunked, which yields the
        // same single piece.
        if (log.message.length < MAX_LOGCAT_LINE) {
            return listOf(log)
        }

        // A long single-line message is split into several logs
        return log.message.chunked(MAX_LOGCAT_LINE)
            .map {
                log.copy(message = it)
            }
    }

    private suspend fun deleteExpiredLogs(logs: List<Log>) {
        val cutoff = DateTimeUtils.currentTimeMillis() - RETENTION_MILLIS
        val expired = logs.filter { it.timestamp < cutoff }
        if (expired.isNotEmpty()) {
            ModelUtils.trySuspendingRoomOperation {
                logDao.deleteLogs(expired)
            }
        }
    }

    /**
     * Uploads only when the WiFi flow's current value is true; otherwise the batch stays stored
     * and is retried on later ticks until it expires.
     */
    private suspend fun sendLogs(logs: List<Log>) {
        when (suspendingNetworkChangeManager.wifiFlow.networkFlow.value) {
            true -> {
                val currentTimeMillis = DateTimeUtils.currentTimeMillis()
                // Written before the upload, so it records the attempt time whether or not the
                // send succeeds.
                ModelUtils.editPreferences(preferences) {
                    LastSentMs(currentTimeMillis)
                }
                when (val cloudSend = suspendingInternalTelemetryOperations.sendLogs(logs)) {
                    is SmartClientResult.Success -> {
                        Logger.info("${logs.size} logs successfully sent to cloud.")
                        ModelUtils.trySuspendingRoomOperation {
                            // Only the sent logs are removed, and only on success; after a failure
                            // they stay for the next tick if still within retention.
                            logDao.deleteLogs(logs)
                        }
                    }

                    is SmartClientResult.Failure -> {
                        Logger.error(cloudSend.error, "Failure sending log to cloud.")
                    }
                }
            }

            false -> Logger.info("Telemetry not sent, no WiFi.")
        }
    }

    companion object {
        /**
         * Because retention equals the send interval, a log whose upload fails is usually expired
         * by the next tick and then deleted unsent.
         */
        private val SEND_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(1)
        private val RETENTION_MILLIS = TimeUnit.HOURS.toMillis(1)
        private val BATCH_WINDOW_MILLIS = TimeUnit.SECONDS.toMillis(20)
        private const val ZERO = 0
        private const val MAX_LOGCAT_LINE = 500
    }

}
