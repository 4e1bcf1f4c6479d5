/*
 * Maps fan-mode strings to enum constants and to localized titles. Lookup by value ignores case,
 * and any unmatched string becomes AUTO, so callers always get a constant back.
 */
package com.samsung.android.service.stplatform.entity.common

import android.content.Context
import androidx.annotation.Keep
import ui.resources.StringIds

enum class AcFanModes(private val titleResId: Int, val value: String) {
    AUTO(StringIds.ac_fanmode_auto, "auto"),
    SMART(StringIds.ac_fanmode_smart, "smart"),
    PET(StringIds.ac_fanmode_pet, "pet"),
    TURBO(StringIds.ac_fanmode_turbo, "turbo"),
    MAX(StringIds.ac_fanmode_max, "max"),
    ONE(StringIds.ac_fanmode_one, "1"),
    TWO(StringIds.ac_fanmode_two, "2"),
    THREE(StringIds.ac_fanmode_three, "3"),
    FOUR(StringIds.ac_fanmode_four, "4"),
    FIVE(StringIds.ac_fanmode_five, "5"),
    SIX(StringIds.ac_fanmode_six, "6"),
    SEVEN(StringIds.ac_fanmode_seven, "7"),
    EIGHT(StringIds.ac_fanmode_eight, "8"),
    NINE(StringIds.ac_fanmode_nine, "9"),
    TEN(StringIds.ac_fanmode_ten, "10"),
    HIGH(StringIds.ac_fanmode_high, "high"),
    MEDIUM(StringIds.ac_fanmode_medium, "medium"),
    LOW(StringIds.ac_fanmode_low, "low"),
    WINDFREE(StringIds.ac_fanmode_windfree, "windfree"),
    QUIET(StringIds.ac_fanmode_quiet, "quiet"),
    SLEEP(StringIds.ac_fanmode_sleep, "sleep");

    @Keep
    companion object {
        /**
         * Compares the value strings, not the constant names. For example, "TURBO" gives TURBO and
         * "11" gives AUTO, so an unknown mode cannot be told apart from a real "auto".
         */
        fun getAcFanMode(mode: String): AcFanModes {
            return entries.firstOrNull { it.value.equals(mode, ignoreCase = true) } ?: AUTO
        }
    }

    /**
     * Resolves the stored resource id through the given context, so the text follows that
     * context's locale.
     */
    fun getTitle(context: Context): String {
        return context.getString(titleResId)
    }
}
