package helper

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType

/**
 * Small screen helpers that the activities and fragments share: layout direction, content width,
 * dimensions and the screen-event log.
 */
object ActivityHelper {
    @JvmStatic
    fun isLayoutRtl(activity: Activity): Boolean =
        activity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** Whether the group is one of the health app's alerts (sleep time, heart-rate emergency), which have their own capability groups. */
    @JvmStatic
    fun isSHealthConfigurationGroup(groupType: ConfigurationGroupType): Boolean =
        groupType == ConfigurationGroupType.SleepTimeAlert || groupType == ConfigurationGroupType.EmergencyAlert

    /** Whether the activity shares the screen with another app (split screen). */
    @JvmStatic
    fun isSplitScreen(activity: Activity): Boolean = activity.isInMultiWindowMode

    /** The width that a screen's content takes, in pixels: the whole window width. */
    @JvmStatic
    fun getContentWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** The screen's width and height in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): Point =
        context.resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }

    @JvmStatic
    fun getDimensionPixelSize(context: Context, dimenResId: Int): Int =
        context.resources.getDimensionPixelSize(dimenResId)

    /** A bundle of the given extras. */
    @JvmStatic
    fun createBundle(vararg extras: Pair<String, Any?>): Bundle = bundleOf(*extras)

    /** Sends a user event of a screen to analytics: the screen's and the event's string resources (-1: none, nothing is sent). */
    @JvmStatic
    fun logEvent(context: Context, screenId: Int, eventResId: Int) =
        analytics.ActivityHelper.sendScreenEvent(context, screenId, eventResId)

    /** Sends a user event of a screen with its details (e.g. the device type). */
    @JvmStatic
    fun logEventWithDetail(context: Context, screenId: Int, eventResId: Int, detail: Map<String, String>) =
        logEventWithValue(context, screenId, eventResId, 0L, detail)

    /** Sends a user event of a screen with its value (e.g. a switch's 1 or 0) and details. */
    @JvmStatic
    fun logEventWithValue(context: Context, screenId: Int, eventResId: Int, value: Long, detail: Map<String, String>) {
        if (screenId == -1 || eventResId == -1) return
        analytics.ActivityHelper.sendEventLog(context, screenId, eventResId, value, detail)
    }
}
