package navigation

import android.app.Activity
import app.logging.Logger

/** What the screens share when the user presses Up. */
object NavigationUtils {
    @JvmStatic
    fun onUpPressed(activity: Activity) {
        Logger.info("up pressed: ${activity.javaClass.simpleName}")
    }
}
