package logging

import android.content.Context
import app.logging.Logger

/** The screen-view log of the companion-apps screens. */
object CompanionAppRegistry {
    /** Logs that the screen named by the string resource was shown. */
    @JvmStatic
    fun sendScreenViewLog(context: Context, screenNameResId: Int) {
        Logger.info("screen view: ${context.getString(screenNameResId)}")
    }
}
