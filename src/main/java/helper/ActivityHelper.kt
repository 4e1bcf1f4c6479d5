package helper

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.logging.Logger

/**
 * Small screen helpers that the activities and fragments share: layout direction, content width,
 * dimensions and the screen-event log.
 */
object ActivityHelper {
    @JvmStatic
    fun isLayoutRtl(activity: Activity): Boolean =
        activity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** The width that a screen's content takes, in pixels: the whole window width. */
    @JvmStatic
    fun getContentWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getDimensionPixelSize(context: Context, dimenResId: Int): Int =
        context.resources.getDimensionPixelSize(dimenResId)

    /** A bundle of the given extras. */
    @JvmStatic
    fun createBundle(vararg extras: Pair<String, Any?>): Bundle = bundleOf(*extras)

    /** Logs a user event of a screen: the screen's id and the event's text. */
    @JvmStatic
    fun logEvent(context: Context, screenId: Int, eventResId: Int) {
        Logger.info("event screen=$screenId event=${context.getString(eventResId)}")
    }
}
