/*
 * Maps a companion app's package name to the summary text and the animation shown for it.
 * getSummary first picks a string resource id and then resolves it through the context. Several
 * apps choose between two variants, based on region, device type or installed app label.
 * getAnimation returns a raw resource id and does not use the context. Any package not listed
 * falls back to the default resource in both methods.
 */
package app.resources2

import android.content.Context
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import com.samsung.android.service.stplatform.util.PackageInfoUtil
import com.samsung.android.service.stplatform.R

class SummaryResolver(private val context: Context) {
    fun getSummary(packageName: String): String {
        val stringRes = when (packageName) {
            PackageName.CLOCK.fullName -> StringIds.companion_apps_clock_summary_wakeup
            PackageName.CALL.fullName -> StringIds.companion_apps_call_summary
            PackageName.WEATHER.fullName -> StringIds.companion_apps_weather_summary
            PackageName.CALENDAR.fullName -> {
                // Calendar is the only app whose text depends on region: the China region gets its
                // own variant.
                if (DeviceCapabilityUtil.isChinaRegion()) {
                    StringIds.companion_apps_calendar_summary_for_chn
                } else {
                    StringIds.companion_apps_calendar_summary
                }
            }
            PackageName.SMART_VIEW.fullName -> StringIds.companion_apps_smartview_summary
            PackageName.S_WALLET.fullName -> {
                // For the wallet app, the label that is actually installed decides the variant. If
                // it matches the samsung_pay string, the _kr summary is used; any other label,
                // including a differing localized one, gets the general summary.
                val appLabel = PackageInfoUtil.getAppLabel(context, PackageName.S_WALLET.fullName)
                if (appLabel == context.getString(StringIds.samsung_pay)) {
                    StringIds.companion_apps_wallet_summary_kr
                } else {
                    StringIds.companion_apps_wallet_summary
                }
            }
            PackageName.ROUTINES.fullName -> {
                // Routines text differs only between tablet and non-tablet devices.
                if (DeviceCapabilityUtil.isTablet()) {
                    StringIds.companion_apps_routines_description_tablet
                } else {
                    StringIds.companion_apps_routines_description_phone
                }
            }
            PackageName.S_HEALTH.fullName -> StringIds.health_description
            else -> StringIds.default_summary
        }
        // Every branch yields a resource id, so the lookup happens once here, using the context's
        // current locale.
        return context.getString(stringRes)
    }

    /**
     * The animation on top of a partner app's detail screen: a raw Lottie resource per app.
     */
    fun getAnimation(packageName: String): Int = when (packageName) {
        PackageName.CALL.fullName -> R.raw.companion_animation_call
        PackageName.CLOCK.fullName -> R.raw.companion_animation_clock
        PackageName.ROUTINES.fullName -> R.raw.companion_animation_routines
        PackageName.WEATHER.fullName -> R.raw.companion_animation_weather
        PackageName.CALENDAR.fullName -> R.raw.companion_animation_calendar
        PackageName.SMART_VIEW.fullName -> R.raw.companion_animation_smartview
        PackageName.S_WALLET.fullName -> R.raw.companion_animation_wallet
        PackageName.S_HEALTH.fullName -> R.raw.companion_animation_health
        else -> R.raw.companion_animation_default
    }
}
