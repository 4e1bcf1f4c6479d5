package common

import android.app.Activity
import app.logging.Logger

/** Records the screens that open, in the app's log. */
object AppAnalytics {
    @JvmStatic
    fun onActivityCreated(activity: Activity) {
        Logger.info("screen created: ${activity.javaClass.simpleName}")
    }
}
