/*
 * Maps selectable dialog options to a localized title and a stored string value, and groups them
 * into ordered lists for each capability or fade setting. The companion functions choose which
 * entries a dialog offers and in what order, and getTitle turns each chosen entry into display
 * text from a Context. Titles for fade entries are built from their own value, so value must stay
 * a number of minutes for them. The enum holds no mutable state, so the lists and titles depend
 * only on their inputs.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.content.Context
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds as DialogStrings
import com.samsung.android.service.stplatform.ui.configuration.StringResources as PluralsRes

/**
 * For commands, value is the CommandType name; the other entries use a fixed literal string.
 */
enum class CapabilityListOption(
    private val titleResId: Int,
    val value: String
) {
    /**
     * The order of entries here does not set the order in any dialog, since every companion
     * function names its entries explicitly.
     */
    AUTO(DialogStrings.capability_mode_auto, "auto"),
    COOL(DialogStrings.capability_mode_cool, "cool"),
    DRY(DialogStrings.capability_mode_dry, "dry"),
    SLEEP(DialogStrings.capability_mode_sleep, "sleep"),
    VOLUME_UP(DialogStrings.capability_mode_volume_up, CommandType.VolumeUp.name),
    VOLUME_DOWN(DialogStrings.capability_mode_volume_down, CommandType.VolumeDown.name),
    MUTE(DialogStrings.capability_mode_mute, CommandType.Mute.name),
    UNMUTE(DialogStrings.capability_mode_unmute, CommandType.Unmute.name),
    CHANNEL_UP(DialogStrings.capability_mode_channel_up, CommandType.ChannelUp.name),
    CHANNEL_DOWN(DialogStrings.capability_mode_channel_down, CommandType.ChannelDown.name),
    PLAY(DialogStrings.capability_mode_play, CommandType.Play.name),
    PAUSE(DialogStrings.capability_mode_pause, CommandType.Pause.name),
    CLEANING(DialogStrings.capability_mode_cleaning, "cleaning"),
    /**
     * The three fade entries share one plurals resource, and value holds the minutes.
     */
    FADE_DURATION_15_MINUTES(
        PluralsRes.fade_duration_subtext_minutes,
        "15"
    ),
    FADE_DURATION_30_MINUTES(
        PluralsRes.fade_duration_subtext_minutes,
        "30"
    ),
    FADE_DURATION_60_MINUTES(
        PluralsRes.fade_duration_subtext_minutes,
        "60"
    ),
    DURATION_ENDS_LIGHT_ON(
        DialogStrings.duration_ends_keep_light_on,
        "Keep light on"
    ),
    DURATION_ENDS_CIRCADIAN_LIGHTING_COLOR(
        DialogStrings.duration_ends_set_adaptive_color,
        "Set color to Circadian lighting"
    ),
    DURATION_ENDS_TURN_OFF(
        DialogStrings.duration_ends_turn_off,
        "Turn off"
    ),
    /**
     * CUSTOMIZE is offered only in the fade duration list, after the three fixed durations, and
     * its title uses the plain getString branch.
     */
    CUSTOMIZE(DialogStrings.customize, "-1");

    /**
     * As a member extension this is visible only inside the enum, and its extra parameter keeps it
     * apart from the standard String.toInt().
     */
    private fun String.toInt(default: Int): Int {
        // Falls back to default on non-numeric text, so "abc" gives 60.
        return runCatching { Integer.parseInt(this) }.getOrElse { default }
    }

    fun getTitle(context: Context): String {
        // There are three branches: the fade entries use a plurals resource, the circadian entry
        // nests one string inside another, and every other entry is a plain string lookup.
        return when (this) {
            // The minutes count both selects the plural form and fills the format: "30" gives
            // quantity 30, formatted with 30.
            FADE_DURATION_15_MINUTES, FADE_DURATION_30_MINUTES, FADE_DURATION_60_MINUTES -> context.resources.getQuantityString(
                titleResId,
                value.toInt(60)
            ).format(
                value.toInt(60)
            )

            // In the 60-minute case, "60" is parsed twice, once to pick the plural form and once
            // as the String.format argument, so both give 60.
            DURATION_ENDS_CIRCADIAN_LIGHTING_COLOR -> {
                // This title embeds another string resource as its format argument.
                val circadian = DialogStrings.duration_ends_circadian_lighting
                // The inner string is resolved first and then passed as the single format argument
                // of the outer title.
                context.getString(titleResId, context.getString(circadian))
            }

            else -> context.getString(titleResId)
        }
    }

    companion object {
        /**
         * When enabled, the circadian option sits between keep-on and turn-off.
         */
        fun forDurationEnds(useCircadian: Boolean): List<CapabilityListOption> {
            // Each call builds a new read-only list, so callers cannot change what later calls
            // return.
            return if (useCircadian) {
                listOf(
                    DURATION_ENDS_LIGHT_ON,
                    DURATION_ENDS_CIRCADIAN_LIGHTING_COLOR,
                    DURATION_ENDS_TURN_OFF
                )
            } else {
                listOf(
                    DURATION_ENDS_LIGHT_ON,
                    DURATION_ENDS_TURN_OFF
                )
            }
        }

        /**
         * Only WHEN_DURATION_ENDS uses useCircadian, so forFadeItem(WHEN_DURATION_ENDS, false)
         * gives LIGHT_ON then TURN_OFF, while FADE_DURATION ignores the flag.
         */
        fun forFadeItem(type: FadeItemType, useCircadian: Boolean): List<CapabilityListOption> {
            return when (type) {
                FadeItemType.FADE_DURATION ->
                    listOf(
                        FADE_DURATION_15_MINUTES,
                        FADE_DURATION_30_MINUTES,
                        FADE_DURATION_60_MINUTES,
                        CUSTOMIZE
                    )

                FadeItemType.WHEN_DURATION_ENDS -> forDurationEnds(useCircadian)
                else -> emptyList()
            }
        }

        fun forCapability(type: CapabilityType): List<CapabilityListOption> {
            // AUTO and PAUSE each appear under two capability types. Unlisted types offer no
            // options.
            return when (type) {
                CapabilityType.AirConditionerMode -> listOf(AUTO, COOL, DRY)
                CapabilityType.AirConditionerFanMode -> listOf(AUTO, SLEEP)
                CapabilityType.AudioVolume -> listOf(VOLUME_UP, VOLUME_DOWN)
                CapabilityType.AudioMute -> listOf(MUTE, UNMUTE)
                CapabilityType.TvChannel -> listOf(CHANNEL_UP, CHANNEL_DOWN)
                // This list mixes a literal value, "cleaning", with a command name taken from
                // PAUSE, so a caller reading value cannot assume one kind.
                CapabilityType.RobotCleanerMovement -> listOf(CLEANING, PAUSE)
                CapabilityType.MediaPlayback -> listOf(PLAY, PAUSE)
                else -> emptyList()
            }
        }
    }
}
