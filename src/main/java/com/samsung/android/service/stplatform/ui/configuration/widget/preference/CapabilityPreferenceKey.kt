/*
 * Maps each capability preference to the string stored in key; every entry has a distinct key.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.preference

enum class CapabilityPreferenceKey(val key: String) {
    WIND_FREE_KEY("WindFree"),
    GOOD_SLEEP_KEY("GoodSleep"),
    AUDIO_MUTE("AudioMute"),
    AUDIO_VOLUME("AudioVolume"),
    AMBIENT("Ambient"),
    COLOR_ITEM_KEY("ColorItemKey"),
}
