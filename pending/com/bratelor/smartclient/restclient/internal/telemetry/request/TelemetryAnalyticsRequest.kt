/*
 * Holds the body of an analytics telemetry upload, built either from a list of screens or, through
 * the secondary constructor, from a single screen. Gson writes it under the SerializedName keys.
 */
package com.bratelor.smartclient.restclient.internal.telemetry.request

import com.samsung.context.sdk.samsunganalytics.internal.sender.b_2
import com.bratelor.smartclient.manager.telemetry.analytics.model.ScreenAnalytics

import java.io.Serializable

import org.joda.time.DateTimeUtils

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property screens is written as JSON key "screen". sentAt is read from the Joda clock
 * when the object is built, not when it is sent. device defaults to a fresh
 * TelemetryAnalyticsDevice per instance. The secondary constructor forwards here, passing the
 * result of b_2.O on its single screen as the list.
 */
internal data class TelemetryAnalyticsRequest(
    @SerializedName("userAgent")
    val userAgent: String,

    @SerializedName("locale")
    val locale: String,

    @SerializedName("timezone")
    val timezone: String,

    @SerializedName("region")
    val region: String,

    @SerializedName("screen")
    val screens: List<ScreenAnalytics>,

    @SerializedName("sentAt")
    val sentAt: Long = DateTimeUtils.currentTimeMillis(),

    @SerializedName("device")
    val device: TelemetryAnalyticsDevice = TelemetryAnalyticsDevice(),

    @SerializedName("network")
    val network: TelemetryNetwork? = null,
) : Serializable {
    companion object {
        /**
         * Fixed stream version for Java serialization; changing the fields without changing it can
         * break reading of earlier serialized instances.
         */
        private const val serialVersionUID = 1L
    }

    // Builds the screens list from a single screen
    constructor(
        userAgent: String,
        locale: String,
        timezone: String,
        region: String,
        screen: ScreenAnalytics,
        sentAt: Long = DateTimeUtils.currentTimeMillis(),
        device: TelemetryAnalyticsDevice = TelemetryAnalyticsDevice(),
        network: TelemetryNetwork? = null
    ): this(userAgent, locale, timezone, region, b_2.O(screen), sentAt, device, network)
}
