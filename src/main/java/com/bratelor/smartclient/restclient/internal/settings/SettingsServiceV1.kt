/*
 * Declares the Retrofit endpoints for per-user settings. These cover the sort orders of
 * automations, locations, devices, rooms, scenes and other items, plus last-used locations,
 * summary selections, hidden and unseen devices, get-started cards and category features. Retrofit
 * builds the implementation at runtime, and each suspend method makes one HTTP call and returns
 * its outcome as a SmartClientResult. Most items are a GET and a PUT on the same path: the GET
 * fetches the value and the PUT sends a new one in the body. Most calls are scoped by a locationId
 * query, but a few use roomId, a path segment or nothing.
 */
package com.bratelor.smartclient.restclient.internal.settings

import app.util2.UnitObject

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.internal.settings.request.DeviceControlRequest
import com.bratelor.smartclient.restclient.internal.settings.request.GetStartedCardRequest
import com.bratelor.smartclient.restclient.internal.settings.request.HiddenDevicesRequest
import com.bratelor.smartclient.restclient.internal.settings.request.LastUsedLocationRequest
import com.bratelor.smartclient.restclient.internal.settings.request.LastUsedLocationRoomRequest
import com.bratelor.smartclient.restclient.internal.settings.request.LocationSummaryUnselectedDevicesRequest
import com.bratelor.smartclient.restclient.internal.settings.request.UpdateDeviceControlLastUsedLocationRequest
import com.bratelor.smartclient.restclient.internal.settings.request.UpdateUserOrderedCategoriesRequest
import com.bratelor.smartclient.restclient.internal.settings.response.LocationDeviceControlsWrapper
import com.bratelor.smartclient.restclient.internal.settings.response.LocationSummaryUnselectedDevicesWrapper
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedAutomations
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedDevices
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedLifeServices
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedLocations
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedRooms
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedRoomsAndDevicesWrapper
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedScenes
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedSmartApps
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedStaticSettings
import com.bratelor.smartclient.restclient.model.settings.CategoryFeature
import com.bratelor.smartclient.restclient.model.settings.LastUsedLocationInfo
import com.bratelor.smartclient.restclient.model.settings.StaticSettingType

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries.
 */
internal interface SettingsServiceV1 {

    /**
     * The location id is sent as a query parameter, and because its type is a non-null String the
     * parameter is always present.
     */
    @GET("/nibbler/settings/sortOrder/automations")
    suspend fun getUserOrderedAutomationIds(@Query("locationId") locationId: String): SmartClientResult<UserOrderedAutomations>

    /**
     * The PUT body is the bare id list, serialized in the order given rather than inside a wrapper
     * object, and the response body is mapped to UnitObject.
     */
    @PUT("/nibbler/settings/sortOrder/automations")
    suspend fun updateUserOrderedAutomationIds(@Query("locationId") locationId: String, @Body automationIds: List<String>): SmartClientResult<UnitObject>

    /**
     * Takes no arguments, so the request has no query and is not scoped to a location.
     */
    @GET("/nibbler/settings/sortOrder/locations")
    suspend fun getUserOrderedLocationIds(): SmartClientResult<UserOrderedLocations>

    @PUT("/nibbler/settings/sortOrder/locations")
    suspend fun updateUserOrderedLocationIds(@Body locationIds: List<String>): SmartClientResult<UnitObject>

    /**
     * Device order is keyed by roomId rather than locationId, unlike its neighbours;
     * getOrderedDevicesForLocation fetches device order per location through a path segment
     * instead.
     */
    @GET("/nibbler/settings/sortOrder/devices")
    suspend fun getUserOrderedDeviceIds(@Query("roomId") roomId: String): SmartClientResult<UserOrderedDevices>

    @PUT("/nibbler/settings/sortOrder/devices")
    suspend fun updateUserOrderedDeviceIds(@Query("roomId") roomId: String, @Body deviceIds: List<String>): SmartClientResult<UnitObject>

    @GET("/nibbler/settings/sortOrder/static")
    suspend fun getUserOrderedStaticSettingTypes(@Query("locationId") locationId: String): SmartClientResult<UserOrderedStaticSettings>

    /**
     * Sends StaticSettingType values rather than string ids, so their wire form depends on the
     * converter the Retrofit instance uses.
     */
    @PUT("/nibbler/settings/sortOrder/static")
    suspend fun updateUserOrderedStaticSettingTypes(@Query("locationId") locationId: String, @Body staticSettingTypes: List<StaticSettingType>): SmartClientResult<UnitObject>

    @GET("/nibbler/settings/sortOrder/rooms")
    suspend fun getUserOrderedRoomIds(@Query("locationId") locationId: String): SmartClientResult<UserOrderedRooms>

    @PUT("/nibbler/settings/sortOrder/rooms")
    suspend fun updateUserOrderedRoomIds(@Query("locationId") locationId: String, @Body roomIds: List<String>): SmartClientResult<UnitObject>

    @GET("/nibbler/settings/sortOrder/lifeServices")
    suspend fun getUserOrderedLifeServiceIds(@Query("locationId") locationId: String): SmartClientResult<UserOrderedLifeServices>

    @PUT("/nibbler/settings/sortOrder/lifeServices")
    suspend fun updateUserOrderedLifeServiceIds(@Query("locationId") locationId: String, @Body lifeServiceIds: List<String>): SmartClientResult<UnitObject>

    /**
     * Unlike the other sort-order PUTs, this one wraps its data in a request object and declares
     * the response as Any, so callers get an untyped body.
     */
    @PUT("/nibbler/settings/sortOrder/categories")
    suspend fun updateUserOrderedCategories(@Query("locationId") locationId: String, @Body updateUserOrderedCategoriesRequest: UpdateUserOrderedCategoriesRequest): SmartClientResult<Any>

    @GET("/nibbler/settings/sortOrder/scenes")
    suspend fun getUserOrderedScenesIds(@Query("locationId") locationId: String): SmartClientResult<UserOrderedScenes>

    @PUT("/nibbler/settings/sortOrder/scenes")
    suspend fun updateUserOrderedSceneIds(@Query("locationId") locationId: String, @Body sceneIds: List<String>): SmartClientResult<UnitObject>

    @GET("/nibbler/settings/sortOrder/smartApps")
    suspend fun getUserOrderedSmartAppIds(@Query("locationId") locationId: String): SmartClientResult<UserOrderedSmartApps>

    @PUT("/nibbler/settings/sortOrder/smartApps")
    suspend fun updateUserOrderedSmartAppIds(@Query("locationId") locationId: String, @Body smartAppIds: List<String>): SmartClientResult<UnitObject>

    @GET("/nibbler/settings/sortOrder/deviceControl")
    suspend fun getUsersOrderedDeviceControls(@Query("locationId") locationId: String): SmartClientResult<LocationDeviceControlsWrapper>

    /**
     * The body is a DeviceControlRequest, while the matching GET returns a
     * LocationDeviceControlsWrapper, so the read and write shapes differ.
     */
    @PUT("/nibbler/settings/sortOrder/deviceControl")
    suspend fun updateUserDeviceControlsSortOrderForLocation(@Query("locationId") locationId: String, @Body deviceControls: DeviceControlRequest): SmartClientResult<UnitObject>

    /**
     * The last used location is set through the body alone, with no query, and the GET below
     * likewise takes no arguments.
     */
    @PUT("/nibbler/settings/lastUsedLocation")
    suspend fun updateLastUsedLocation(@Body lastUsedLocationRequest: LastUsedLocationRequest): SmartClientResult<UnitObject>

    @GET("/nibbler/settings/lastUsedLocation")
    suspend fun getLastUsedLocation(): SmartClientResult<LastUsedLocationInfo>

    /**
     * Sits under the summary path rather than sortOrder; the broader location summary settings are
     * declared in SettingsServiceV2.
     */
    @GET("/nibbler/settings/summary/location/unselectedDevices")
    suspend fun getLocationSummaryUnselectedDevices(@Query("locationId") locationId: String): SmartClientResult<LocationSummaryUnselectedDevicesWrapper>

    @PUT("/nibbler/settings/summary/location/unselectedDevices")
    suspend fun updateLocationSummaryUnselectedDevices(@Query("locationId") locationId: String, @Body locationSummaryUnselectedDevicesRequest: LocationSummaryUnselectedDevicesRequest): SmartClientResult<UnitObject>

    /**
     * Sends a DELETE for the device's entry under unseen_devices. The id is a path segment that
     * Retrofit percent-encodes, and its NonBlankValue type is turned into text by toString or a
     * registered string converter.
     */
    @DELETE("/nibbler/settings/unseen_devices/{deviceId}")
    suspend fun markDeviceAsSeen(@Path("deviceId") deviceId: NonBlankValue): SmartClientResult<UnitObject>

    /**
     * Carries no location scope, so the request object alone says which devices are hidden.
     */
    @PUT("/nibbler/settings/hidden_devices")
    suspend fun updateHiddenDevices(@Body hiddenDevicesRequest: HiddenDevicesRequest): SmartClientResult<UnitObject>

    /**
     * The result is typed Any, so the response shape is left to callers; the PUT below sends a
     * GetStartedCardRequest for the same location.
     */
    @GET("/nibbler/settings/getStartedCard")
    suspend fun getGetStartedCard(@Query("locationId") locationId: String): SmartClientResult<Any>

    @PUT("/nibbler/settings/getStartedCard")
    suspend fun updateGetStartedCard(
        @Query("locationId") locationId: String,
        @Body getStartedCardRequest: GetStartedCardRequest
    ): SmartClientResult<UnitObject>

    /**
     * Like the get-started card, this read returns an untyped Any body while its PUT sends a typed
     * request object.
     */
    @GET("/nibbler/settings/lastUsedLocationRoom")
    suspend fun getLastUsedLocationRoom(@Query("locationId") locationId: String): SmartClientResult<Any>

    @PUT("/nibbler/settings/lastUsedLocationRoom")
    suspend fun updateLastUsedLocationRoom(@Query("locationId") locationId: String, @Body lastUsedLocationRoomRequest: LastUsedLocationRoomRequest): SmartClientResult<UnitObject>

    /**
     * Unlike the other per-location calls, the location id here is a NonBlankValue path segment,
     * and the response groups rooms and devices in one wrapper.
     */
    @GET("/nibbler/settings/sortOrder/devices/{pathLocationId}")
    suspend fun getOrderedDevicesForLocation(@Path("pathLocationId") pathLocationId: NonBlankValue): SmartClientResult<UserOrderedRoomsAndDevicesWrapper>

    /**
     * Takes no arguments and returns an untyped Any result; the PUT below carries the location
     * inside its request body.
     */
    @GET("/nibbler/settings/lastUsedDeviceControlLocation")
    suspend fun getDeviceControlLastUsedLocation(): SmartClientResult<Any>

    @PUT("/nibbler/settings/lastUsedDeviceControlLocation")
    suspend fun updateUserDeviceControlLastUsedLocation(@Body updateDeviceControlLastUsedLocationRequest: UpdateDeviceControlLastUsedLocationRequest): SmartClientResult<UnitObject>

    /**
     * Reads and writes share the CategoryFeature model, so a fetched value can be sent back
     * unchanged as the PUT body.
     */
    @GET("/nibbler/settings/features/category")
    suspend fun getCategoryFeature(
        @Query("locationId") locationId: String
    ): SmartClientResult<CategoryFeature>

    @PUT("/nibbler/settings/features/category")
    suspend fun updateCategoryFeature(
        @Query("locationId") locationId: String,
        @Body categoryFeature: CategoryFeature
    ): SmartClientResult<UnitObject>
}
