/*
 * Exposes a user's settings (sort orders, last-used location and room, location summary settings,
 * hidden devices, the get-started card and the category feature) as suspend functions that return
 * SmartClientResult. Each function makes exactly one call on one of two settings services and adds
 * at most a small mapping step. Most calls go to settingsServiceV1; the sort-order snapshot,
 * location summary settings and summary card types go to settingsServiceV2. Getters unwrap
 * response wrappers into plain lists or model objects through the imported result map, while
 * updates either wrap their arguments in request objects or pass them straight through. The class
 * keeps no state besides the two services, so its calls need no particular order.
 */
package com.bratelor.smartclient.restclient.internal.settings

import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.settings.request.DeviceControlRequest
import com.bratelor.smartclient.restclient.internal.settings.request.GetStartedCardRequest
import com.bratelor.smartclient.restclient.internal.settings.request.HiddenDevicesRequest
import com.bratelor.smartclient.restclient.internal.settings.request.LastUsedLocationRequest
import com.bratelor.smartclient.restclient.internal.settings.request.LastUsedLocationRoomRequest
import com.bratelor.smartclient.restclient.internal.settings.request.LocationSummarySettingsRequest
import com.bratelor.smartclient.restclient.internal.settings.request.LocationSummaryUnselectedDevicesRequest
import com.bratelor.smartclient.restclient.internal.settings.request.UpdateDeviceControlLastUsedLocationRequest
import com.bratelor.smartclient.restclient.internal.settings.request.UpdateUserOrderedCategoriesRequest
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedAutomations
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedDevices
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedLifeServices
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedLocations
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedRooms
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedScenes
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedSmartApps
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedStaticSettings
import com.bratelor.smartclient.restclient.model.settings.CategoryFeature
import com.bratelor.smartclient.restclient.model.settings.LastUsedLocationInfo
import com.bratelor.smartclient.restclient.model.settings.LocationSummaryDeviceType
import com.bratelor.smartclient.restclient.model.settings.RoomOption
import com.bratelor.smartclient.restclient.model.settings.StaticSettingType
import com.bratelor.smartclient.restclient.model.settings.UserSortOrderDetails
import com.bratelor.smartclient.restclient.operation.settings.LastUsedLocationOperations
import convert.DeviceIds
import app.util2.UnitObject

/**
 * Holds only the two injected services and never reassigns them.
 */
public class SuspendingSettingsRepository(
    private val settingsServiceV1: SettingsServiceV1,
    private val settingsServiceV2: SettingsServiceV2
) : CacheClearable, LastUsedLocationOperations {
    /**
     * Every getter calls its service afresh and nothing is stored here, so clearing is a no-op
     * that exists only to satisfy CacheClearable.
     */
    override fun clearCache() {
        // Nothing to clear
    }

    /**
     * Returns the service result unchanged, as every getter here without a map step does.
     */
    public suspend fun getCategoryFeature(locationId: String): SmartClientResult<CategoryFeature> =
        settingsServiceV1.getCategoryFeature(locationId)

    /**
     * The payload is exposed as Any, so this method gives callers no typed fields.
     */
    public suspend fun getDeviceControlLastUsedLocation(): SmartClientResult<Any> =
        settingsServiceV1.getDeviceControlLastUsedLocation()

    public suspend fun getGetStartedCard(locationId: String): SmartClientResult<Any> =
        settingsServiceV1.getGetStartedCard(locationId)

    /**
     * This is the only member that fulfils LastUsedLocationOperations; updateLastUsedLocation
     * writes the same setting but carries no override, so it is not part of that interface.
     */
    override suspend fun getLastUsedLocation(): SmartClientResult<LastUsedLocationInfo> =
        settingsServiceV1.getLastUsedLocation()

    public suspend fun getLastUsedLocationRoom(locationId: String): SmartClientResult<Any> =
        settingsServiceV1.getLastUsedLocationRoom(locationId)

    /**
     * Reads the combined sort order from V2 and flattens it into UserSortOrderDetails. Lists of
     * detail objects become lists of their ids, and static settings become the names of their enum
     * constants. Each list is handled with ?., so a missing list stays null rather than becoming
     * empty. rooms, summarySettings and countryCode are copied across as they are.
     */
    public suspend fun getLocationSortOrder(
        locationId: String
    ): SmartClientResult<UserSortOrderDetails> = settingsServiceV2.getLocationSortOrder(locationId)
        .map {
            // Inside each inner lambda, it is the list element and not the response. For example,
            // locations holding two details with ids "a" and "b" become ["a", "b"] in the same
            // order. A static setting becomes its constant's name string instead of the enum value
            // that getUserOrderedStaticSettingTypes returns.
            UserSortOrderDetails(
                locations = it.locations?.map { it.locationId },
                rooms = it.rooms,
                automations = it.automations?.map { it.automationId },
                lifeServices = it.lifeServices?.map { it.lifeServiceId },
                apps = it.apps?.map { it.smartAppId },
                scenes = it.scenes?.map { it.sceneId },
                staticSettings = it.staticSettings?.map { it.staticSettingType.name },
                summaryCards = it.summaryCards?.toList(),
                summarySettings = it.summarySettings,
                countryCode = it.countryCode
            )
        }

    /**
     * Keeps only the list field of the wrapper. Summary settings are read from and written to V2,
     * while unselected devices below use V1 for both reading and writing.
     */
    public suspend fun getLocationSummarySettings(
        locationId: String
    ): SmartClientResult<List<Any>> =
        settingsServiceV2.getLocationSummarySettings(locationId).map { it.locationSummarySettings }

    public suspend fun getLocationSummaryUnselectedDevices(
        locationId: String
    ): SmartClientResult<List<Any>> =
        settingsServiceV1.getLocationSummaryUnselectedDevices(locationId).map { it.unselectedDevices }

    /**
     * This and markDeviceAsSeen are the only methods here that pass their id through
     * DeviceIds.toNonBlankValue before calling the service. Every other id goes out exactly as the
     * caller gave it.
     */
    public suspend fun getOrderedDevicesForLocation(
        pathLocationId: String
    ): SmartClientResult<List<Any>> =
        settingsServiceV1.getOrderedDevicesForLocation(DeviceIds.toNonBlankValue(pathLocationId)).map { it.roomDevices }

    /**
     * Each ordered-id getter follows this shape: the service returns a wrapper of Detail entries,
     * and the map keeps only each entry's id, in the order the service returned them.
     */
    public suspend fun getUserOrderedAutomationIds(
        locationId: String
    ): SmartClientResult<List<String>> =
        settingsServiceV1.getUserOrderedAutomationIds(locationId).map {
            it.automations.map(UserOrderedAutomations.Detail::automationId)
        }

    /**
     * This getter is keyed by room, not location, and so is its update,
     * updateUserOrderedDeviceIds.
     */
    public suspend fun getUserOrderedDeviceIds(
        roomId: String
    ): SmartClientResult<List<String>> =
        settingsServiceV1.getUserOrderedDeviceIds(roomId).map {
            it.devices.map(UserOrderedDevices.Detail::deviceId)
        }

    public suspend fun getUserOrderedLifeServiceIds(
        locationId: String
    ): SmartClientResult<List<String>> =
        settingsServiceV1.getUserOrderedLifeServiceIds(locationId).map {
            it.lifeServices.map(UserOrderedLifeServices.Detail::lifeServiceId)
        }

    /**
     * This getter takes no location, so the order covers the user's locations as a whole.
     */
    public suspend fun getUserOrderedLocationIds(): SmartClientResult<List<String>> =
        settingsServiceV1.getUserOrderedLocationIds().map {
            it.locations.map(UserOrderedLocations.Detail::locationId)
        }

    public suspend fun getUserOrderedRoomIds(locationId: String): SmartClientResult<List<String>> =
        settingsServiceV1.getUserOrderedRoomIds(locationId).map {
            it.rooms.map(UserOrderedRooms.Detail::roomId)
        }

    /**
     * The service method is named getUserOrderedScenesIds, with a plural that differs from this
     * method's name.
     */
    public suspend fun getUserOrderedSceneIds(locationId: String): SmartClientResult<List<String>> =
        settingsServiceV1.getUserOrderedScenesIds(locationId).map {
            it.scenes.map(UserOrderedScenes.Detail::sceneId)
        }

    public suspend fun getUserOrderedSmartAppIds(locationId: String): SmartClientResult<List<String>> =
        settingsServiceV1.getUserOrderedSmartAppIds(locationId).map {
            it.smartApps.map(UserOrderedSmartApps.Detail::smartAppId)
        }

    /**
     * Returns StaticSettingType values themselves, and updateUserOrderedStaticSettingTypes accepts
     * the same type, so an order read here can be written back unchanged.
     */
    public suspend fun getUserOrderedStaticSettingTypes(
        locationId: String
    ): SmartClientResult<List<StaticSettingType>> =
        settingsServiceV1.getUserOrderedStaticSettingTypes(locationId).map {
            it.settings.map(UserOrderedStaticSettings.Detail::staticSettingType)
        }

    /**
     * Uses V2, like its update. toList turns whatever collection the wrapper holds into the List
     * this method declares.
     */
    public suspend fun getUserOrderedSummaryCardTypes(
        locationId: String
    ): SmartClientResult<List<LocationSummaryDeviceType>> =
        settingsServiceV2.getUserOrderedSummaryCardTypes(locationId).map {
            it.summaryCardTypes.toList()
        }

    /**
     * Passes locationId by name and keeps only locationDeviceControls from the response.
     */
    public suspend fun getUsersOrderedDeviceControls(locationId: String):
                SmartClientResult<List<Any>> =
        settingsServiceV1.getUsersOrderedDeviceControls(
            locationId = locationId
        ).map { it.locationDeviceControls }

    /**
     * The device id goes through DeviceIds.toNonBlankValue first, as in
     * getOrderedDevicesForLocation.
     */
    public suspend fun markDeviceAsSeen(deviceId: String): SmartClientResult<UnitObject> =
        settingsServiceV1.markDeviceAsSeen(DeviceIds.toNonBlankValue(deviceId))

    /**
     * Sends the same CategoryFeature type that getCategoryFeature returns, so a value read there
     * can be changed and sent back here.
     */
    public suspend fun updateCategoryFeature(
        locationId: String,
        categoryFeature: CategoryFeature
    ): SmartClientResult<UnitObject> =
        settingsServiceV1.updateCategoryFeature(locationId, categoryFeature)

    /**
     * Wraps the flag in GetStartedCardRequest, the body that the service call takes.
     */
    public suspend fun updateGetStartedCard(
        locationId: String,
        didSeeGetStartedCard: Boolean
    ): SmartClientResult<UnitObject> = settingsServiceV1.updateGetStartedCard(
        locationId,
        GetStartedCardRequest(didSeeGetStartedCard)
    )

    /**
     * The request is built with devicesToHide first and devicesToShow second, the reverse of this
     * method's parameter order. A change to either signature must keep these positional arguments
     * matched.
     */
    public suspend fun updateHiddenDevices(
        devicesToShow: List<String>,
        devicesToHide: List<String>
    ): SmartClientResult<UnitObject> =
        settingsServiceV1.updateHiddenDevices(HiddenDevicesRequest(devicesToHide, devicesToShow))

    /**
     * Wraps the id in LastUsedLocationRequest; getLastUsedLocation reads the same setting back.
     */
    public suspend fun updateLastUsedLocation(locationId: String): SmartClientResult<UnitObject> =
        settingsServiceV1.updateLastUsedLocation(LastUsedLocationRequest(locationId))

    /**
     * Turns the room choice into one string. The three fixed options send constant names, and a
     * concrete room sends its roomId. For example, RoomOption.Unassigned sends "UNASSIGNED", and a
     * Room with roomId "r1" sends "r1".
     */
    public suspend fun updateLastUsedLocationRoom(
        locationId: String,
        roomOption: RoomOption
    ): SmartClientResult<UnitObject> =
        settingsServiceV1.updateLastUsedLocationRoom(
            locationId,
            LastUsedLocationRoomRequest(
                when (roomOption) {
                    is RoomOption.AllDevices -> "ALL_DEVICES"
                    is RoomOption.PersonalDevices -> "PERSONAL_DEVICES"
                    is RoomOption.Unassigned -> "UNASSIGNED"
                    is RoomOption.Room -> roomOption.roomId
                }
            )
        )

    /**
     * Writes through V2, the same version getLocationSummarySettings reads from.
     */
    public suspend fun updateLocationSummarySettings(
        locationId: String,
        locationSummarySettings: List<Any>
    ): SmartClientResult<UnitObject> =
        settingsServiceV2.updateLocationSummarySettings(
            locationId,
            LocationSummarySettingsRequest(locationSummarySettings)
        )

    public suspend fun updateLocationSummaryUnselectedDevices(
        locationId: String,
        unselectedDevices: List<Any>
    ): SmartClientResult<UnitObject> =
        settingsServiceV1.updateLocationSummaryUnselectedDevices(
            locationId,
            LocationSummaryUnselectedDevicesRequest(
                unselectedDevices
            )
        )

    /**
     * This setting has no location path argument; the location id travels only inside the request
     * body.
     */
    public suspend fun updateUserDeviceControlLastUsedLocation(
        lastUsedDeviceControlLocationId: String
    ): SmartClientResult<UnitObject> =
        settingsServiceV1.updateUserDeviceControlLastUsedLocation(
            UpdateDeviceControlLastUsedLocationRequest(
                lastUsedDeviceControlLocationId
            )
        )

    /**
     * Wraps the controls in DeviceControlRequest, while getUsersOrderedDeviceControls reads them
     * back from the locationDeviceControls field.
     */
    public suspend fun updateUserDeviceControlsSortOrderForLocation(
        locationId: String,
        deviceControls: List<Any>
    ): SmartClientResult<UnitObject> =
        settingsServiceV1.updateUserDeviceControlsSortOrderForLocation(
            locationId,
            DeviceControlRequest(deviceControls)
        )

    /**
     * Unlike the getters, which unwrap Detail objects, the id-list updates pass the plain list to
     * the service. updateUserOrderedCategories is the one exception, wrapping its ids in a request
     * object.
     */
    public suspend fun updateUserOrderedAutomationIds(
        locationId: String,
        automationIds: List<String>
    ): SmartClientResult<UnitObject> =
        settingsServiceV1.updateUserOrderedAutomationIds(locationId, automationIds)

    /**
     * Returns SmartClientResult<Any> rather than UnitObject like the other updates, and no getter
     * here reads categories back.
     */
    public suspend fun updateUserOrderedCategories(
        locationId: String,
        categoryIds: List<String>
    ): SmartClientResult<Any> =
        settingsServiceV1.updateUserOrderedCategories(locationId, UpdateUserOrderedCategoriesRequest(categoryIds))

    /**
     * Keyed by roomId, matching getUserOrderedDeviceIds.
     */
    public suspend fun updateUserOrderedDeviceIds(
        roomId: String,
        deviceIds: List<String>
    ): SmartClientResult<UnitObject> =
        settingsServiceV1.updateUserOrderedDeviceIds(roomId, deviceIds)

    public suspend fun updateUserOrderedLifeServiceIds(
        locationId: String,
        lifeServiceIds: List<String>
    ): SmartClientResult<UnitObject> =
        settingsServiceV1.updateUserOrderedLifeServiceIds(locationId, lifeServiceIds)

    /**
     * Takes no location, matching getUserOrderedLocationIds.
     */
    public suspend fun updateUserOrderedLocationIds(
        locationIds: List<String>
    ): SmartClientResult<UnitObject> =
        settingsServiceV1.updateUserOrderedLocationIds(locationIds)

    /**
     * Sends the plain list like the other id-list updates; the order is taken as the caller gives
     * it.
     */
    public suspend fun updateUserOrderedRoomIds(
        locationId: String,
        roomIds: List<String>
    ): SmartClientResult<UnitObject> =
        settingsServiceV1.updateUserOrderedRoomIds(locationId, roomIds)

    public suspend fun updateUserOrderedSceneIds(
        locationId: String,
        sceneIds: List<String>
    ): SmartClientResult<UnitObject> =
        settingsServiceV1.updateUserOrderedSceneIds(locationId, sceneIds)

    public suspend fun updateUserOrderedSmartAppIds(
        locationId: String,
        smartAppIds: List<String>
    ): SmartClientResult<UnitObject> =
        settingsServiceV1.updateUserOrderedSmartAppIds(locationId, smartAppIds)

    /**
     * Sends the enum values as they are, not their names as in getLocationSortOrder.
     */
    public suspend fun updateUserOrderedStaticSettingTypes(
        locationId: String,
        staticSettingTypes: List<StaticSettingType>
    ): SmartClientResult<UnitObject> =
        settingsServiceV1.updateUserOrderedStaticSettingTypes(locationId, staticSettingTypes)

    /**
     * Writes through V2, pairing with getUserOrderedSummaryCardTypes.
     */
    public suspend fun updateUserOrderedSummaryCardTypes(
        locationId: String,
        summaryCardTypes: List<LocationSummaryDeviceType>
    ): SmartClientResult<UnitObject> =
        settingsServiceV2.updateUserOrderedSummaryCardTypes(locationId, summaryCardTypes)
}
