/*
 * Preference key strings for capability rows; ColorPreferenceProvider uses COLOR_ITEM_KEY's string
 * as the key of its color row.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.provider.preference

enum class CapabilityPreferenceKey(val key: String) {
    WIND_FREE_KEY("WindFree"),
    GOOD_SLEEP_KEY("GoodSleep"),
    AUDIO_MUTE("AudioMute"),
    AUDIO_VOLUME("AudioVolume"),
    AMBIENT("Ambient"),
    COLOR_ITEM_KEY("ColorItemKey")
}
