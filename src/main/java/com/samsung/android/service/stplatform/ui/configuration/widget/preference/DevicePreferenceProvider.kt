/*
 * Builds a two-line device label with its offline text colored, and sets a preference's icon from
 * the device type. buildOfflineLabel puts the offline text first when the device is offline and
 * second otherwise, then spans the color over that part.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.preference

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.preference.TwoStatePreference
import app.support.DeviceResourceMaps
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds

class DevicePreferenceProvider(val context: Context) {
    fun buildOfflineLabel(deviceName: String, isOffline: Boolean): SpannableString {
        val offlineTxt = context.getString(StringResourceIds.offline_device)

        val text = if (isOffline) {
            "${offlineTxt}\n${deviceName}"
        } else {
            "${deviceName}\n${offlineTxt}"
        }

        // Colors the offline part of the label red
        return SpannableString(text).also { spannableText ->
            val offlineTxtEndIndex = offlineTxt.length
            val deviceNameEndIndex = text.length
            // With name "Lamp" and offline text "Offline", an online device gives "Lamp\nOffline"
            // and the span runs from 4 to 12, covering the newline and "Offline"; an offline
            // device gives "Offline\nLamp" with the span from 0 to 7.
            spannableText.setSpan(
                ForegroundColorSpan(Color.rgb(176, 0, 32)),
                if (isOffline) 0 else deviceName.length,
                if (isOffline) offlineTxtEndIndex else deviceNameEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun setDeviceIcon(
        deviceType: String,
        deviceIconUrl: String,
        preference: TwoStatePreference
    ) {
        // The icon resource for deviceType reaches preference.setIcon; the URL's image is not fetched.
        preference.setIcon(DeviceResourceMaps.getColorIconResId(deviceType))
    }
}
