package analytics

import android.content.Context
import com.bumptech.glide.f_2
import com.samsung.android.service.stplatform.util.SalogInitializer
import logging.LoggingUtils

/**
 * Sends a screen's event to analytics; the screen and the event are string resources, -1 when the
 * caller has none.
 */
object ActivityHelper {
    @JvmStatic
    fun sendScreenEvent(context: Context, screenResId: Int, eventResId: Int) {
        if (screenResId == -1 || eventResId == -1) return
        SalogInitializer.sendEvent(context.getString(screenResId), context.getString(eventResId), 0L)
    }

    /** Settings-status log: the status key's text with the settings it holds, joined by commas. */
    @JvmStatic
    fun sendDeviceConfigSettingAnalyticsEvent(statusKey: String, settings: List<String>) =
        insertStatusLog(statusKey, toStatusDetail(settings.joinToString(",")))

    /** A settings-status log ("st"): the status key with its detail, as the SDK's setting sender sends a status. */
    @JvmStatic
    fun insertStatusLog(statusKey: String, detail: String) {
        LoggingUtils.logger.debug("status $statusKey : $detail")
        SalogInitializer.analyticsClient?.sendLog(f_2(0).b("t", "st").b("sti", "$statusKey=$detail").a())
    }

    @JvmStatic
    fun toStatusDetail(value: String): String = value

    /** Sends a screen's event with its value; the dimensions go to the log beside it. */
    @JvmStatic
    fun sendEventLog(context: Context, screenResId: Int, eventResId: Int, value: Long, dimensions: Map<String, String>) {
        if (screenResId == -1 || eventResId == -1) return
        SalogInitializer.sendEvent(context.getString(screenResId), context.getString(eventResId), value)
        LoggingUtils.logger.debug("event dimensions : $dimensions")
    }
}
