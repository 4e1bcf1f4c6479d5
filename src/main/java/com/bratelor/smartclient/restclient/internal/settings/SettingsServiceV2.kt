/*
 * Declares more Retrofit settings endpoints under the same /nibbler/settings prefix as
 * SettingsServiceV1: a combined sort-order read, summary card ordering and location summary
 * settings. Every call is scoped by a locationId query and returns a SmartClientResult. Summary
 * cards and summary settings each have a GET and a PUT on one path.
 */
package com.bratelor.smartclient.restclient.internal.settings

import app.util2.UnitObject

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.settings.request.LocationSummarySettingsRequest
import com.bratelor.smartclient.restclient.internal.settings.response.LocationSummarySettingsWrapper
import com.bratelor.smartclient.restclient.internal.settings.response.UserOrderedSummaryCardTypes
import com.bratelor.smartclient.restclient.internal.settings.response.UserSortOrdersWrapper
import com.bratelor.smartclient.restclient.model.settings.LocationSummaryDeviceType

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

internal interface SettingsServiceV2 {

    /**
     * Calls the sortOrder root, one level above the per-type paths in SettingsServiceV1, and
     * returns all the orders in a single wrapper.
     */
    @GET("/nibbler/settings/sortOrder")
    suspend fun getLocationSortOrder(@Query("locationId") locationId: String): SmartClientResult<UserSortOrdersWrapper>

    @GET("/nibbler/settings/sortOrder/summaryCards")
    suspend fun getUserOrderedSummaryCardTypes(@Query("locationId") locationId: String): SmartClientResult<UserOrderedSummaryCardTypes>

    /**
     * Sends LocationSummaryDeviceType values as a bare list in the given order, and the response
     * is mapped to UnitObject.
     */
    @PUT("/nibbler/settings/sortOrder/summaryCards")
    suspend fun updateUserOrderedSummaryCardTypes(
        @Query("locationId") locationId: String,
        @Body summaryCardTypes: List<LocationSummaryDeviceType>
    ): SmartClientResult<UnitObject>

    @GET("/nibbler/settings/summary/location")
    suspend fun getLocationSummarySettings(@Query("locationId") locationId: String): SmartClientResult<LocationSummarySettingsWrapper>

    @PUT("/nibbler/settings/summary/location")
    suspend fun updateLocationSummarySettings(
        @Query("locationId") locationId: String,
        @Body locationSummarySettingsRequest: LocationSummarySettingsRequest
    ): SmartClientResult<UnitObject>
}
