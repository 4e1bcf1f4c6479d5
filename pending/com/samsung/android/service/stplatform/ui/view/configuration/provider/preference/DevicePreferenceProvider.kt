/*
 * Builds device switch rows in two forms: rooms for call settings, and devices listed for an app's
 * package. Each row is keyed by device id, titled by the device label, not selectable, and gets
 * its icon from an IconRequest callback that sets the preference's icon. Offline devices get a
 * two-line summary whose offline line is red; buildSummary puts that line first for room rows and
 * second for device rows.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.provider.preference

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import androidx.preference.TwoStatePreference
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.view.widget.preference.DeviceSwitchPreference
import com.samsung.android.service.stplatform.ui.viewmodel.call.callsetting.CallSettingViewItem
import com.samsung.android.service.stplatform.ui.viewmodel.data.DeviceItem
import common.DeviceIconHelper
import common.IconRequest
import resource.DialogStrings

class DevicePreferenceProvider(private val context: Context) {
    fun createRoomPreference(viewItem: CallSettingViewItem): TwoStatePreference {
        val roomPreference = BlinkSwitchPreference(context)
        // An empty room name falls back to the no-room text before any offline line is added.
        val roomName = viewItem.roomName.ifEmpty { context.getString(DialogStrings.no_room_assigned) }
        roomPreference.apply {
            key = viewItem.device.deviceId
            isSelectable = false
            title = viewItem.device.deviceLabel
            summary = if (viewItem.device.isOnline) roomName else buildSummary(roomName)
            isChecked = viewItem.isChecked
            // Unavailable devices still get a row, but it is disabled.
            isEnabled = !viewItem.isUnavailable
            setDeviceIcon(viewItem.device.deviceType, viewItem.device.iconUrl, this)
        }
        return roomPreference
    }

    fun createDevicePreference(deviceItem: DeviceItem, packageName: String): TwoStatePreference {
        // Televisions listed for the calendar package get a plain SwitchPreference; every other
        // case gets DeviceSwitchPreference.
        val switchPreference: TwoStatePreference = if (isCalendarTelevision(packageName, deviceItem.deviceType)) {
            SwitchPreference(context)
        } else {
            DeviceSwitchPreference(context)
        }
        switchPreference.apply {
            key = deviceItem.deviceId
            title = deviceItem.deviceLabel
            isChecked = deviceItem.isChecked
            isSelectable = false
            summary = getSummary(deviceItem)
            setDeviceIcon(deviceItem.deviceType, deviceItem.iconUrl, this)
        }
        return switchPreference
    }

    private fun getSummary(deviceItem: DeviceItem): CharSequence {
        // Only the not-set text can get the offline line; any other summary is shown as given,
        // whether the device is online or offline.
        val summary = when {
            deviceItem.isNotSet -> context.getString(DialogStrings.device_summary_not_set).let {
                if (deviceItem.isOnline) it else buildSummary(it, false)
            }
            else -> deviceItem.deviceSummary
        }
        return summary
    }

    private fun isCalendarTelevision(packageName: String, deviceType: String): Boolean {
        return packageName == PackageName.CALENDAR.fullName && deviceType == DeviceType.Television.name
    }

    /**
     * Example with text "Kitchen" and offline text "Offline": a room row gives "Offline\nKitchen"
     * with red over 0..7; a device row gives "Kitchen\nOffline" with red over 7..15, so its span
     * also covers the newline.
     */
    private fun buildSummary(text: String, isRoomPref: Boolean = true): CharSequence {
        val roomText = context.getString(DialogStrings.offline_device)
        val summary = if (isRoomPref) "$roomText\n$text" else "$text\n$roomText"
        val red = Color.rgb(176, 0, 32)
        val spannable = SpannableString(summary)
        val start = if (isRoomPref) 0 else text.length
        val end = if (isRoomPref) roomText.length else summary.length
        spannable.setSpan(ForegroundColorSpan(red), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Both the type-based icon and the URL are passed; whatever drawable the callback gets becomes
     * the row's icon.
     */
    private fun setDeviceIcon(deviceType: String, iconUrl: String, settingsPreference: Preference) {
        IconRequest(context)
            .withDeviceIcon(DeviceIconHelper.getDeviceIcon(deviceType))
            .withUrl(iconUrl)
            .into { drawableIcon -> settingsPreference.icon = drawableIcon }
    }
}
