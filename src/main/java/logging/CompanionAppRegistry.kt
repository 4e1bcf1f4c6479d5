package logging

import android.content.Context
import app.logging.Logger
import app.resources2.StringIds
import com.samsung.android.service.stplatform.entity.constants.PackageName

/** The screen-view log of the companion-apps screens. */
object CompanionAppRegistry {
    /** A partner app's detail screen in the logs: its screen (for its events) and screen name, string resources. */
    class CompanionAppInfo(val screenId: Int, val nameResId: Int)

    /** The partner apps that the detail screen shows, in the list's order. */
    @JvmField
    val companionApps: Map<String, CompanionAppInfo> = listOf(
        PackageName.CALL, PackageName.CLOCK, PackageName.ROUTINES, PackageName.WEATHER,
        PackageName.CALENDAR, PackageName.SMART_VIEW, PackageName.S_WALLET, PackageName.S_HEALTH,
    ).associate { app -> app.fullName to CompanionAppInfo(StringIds.companion_apps_screen, StringIds.companion_apps_screen) }

    /** Logs that the screen named by the string resource was shown. */
    @JvmStatic
    fun sendScreenViewLog(context: Context, screenNameResId: Int) {
        Logger.info("screen view: ${context.getString(screenNameResId)}")
    }
}
