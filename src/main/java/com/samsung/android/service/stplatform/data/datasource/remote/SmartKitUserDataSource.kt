/*
 * Fetches the signed-in account's data from the cloud, such as devices, scenes, rules, locations,
 * rooms, presentations, door-lock members, location users and policy versions, and reads and
 * writes key/value entries. Every remote call runs through smartKitCall and logs its outcome.
 * Getters that return lists fall back to an empty list on failure, and getters that return a
 * single value fall back to null. Most requests call setLocationOrigin first, but the location,
 * policy and key/value calls do not. writeTelemetry is the only member that does not suspend, and
 * it makes no client call.
 */
package com.samsung.android.service.stplatform.data.datasource.remote

import com.google.gson.JsonElement
import com.samsung.android.service.stplatform.data.datasource.remote.auth.SmartClientAuthenticator
import com.bratelor.smartclient.SmartClient
import com.bratelor.smartclient.manager.telemetry.analytics.model.ClickAnalytics
import com.bratelor.smartclient.restclient.internal.ExecutionRestClient.Companion.DC_ID
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.presentation.DevicePresentation
import com.bratelor.smartclient.restclient.model.e2ee.DoorLockUser
import com.bratelor.smartclient.restclient.model.eula.EulaPolicyVersion
import com.bratelor.smartclient.restclient.model.location.Location
import com.bratelor.smartclient.restclient.model.location.LocationUser
import com.bratelor.smartclient.restclient.model.location.room.Room
import com.bratelor.smartclient.restclient.model.rule.Rule
import com.bratelor.smartclient.restclient.model.scene.Scene
import java.util.Locale
import app.logging.Logger

class SmartKitUserDataSource(
    smartClient: SmartClient,
    authenticatorKitImpl: SmartClientAuthenticator
) : SmartKitDataSource(smartClient, authenticatorKitImpl) {

    init {
        Logger.info("SmartKitUserDataSource is created!")
    }

    /**
     * A failed request and a successful empty response both return an empty list. The info log is
     * the only place where the cause of a failure is kept.
     */
    suspend fun getDevices(): List<Device> {
        return smartKitCall {
            smartClient
                .restClient().execution()
                .setLocationOrigin()
                .getDevices()
                .onSuccess {
                    Logger.debug("Success to get devices: $it")
                }
                .onFailure {
                    Logger.info("Failed to get devices: $it")
                }
                .getOrDefault(emptyList())
        }
    }

    suspend fun getScenes(): List<Scene> {
        return smartKitCall {
            smartClient
                .restClient().execution()
                .setLocationOrigin()
                .getScenesV2()
                .onSuccess {
                    Logger.debug("Success to get scenes: $it")
                }
                .onFailure {
                    Logger.info("Failed to get scenes: $it")
                }
                .getOrDefault(emptyList())
        }
    }

    /**
     * The chain skips execution() and calls setLocationOrigin directly on the rest client. The
     * result is null when the request fails; otherwise it is the saGuid of the response.
     */
    suspend fun getSaGuid(): String? {
        return smartKitCall {
            smartClient
                .restClient()
                .setLocationOrigin()
                .getSocketAddress()
                .onSuccess {
                    Logger.debug("Success to getSocketAddress $it")
                }
                .onFailure {
                    Logger.info("Failed getSocketAddress $it")
                }
                .getOrNull()
                ?.saGuid
        }
    }

    suspend fun getRules(): List<Rule> {
        return smartKitCall {
            smartClient
                .restClient().execution()
                .setLocationOrigin()
                .getRulesV3()
                .onSuccess {
                    Logger.debug("Success to get rules: $it")
                }
                .onFailure {
                    Logger.info("Failed to get rules: $it")
                }
                .getOrDefault(emptyList())
        }
    }

    /**
     * Unlike most getters in this class, this one does not call setLocationOrigin before the
     * request.
     */
    suspend fun getLocations(): List<Location> {
        return smartKitCall {
            smartClient
                .restClient().execution()
                .getLocations()
                .onSuccess {
                    Logger.debug("Success to get locations: $it")
                }
                .onFailure {
                    Logger.info("Failed to get locations: $it")
                }
                .getOrDefault(emptyList())
        }
    }

    /**
     * A failed request returns null. As in getLocations, no location origin is set first.
     */
    suspend fun getLastUsedLocation(): Location? {
        return smartKitCall {
            smartClient
                .restClient().execution()
                .getLastUsedLocation(true)
                .onSuccess {
                    Logger.debug("Success to getLastUsedLocation: $it")
                }
                .onFailure {
                    Logger.info("Failed to getLastUsedLocation: $it")
                }
                .getOrNull()
        }
    }

    suspend fun getRooms(): List<Room> {
        return smartKitCall {
            smartClient
                .restClient().execution()
                .setLocationOrigin()
                .getRooms()
                .onSuccess {
                    Logger.debug("Success to getRooms: $it")
                }
                .onFailure {
                    Logger.info("Failed to getRooms: $it")
                }
                .getOrDefault(emptyList())
        }
    }

    /**
     * Only the data list of the response is kept. map runs only on success, so a failure falls
     * through to the empty list.
     */
    suspend fun getPresentations(): List<DevicePresentation> {
        return smartKitCall {
            smartClient
                .restClient()
                .setLocationOrigin()
                .getHomePresentation()
                .onSuccess {
                    Logger.debug("Success to getPresentations: $it")
                }
                .onFailure {
                    Logger.info("Failed to getPresentations: $it")
                }
                .map { response ->
                    response.data
                }
                .getOrDefault(emptyList())
        }
    }

    /**
     * Goes through the door-lock member client rather than execution() and keeps only the members
     * field of the response for the given location.
     */
    suspend fun getDoorLockMembers(locationId: String): List<DoorLockUser> {
        return smartKitCall {
            smartClient
                .restClient()
                .doorlockMember()
                .setLocationOrigin()
                .getDoorlockMembers(locationId)
                .onSuccess {
                    Logger.debug("Success to getDoorLockMembers: $it, locationId: $locationId")
                }
                .onFailure {
                    Logger.info("Failed to getDoorLockMembers: $it, locationId: $locationId")
                }
                .map { response ->
                    response.members
                }
                .getOrDefault(emptyList())
        }
    }

    suspend fun getLocationUsers(): List<LocationUser> {
        return smartKitCall {
            smartClient
                .restClient().execution()
                .setLocationOrigin()
                .getLocationUsers()
                .onSuccess {
                    // Unlike the other getters, the success log leaves out the returned users.
                    Logger.debug("Success to getLocationUsers")
                }
                .onFailure {
                    Logger.info("Failed to getLocationUsers $it")
                }
                .getOrDefault(emptyList())
        }
    }

    /**
     * Only the locale changes between calls: locationId is always null and deviceId is always
     * DC_ID. A failure, or a successful response, is then reduced to its eulaPolicyVersions list.
     */
    suspend fun getEulaPolicyVersions(locale: Locale): List<EulaPolicyVersion> {
        return smartKitCall {
            smartClient
                .restClient()
                .getPolicyVersionList(
                    locale = locale,
                    locationId = null,
                    deviceId = DC_ID
                )
                .onSuccess {
                    Logger.debug("Success to getEulaPolicyVersions: $it, locale: $locale")
                }
                .onFailure {
                    Logger.info("Failed to getEulaPolicyVersions: $it, locale: $locale")
                }
                .map { response ->
                    response.eulaPolicyVersions
                }
                .getOrDefault(emptyList())
        }
    }

    /**
     * The return type is inferred from the result of getLocksmithValues and made nullable by
     * getOrNull, with null meaning the read failed.
     */
    suspend fun getLocksmithValue(key: String) =
        smartKitCall {
            smartClient
                .restClient()
                .getLocksmithValues(key)
                .onSuccess {
                    Logger.debug("Success to getLocksmithValue: $it")
                }
                .onFailure {
                    Logger.info("Failed to getLocksmithValue: $it")
                }
                .getOrNull()
        }

    /**
     * Neither the value nor the error is logged, and callers get no result, so a failed write
     * shows only as the info log line.
     */
    suspend fun createLocksmithValue(key: String, value: JsonElement) {
        smartKitCall {
            smartClient
                .restClient()
                .createLocksmithValue(key, value)
                .onSuccess {
                    Logger.debug("Success to createLocksmithValue")
                }
                .onFailure {
                    Logger.info("Failed to createLocksmithValue")
                }
        }
    }

    /**
     * Logs a click-analytics event of RemoteUserDataRepositoryImpl with its metadata joined into
     * one map; the event is not uploaded.
     */
    fun writeTelemetry(action: ClickAnalytics.Action, vararg metadata: Map<String, Any?>) {
        // The metadata maps are merged from left to right, so a key repeated in a later map wins.
        // Values are turned into strings with toString, so a null value becomes the text "null".
        // For example, the maps a→1 and then a→2, b→null merge to a="2" and b="null".
        val values = metadata.fold(emptyMap<String, String>()) { all, map -> all + map.mapValues { it.value.toString() } }
        Logger.info("telemetry ${ClickAnalytics(action.name, action, values)}")
    }
}
