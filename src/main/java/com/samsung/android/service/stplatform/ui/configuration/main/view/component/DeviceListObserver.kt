/*
 * Rebuilds the device preference list each time the observed state is Loaded with a list of
 * RoomData, and ignores every other state. Each room becomes a titled PreferenceCategory. Each of
 * its devices becomes a switch row with a key, title, checked state, summary, icon and listeners
 * that call back into the DeviceListComponent for navigation and switch changes. The component's
 * parent category is emptied and reused for the first room. Later rooms are nested inside it, and
 * the preference screen is enabled only after the rebuild.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.TwoStatePreference
import androidx.preference.x
import extensions.isHealthAlertType
import com.samsung.android.service.stplatform.ui.configuration.ColorResources as ColorRes
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.data.RoomData
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.CustomSwitchPreference
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.DevicePreferenceProvider
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.DeviceSwitchPreference

class DeviceListObserver(
    private val component: DeviceListComponent
) : (BaseViewModel) -> Unit {
    override fun invoke(p1: BaseViewModel) {
        // Loading and error states leave the current rows and the screen's enabled state as they
        // are.
        if (p1 is Loaded<*>) {
            @Suppress("UNCHECKED_CAST")
            val list = p1.value as List<RoomData>
            // Clearing first keeps a repeated Loaded emission from adding a second copy of every
            // row. With an empty list the parent is left hidden and empty, and the screen is still
            // enabled below.
            component.parentPreferenceCategory.removeAll()
            component.parentPreferenceCategory.isVisible = list.isNotEmpty()
            list.indices.forEach { index ->
                val roomData = list[index]
                val roomName = roomData.roomName
                val deviceList = roomData.deviceItemList
                // Example: rooms [Living, Kitchen]. The parent category takes the title Living and
                // receives Living's devices. Then a new Kitchen category is added inside the
                // parent after them and receives Kitchen's devices.
                val preferenceCategory = if (index == 0) {
                    component.parentPreferenceCategory
                } else {
                    PreferenceCategory(component.fragment.requireContext(), null)
                }
                preferenceCategory.title = roomName
                if (index != 0) {
                    component.parentPreferenceCategory.addPreference(preferenceCategory)
                }
                deviceList.forEach { deviceItem ->
                    val deviceId = deviceItem.deviceId
                    val deviceLabel = deviceItem.deviceLabel
                    val deviceType = deviceItem.deviceType
                    val deviceSummary = deviceItem.deviceSummary
                    val requireContext = component.fragment.requireContext()
                    val isChecked = deviceItem.checked

                    // A new helper is made for each device; below, it builds the offline label and
                    // sets the icon.
                    val devicePreferenceHelper = DevicePreferenceProvider(requireContext)
                    val packageName = component.packageName
                    val configurationGroupType = component.configurationGroupType
                    val isCalendar = packageName == PackageName.CALENDAR.fullName
                    val isSpecialGroup = configurationGroupType.isHealthAlertType()

                    //televisions and projectors get a custom switch for calendar or special group types
                    val devicePreference: TwoStatePreference = if ((isCalendar || isSpecialGroup) && (deviceType == "Television"
                                || deviceType == "Projector")
                    ) {
                        // Example: the calendar package with a Projector gets
                        // CustomSwitchPreference. The same package with any other type gets
                        // DeviceSwitchPreference. So does a Television when the package is not
                        // calendar and the group is not a health alert type. The type match is
                        // exact and case-sensitive.
                        CustomSwitchPreference(requireContext)
                    } else {
                        DeviceSwitchPreference(requireContext, null)
                    }
                    devicePreference.key = deviceId
                    devicePreference.title = deviceLabel
                    // Each configuration screen shows its own group's choice, not what another screen's row stored under this id.
                    devicePreference.isPersistent = false

                    //set checked
                    devicePreference.isChecked = isChecked
                    devicePreference.isIconSpaceReserved = false

                    // A selected device shows the fixed not-set text instead of its own summary,
                    // wrapped as an offline label when the device is disabled. An unselected
                    // device shows the item's summary as given.
                    val charSequence: CharSequence = if (deviceItem.isSelected) {
                        // This local hides the item's deviceSummary inside this branch only.
                        val deviceSummary =
                            requireContext.getString(StringResourceIds.device_summary_not_set)

                        if (deviceItem.enabled) {
                            deviceSummary
                        } else {
                            devicePreferenceHelper.buildOfflineLabel(deviceSummary, false)
                        }
                    } else {
                        deviceSummary
                    }

                    //set summary
                    devicePreference.summary = charSequence
                    val iconUrl = deviceItem.iconUrl
                    devicePreferenceHelper.setDeviceIcon(
                        deviceType,
                        iconUrl,
                        devicePreference
                    )
                    // Both the click listener and the summary color below are set only for rows
                    // whose preference is a DeviceSwitchPreference.
                    val isDeviceSwitch = devicePreference is DeviceSwitchPreference
                    if (isDeviceSwitch) {
                        //click listener for the device item
                        devicePreference.onPreferenceClickListener =
                            Preference.OnPreferenceClickListener {
                                // Navigates through the parent fragment's nav controller to the
                                // destination that component.enabler builds for this device.
                                // Returning true marks the click as handled.
                                NavHostFragment.findNavController(component.parentFragment).navigate(component.enabler(deviceItem))
                                true
                            }
                    }
                    //summary color follows the checked state
                    if (isDeviceSwitch) {
                        // A checked row gets the primary dark text color and an unchecked one the
                        // disabled summary color. The chosen color is then passed to x.
                        val summaryColor = if (isChecked) {
                            requireContext.let {
                                it.getColor(ColorRes.common_color_primary_dark_text)
                            }
                        } else {
                            requireContext.let {
                                it.getColor(ColorRes.device_item_disabled_summary_color)
                            }
                        }
                        devicePreference.x(summaryColor)
                    }
                    //set change listener
                    devicePreference.onPreferenceChangeListener =
                        DeviceSwitchListener(component, devicePreference, deviceItem)
                    //add preference to preferenceCategory
                    preferenceCategory.addPreference(devicePreference)
                }
            }

            // Runs after every room has been added, so the screen is enabled only once its rows
            // exist.
            component.preferenceScreenEnabler(true)

        }
    }

}
