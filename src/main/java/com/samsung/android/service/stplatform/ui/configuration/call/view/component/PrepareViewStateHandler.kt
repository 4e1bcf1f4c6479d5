/*
 * Rebuilds the device switch list from a Loaded CallSettingUIEvent: it empties
 * component.deviceListPreference, groups the devices by location name and gives each shown
 * location a titled category holding one BlinkSwitchPreference per device, recording each row's
 * view item in component.pendingDevices. Locations whose LocationVO marks a member without geo
 * location get no rows; only their switched-on device ids are gathered. The first shown location
 * reuses deviceListPreference itself as its category, while later ones become new categories
 * inside it. Afterwards the state, a flag for no shown location and the blink and permission
 * actions go to component.dialogController, and component.deviceItems is refreshed from
 * locationMap.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.component

import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.entity.st.LocationVO
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.DimensionResources
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.BlinkSwitchPreference
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.DeviceHeaderPreferenceCategory
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.DevicePreferenceProvider
import com.samsung.android.service.stplatform.util.SamsungAccountUtils
import com.samsung.android.service.stplatform.ui.configuration.call.viewmodel.CallSettingUIEvent
import ui.items.CallSettingDeviceViewItem

/**
 * prepare view state handler
 *
 * @property component
 */
class PrepareViewStateHandler(private val component:CallDeviceListComponent) : (BaseViewModel) -> Unit {

    override fun invoke(state: BaseViewModel) {
        // Any other state leaves the current list as it is.
        if (state !is Loaded<*>) return

        component.run {
            val mainUIState = state.value as CallSettingUIEvent
            val devices = mainUIState.callSettingDevices

            // clear device list
            deviceListPreference.removeAll()
            // Visibility depends on the raw device count, so a list whose locations all lack geo
            // location stays visible with no rows.
            deviceListPreference.isVisible = devices.isNotEmpty()
            // pendingDevices is refilled below with just the rows added in this pass.
            pendingDevices.clear()

            // Mutable flag, false until the first shown location takes deviceListPreference as its
            // category; if it stays false, dialogController is told no location was shown.
            val preferenceIsPresent = booleanArrayOf(false)

            // group devices by location name
            val deviceHashMap = devices.groupBy({ it.locationName }, { it })
            // switched-on devices of locations whose member has no geo location
            val noGeoLocationDeviceIds = ArrayList<String>()
            fragment.run {
                deviceHashMap.toList().forEach { (locationName, userIndoorLocationEntities) ->
                    var currentLocationName: String = locationName
                    val locationList: List<CallSettingDeviceViewItem> =
                        userIndoorLocationEntities
                    // Each group has at least one item, so reading index 0 is in range; the first
                    // device's locationId stands for the whole group.
                    val currentLocationVO: LocationVO? =
                        mainUIState.locationMap[locationList[0].locationId]
                    // A missing LocationVO counts as having geo location, so those devices are
                    // shown.
                    if (currentLocationVO?.memberWithoutGeoLocation == true) {
                        noGeoLocationDeviceIds.addAll(locationList.filter { it.switchStatus }.map { it.callSettingDevice.deviceId })
                    } else {
                        val locationCategory: PreferenceCategory = if (!preferenceIsPresent[0]) {
                            preferenceIsPresent[0] = true
                            component.deviceListPreference
                        } else {
                            PreferenceCategory(requireContext(), null)
                        }

                        val context = requireContext()
                        val ownedByCurrentUser =
                            context.getString(StringResourceIds.location_owner_current_user)
                        val currentUserEmailId = SamsungAccountUtils.getSamsungAccountName(context)
                        // currentOwnerName starts from the LocationVO's ownerId and
                        // currentOwnerEmail from its ownerName, each empty when no LocationVO was
                        // found.
                        var currentOwnerName: String = currentLocationVO?.ownerId ?: ""
                        val currentOwnerEmail: String = currentLocationVO?.ownerName ?: ""
                        // show the owner next to the location name
                        if (currentOwnerEmail.isNotEmpty()) {
                            // The signed-in account name is compared with ownerId: on a match the
                            // owner part is the current-user string, otherwise it is ownerName;
                            // with an empty ownerName the title stays the bare location name.
                            if (currentUserEmailId == currentOwnerName) {
                                currentOwnerName = ownedByCurrentUser
                            } else {
                                currentOwnerName = currentOwnerEmail
                            }

                            currentLocationName =
                                context.getString(
                                    StringResourceIds.location_name_and_owner,
                                    currentLocationName,
                                    currentOwnerName
                                )
                        }

                        locationCategory.setTitle(currentLocationName)
                        // New categories are plain PreferenceCategory objects and are always added
                        // here; the reused deviceListPreference is skipped only when it is a
                        // DeviceHeaderPreferenceCategory.
                        if (locationCategory !is DeviceHeaderPreferenceCategory) {
                            component.deviceListPreference.addPreference(locationCategory)
                        }

                        for (viewItem in locationList) {
                            val ctx = requireContext()
                            val helper = DevicePreferenceProvider(ctx)

                            val preference = BlinkSwitchPreference(ctx).apply {
                                var roomName = viewItem.subTitle
                                // Example: a device with an empty subTitle shows the
                                // no_room_assigned string as its room.
                                if (viewItem.subTitle.isEmpty()) {
                                    roomName = ctx.getString( StringResourceIds.no_room_assigned)
                                }
                                var subTitle: CharSequence = roomName
                                val device = viewItem.callSettingDevice
                                // The device id as key is what PrepareViewBlinkAction and
                                // BlinkDeviceMenuAction use to scroll to and find this row;
                                // non-persistent keeps the switch value out of shared preferences.
                                key = device.deviceId
                                isPersistent = false

                                setTitle(device.deviceLabel)

                                // Offline devices get a label built by the helper from the room
                                // name instead of the bare room.
                                if (!device.isOnline) {
                                    subTitle = helper.buildOfflineLabel(roomName, isOffline = true)
                                }
                                setSummary(subTitle)

                                // Check status
                                setChecked(viewItem.switchStatus)
                                // Dimmed items are still listed but disabled, so their switch
                                // cannot be used.
                                setEnabled(!viewItem.isDimmed)
                                helper.setDeviceIcon(device.deviceType, device.iconUrl, this)
                                // The click handler holds this row's view item and is wrapped in
                                // the SAM interface.
                                onPreferenceClickListener =
                                    Preference.OnPreferenceClickListener(
                                        PreferenceClickListener(
                                            component,
                                            viewItem
                                        )
                                    )
                                // If the dimension cannot be read, the margin falls back to 0 and
                                // the row is still built.
                                dividerMarginLeft = try {
                                    ctx.resources.getDimension(DimensionResources.default_preference_divider_margin_left)
                                        .toInt()
                                } catch (e: Throwable) {
                                    0
                                }
                            }

                            locationCategory.addPreference(preference)
                            // A device id that appears twice overwrites the earlier entry.
                            component.pendingDevices[viewItem.callSettingDevice.deviceId] = viewItem

                        }
                    }
                }

                // Runs once after all locations, with true as the second argument when no location
                // produced rows.
                component.dialogController(
                    state,
                    !preferenceIsPresent[0],
                    PrepareViewBlinkAction(component),
                    RequestPermissionAction(component)
                )

                // Each location id maps to true only when both latitude and longitude are nonzero;
                // for example (0.0, 12.5) gives false.
                component.deviceItems = mainUIState.locationMap.mapValues { it.value.latitude != 0.0 && it.value.longitude != 0.0 }
            }
        }
    }
}
