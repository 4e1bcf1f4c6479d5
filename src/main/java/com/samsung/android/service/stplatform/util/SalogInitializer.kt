/*
 * Sets up a shared analytics tracker and ANR reporting at app start, and sends event logs through
 * that tracker. When DeviceCapabilityUtil.isChinaRegion() is true, initialize() only logs.
 * Otherwise it builds an AnalyticsConfiguration and creates or replaces AnalyticsTracker.instance
 * under a lock on the AnalyticsTracker class. It then stores the result in analyticsClient and
 * registers ANR monitoring when a diagnostic configuration is available. sendEvent and
 * sendEventInternal read analyticsClient, so events sent before initialize, or after the skipped
 * branch, are dropped without an error.
 */
package com.samsung.android.service.stplatform.util

import analytics.AnalyticsConfiguration
import analytics.AnalyticsTracker
import android.app.Application
import android.os.Build
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import anr.AnrMonitor
import anrhandler.AnrHandlerRegistry
import anrreport.AnrReporter
import com.bumptech.glide.f_2
import com.sec.android.diagmonagent.log.provider.a_2
import diagmon.DiagMonUtils
import holder.TrackerHolder
import logging.LoggingUtils
import tracking.TrackingUtils

internal object SalogInitializer {
    @JvmField
    var analyticsClient: AnalyticsTracker? = null

    @JvmStatic
    fun initialize(application: Application, isSyncDataAllowed: Boolean) {
        if (!DeviceCapabilityUtil.isChinaRegion()) {
            val configuration = AnalyticsConfiguration()
            configuration.enabled = false
            configuration.logLevel = -1
            configuration.flushCount = -1
            configuration.trackingId = "TRACKING_ID_PLACEHOLDER"
            configuration.debugMode = true
            configuration.appVersion = if (DeviceCapabilityUtil.isNonUserBuild()) "TEST_VERSION" else "1.0"
            configuration.deviceCondition = SalogDeviceCondition(application, isSyncDataAllowed)
            configuration.enabled = true
            configuration.logLevel = 0

            Trace.beginSection("SamsungAnalytics setConfiguration")
            // The tracker is (re)created when there is none yet or the configuration changed.
            val current = AnalyticsTracker.instance
            if (current == null || current.core == null ||
                TrackingUtils.isConfigurationChanged(
                    application.applicationContext,
                    AnalyticsTracker.instance.core.d,
                    configuration
                )
            ) {
                // The checks are repeated inside the lock because another thread may set the
                // instance between the outer check and taking the monitor.
                synchronized(AnalyticsTracker::class.java) {
                    val latest = AnalyticsTracker.instance
                    if (latest != null && latest.core != null &&
                        TrackingUtils.isConfigurationChanged(
                            application.applicationContext,
                            AnalyticsTracker.instance.core.d,
                            configuration
                        )
                    ) {
                        // When the existing tracker's configuration differs, the instance is
                        // swapped for the cached holder tracker that matches the enabled flag. If
                        // that holder is still null, the block below builds a new tracker.
                        AnalyticsTracker.instance =
                            if (configuration.enabled) TrackerHolder.enabledTracker else TrackerHolder.disabledTracker
                    }
                    val updated = AnalyticsTracker.instance
                    if (updated == null || updated.core == null) {
                        val tracker = AnalyticsTracker(application, configuration)
                        AnalyticsTracker.instance = tracker
                        if (configuration.enabled) {
                            TrackerHolder.enabledTracker = tracker
                        } else {
                            TrackerHolder.disabledTracker = tracker
                        }
                    }
                }
            }
            Trace.endSection()

            // A fallback tracker with null arguments is built only on user builds, so there the
            // instance is non-null afterwards. On other builds it may stay null after the warning.
            if (AnalyticsTracker.instance == null) {
                TrackingUtils.warn("call after setConfiguration() method")
                if (Build.TYPE == "user") {
                    synchronized(AnalyticsTracker::class.java) {
                        if (AnalyticsTracker.instance == null) {
                            AnalyticsTracker.instance = AnalyticsTracker(null, null)
                        }
                    }
                }
            }
            analyticsClient = AnalyticsTracker.instance

            val applicationContext = application.applicationContext
            a_2.d(applicationContext)
            a_2.a(applicationContext)
            // ANR monitoring is registered only when a diagnostic configuration exists and
            // DiagMonUtils.isApiUnsupported() is false; each failed condition only logs a warning.
            if (a_2.a == null) {
                Log.w(DiagMonUtils.TAG, "ANR Logging can't be enabled because Configuration is null")
            } else if (DiagMonUtils.isApiUnsupported()) {
                Log.w(DiagMonUtils.TAG, "This API isn't supported on this device")
            } else {
                val diagMonConfiguration = a_2.a
                AnrMonitor.register(diagMonConfiguration.context, diagMonConfiguration.serviceId)
                AnrHandlerRegistry.getInstance()
                    .add(AnrReporter(diagMonConfiguration.context, diagMonConfiguration.serviceId))
            }
            LoggingUtils.logger.info("SALog is initialized.")
        } else {
            LoggingUtils.logger.info("SALog is not allowed : $isSyncDataAllowed")
        }
    }

    @JvmStatic
    fun sendEvent(screenId: String?, eventName: String, eventValue: Long) = sendEventInternal(screenId, eventName, eventValue, false)

    @JvmStatic
    fun sendEventInternal(screenId: String?, eventName: String, eventValue: Long, isBackgroundEvent: Boolean) {
        // Optional fields are set only when present: the screen ID is skipped when it is null or
        // empty, and the background flag is added only when isBackgroundEvent is true.
        val builder = f_2(1)
        if (!TextUtils.isEmpty(screenId)) {
            builder.b("pn", screenId)
        }
        builder.c(eventName)
        builder.b("ev", eventValue.toString())
        if (isBackgroundEvent) {
            builder.b("et", 1.toString())
        }
        // If initialize set no tracker, the event is not sent, but the debug line below is still
        // logged.
        analyticsClient?.sendLog(builder.a())

        LoggingUtils.logger.debug("sendEventLog : [screenID] $screenId , [eventName] $eventName, [eventValue] $eventValue, [isBackgroundEvent] $isBackgroundEvent")
    }
}
