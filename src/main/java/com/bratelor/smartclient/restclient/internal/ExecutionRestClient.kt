/*
 * Builds every Retrofit service once in Services, and each data method wraps its service calls in
 * call() or runCatching, so a SmartClientResult failure or an exception thrown inside becomes a
 * failed Result. Methods that span locations first read the location list through getLocations()
 * and then request each location in turn, so one failing location fails the whole call.
 * setLocationOrigin() returns a second client over the same Services. The scoped calls on that
 * client send the id of every location instead of an empty list.
 */
package com.bratelor.smartclient.restclient.internal

import app.pushnotification.PushNotificationService
import app.tts.TtsRequestConfig
import app.tts2.TtsApi
import com.bratelor.smartclient.common.error.SmartClientError
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.getOrThrow
import com.bratelor.smartclient.restclient.configuration.DnsConfig
import com.bratelor.smartclient.restclient.internal.core.CoreHooks
import com.bratelor.smartclient.restclient.internal.device.DeviceCommandApi
import com.bratelor.smartclient.restclient.internal.device.DeviceHealthApi
import com.bratelor.smartclient.restclient.internal.device.DeviceListApi
import com.bratelor.smartclient.restclient.internal.device.DeviceStatusApi
import com.bratelor.smartclient.restclient.internal.device.presentation.DevicePresentationService
import com.bratelor.smartclient.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.smartclient.restclient.internal.e2ee.E2eeService
import com.bratelor.smartclient.restclient.internal.e2ee.SuspendingE2eeRepository
import com.bratelor.smartclient.restclient.internal.eula.EulaService
import com.bratelor.smartclient.restclient.internal.eula.SuspendingEulaRepository
import com.bratelor.smartclient.restclient.internal.iot.locksmith.LocksmithService
import com.bratelor.smartclient.restclient.internal.iot.locksmith.SuspendingLocksmithRepository
import com.bratelor.smartclient.restclient.internal.location.ClientV5LocationService
import com.bratelor.smartclient.restclient.internal.location.ClientV6LocationService
import com.bratelor.smartclient.restclient.internal.location.room.ClientRoomService
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue
import com.bratelor.smartclient.restclient.internal.rule.RuleService
import com.bratelor.smartclient.restclient.internal.rule.SuspendingRulesRepository
import com.bratelor.smartclient.restclient.internal.rule.request.RuleOwnerType
import com.bratelor.smartclient.restclient.internal.scene.SceneService
import com.bratelor.smartclient.restclient.internal.scene.SuspendingSceneRepository
import com.bratelor.smartclient.restclient.internal.settings.SettingsServiceV1
import com.bratelor.smartclient.restclient.internal.tts.request.TtsPlayRequest
import com.bratelor.smartclient.restclient.model.device.CommandResult
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.bratelor.smartclient.restclient.model.device.request.Command
import com.bratelor.smartclient.restclient.model.device.status.DeviceCapabilityStatus
import com.bratelor.smartclient.restclient.model.e2ee.DoorLockUser
import com.bratelor.smartclient.restclient.model.eula.EulaPolicyVersion
import com.bratelor.smartclient.restclient.model.location.Location
import com.bratelor.smartclient.restclient.model.location.LocationUser
import com.bratelor.smartclient.restclient.model.location.room.Room
import com.bratelor.smartclient.restclient.model.pushnotification.NotificationRequest
import com.bratelor.smartclient.restclient.model.rule.Rule
import com.bratelor.smartclient.restclient.model.rule.request.RuleScopeFilter
import com.bratelor.smartclient.restclient.model.rule.request.RuleStatusUpdate
import com.bratelor.smartclient.restclient.model.scene.Scene
import com.bratelor.smartclient.restclient.model.scene.request.SceneScopeFilter
import com.bratelor.smartclient.restclient.model.summary.LocationSummaryCard
import com.bratelor.smartclient.restclient.model.weather.WeatherConditions
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.util.Locale
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import summary.SummaryService
import weather.WeatherService

/**
 * The calls the host app's data sources make, each reaching one cloud endpoint through the
 * library's Retrofit services on the host that DnsConfig names for its group. Every call answers a
 * kotlin Result whose failure is the SmartClientError the call adapter mapped.
 * setLocationOrigin() scopes the calls that name no location to the user's locations.
 */
class ExecutionRestClient internal constructor(
    private val services: Services,
    private val locationOrigin: Boolean = false,
) {
    /**
     * The retrofit factory is called once per host, so all client-host services share one Retrofit
     * instance, while presentations use the canvas host and TTS the public host; scenes and rules
     * are reached both through their repositories (reads) and their raw services (execute and
     * status updates).
     */
    internal class Services(retrofit: (String) -> Retrofit, dns: DnsConfig) {
        val client = retrofit(dns.clientUrl)
        val devices: DeviceListApi = client.create(DeviceListApi::class.java)
        val commands: DeviceCommandApi = client.create(DeviceCommandApi::class.java)
        val health: DeviceHealthApi = client.create(DeviceHealthApi::class.java)
        val statuses: DeviceStatusApi = client.create(DeviceStatusApi::class.java)
        val locations: ClientV5LocationService = client.create(ClientV5LocationService::class.java)
        val users: ClientV6LocationService = client.create(ClientV6LocationService::class.java)
        val rooms: ClientRoomService = client.create(ClientRoomService::class.java)
        val settings: SettingsServiceV1 = client.create(SettingsServiceV1::class.java)
        val sceneService: SceneService = client.create(SceneService::class.java)
        val scenes = SuspendingSceneRepository(sceneService, Hooks)
        val ruleService: RuleService = client.create(RuleService::class.java)
        val rules = SuspendingRulesRepository(ruleService, Hooks)
        val eula = SuspendingEulaRepository(client.create(EulaService::class.java))
        val locksmithService: LocksmithService = client.create(LocksmithService::class.java)
        val locksmith = SuspendingLocksmithRepository(locksmithService)
        val doorLocks = SuspendingE2eeRepository(client.create(E2eeService::class.java))
        val push: PushNotificationService = client.create(PushNotificationService::class.java)
        val weather: WeatherService = client.create(WeatherService::class.java)
        val summary: SummaryService = client.create(SummaryService::class.java)
        val account: AccountService = client.create(AccountService::class.java)
        val presentations: DevicePresentationService = retrofit(dns.canvasUrl).create(DevicePresentationService::class.java)
        val tts: TtsApi = retrofit(dns.publicUrl).create(TtsApi::class.java)
    }

    /**
     * It declares no members of its own, so the scene and rule repositories get CoreHooks with
     * nothing added.
     */
    private object Hooks : CoreHooks

    /**
     * The suspend method returns SmartClientResult directly, which the call adapter supplies; the
     * path is resolved against the client host.
     */
    internal interface AccountService {
        @GET("/users/me/socketaddress")
        suspend fun getSocketAddress(): SmartClientResult<SocketAddress>
    }

    /**
     * saGuid is nullable because the JSON key may be missing, in which case Gson leaves it null.
     */
    data class SocketAddress(@SerializedName("saGuid") val saGuid: String?)

    data class HomePresentations(val data: List<com.bratelor.smartclient.restclient.model.device.presentation.DevicePresentation>)

    data class DoorlockMembers(val members: List<DoorLockUser>)

    data class EulaPolicyVersions(val eulaPolicyVersions: List<EulaPolicyVersion>)

    /**
     * Unwraps the SmartClientResult with getOrThrow inside runCatching, so both a failed result
     * and any exception thrown while issuing the request end up as Result.failure.
     */
    private suspend fun <T : Any> call(request: suspend () -> SmartClientResult<T>): Result<T> =
        runCatching { request().getOrThrow() }

    /** The ids of all the user's locations. */
    private suspend fun allLocationIds(): List<String> = getLocations().getOrThrow().map { it.id }

    /** The user's location ids when the location origin is set, else none (the cloud's default scope). */
    private suspend fun locationIds(): List<String> =
        if (locationOrigin) allLocationIds() else emptyList()

    /**
     * These three return the same instance unchanged, so chaining through them keeps the current
     * location scope.
     */
    fun execution(): ExecutionRestClient = this

    fun doorlockMember(): ExecutionRestClient = this

    fun pushNotification(): ExecutionRestClient = this

    /**
     * Returns a new client over the same Services; the receiver keeps its own scope, so both can
     * be used side by side.
     */
    fun setLocationOrigin(): ExecutionRestClient = ExecutionRestClient(services, locationOrigin = true)

    /** With no token (Unauthenticated, unsent) or an error status (its HttpException) it throws, as the refresh that reads first expects. */
    suspend fun getLocations(): Result<List<Location>> = call { services.locations.getLocations() }
        .onFailure { if (it is SmartClientError.Unauthenticated) throw it }
        .map { it.body()?.items ?: throw retrofit2.HttpException(it) }

    /** The location last used on any client; with none stored, the first location when [fallbackToFirst]. */
    suspend fun getLastUsedLocation(fallbackToFirst: Boolean): Result<Location> = runCatching {
        // A stored id leads to a direct read of that location; with none stored, the whole list is
        // read instead.
        val id = call { services.settings.getLastUsedLocation() }.getOrThrow().locationId
        if (id != null) {
            call { services.locations.getLocation(id.toNonBlankValue()) }.getOrThrow()
        } else {
            // first { fallbackToFirst } matches the first location when fallbackToFirst is true.
            // When it is false, or the list is empty, it throws NoSuchElementException, which
            // runCatching returns as a failure.
            getLocations().getOrThrow().first { fallbackToFirst }
        }
    }

    suspend fun getRooms(): Result<List<Room>> = runCatching {
        // One rooms request is made per location and the lists are concatenated in location order;
        // the first failing request stops the loop, and a response without a body throws, which
        // also becomes a failure.
        allLocationIds().flatMap { id -> call { services.rooms.getRooms(id.toNonBlankValue()) }.getOrThrow().body()!!.items }
    }

    suspend fun getLocationUsers(): Result<List<LocationUser>> = runCatching {
        allLocationIds().flatMap { id ->
            val users = call { services.users.getLocationUsers(id.toNonBlankValue()) }.getOrThrow()
            // Per location the owner comes first, then members, then temporary members. With two
            // locations that each have an owner and one member, the list has 4 entries; a person
            // in both locations appears twice, because nothing removes duplicates.
            listOf(users.owner) + users.members + users.temporaryMembers
        }
    }

    suspend fun getDevices(): Result<List<Device>> = runCatching {
        // Empty unless the location origin is set; the same ids list goes to the request
        // unchanged.
        val ids = locationIds()
        call { services.devices.getDevices(ids, false, false, null, null, null, null, null, null, emptyList(), null) }
            .getOrThrow().body()!!.items
    }

    suspend fun getDeviceStatuses(): Result<List<DeviceCapabilityStatus>> = runCatching {
        val ids = locationIds()
        call { services.statuses.getDeviceCapabilityStatuses(ids, false, false, emptyList(), emptyList(), false) }
            .getOrThrow().body()!!.items
    }

    /** The health of the given devices, read from the health of every device the user reaches. */
    suspend fun getDeviceHealth(deviceIds: List<String>): Result<List<DeviceHealthData>> = runCatching {
        val ids = locationIds()
        // The health of every reachable device is fetched, then filtered locally. Result order
        // follows the cloud response, not deviceIds, and an id the cloud does not report is simply
        // absent; an empty deviceIds gives an empty list after a full request.
        call { services.health.getDeviceHealth(ids, false, false, null) }.getOrThrow().body()!!.items
            .filter { it.deviceId in deviceIds }
    }

    /** Fails when the cloud refuses any of the commands. */
    suspend fun executeCommandsV2(mainDeviceId: String, commands: List<Command>): Result<Unit> = runCatching {
        val results = call { services.commands.executeCommands(mainDeviceId.toNonBlankValue(), ExecuteCommandsRequest(commands), null) }
            .getOrThrow().results
        // check throws IllegalStateException, which runCatching returns as a failure. For example,
        // two results with one marked FAILED fail the call, and the message lists both results.
        check(results.none { it.status == CommandResult.Status.FAILED }) { "The cloud refused a command: $results" }
    }

    suspend fun getScenesV2(): Result<List<Scene>> = runCatching {
        // One scene request per location, scoped with LocationOnly, concatenated in location
        // order.
        allLocationIds().flatMap { id -> call { services.scenes.getScenes(SceneScopeFilter.LocationOnly(id)) }.getOrThrow() }
    }

    suspend fun executeSceneV3(locationId: String, sceneId: String): Result<Unit> =
        call { services.sceneService.executeScene(sceneId.toNonBlankValue(), locationId) }.map { }

    suspend fun getRulesV3(): Result<List<Rule>> = runCatching {
        allLocationIds().flatMap { id -> call { services.rules.getRules(RuleScopeFilter.LocationOnly(id)) }.getOrThrow() }
    }

    /**
     * true sends ENABLE and false sends DISABLE, always with the rule owned by the given location.
     */
    suspend fun updateRuleStatusV3(locationId: String, ruleId: String, status: Boolean): Result<Unit> = call {
        services.ruleService.updateRuleStatus(
            ruleId.toNonBlankValue(),
            if (status) RuleStatusUpdate.ENABLE else RuleStatusUpdate.DISABLE,
            RuleOwnerType.LOCATION,
            locationId,
        )
    }

    suspend fun getHomePresentation(): Result<HomePresentations> = runCatching {
        val ids = locationIds()
        // Uses the canvas-host service; the ids are empty unless the location origin is set.
        HomePresentations(call { services.presentations.getDevicePresentations(ids) }.getOrThrow().body()!!.items)
    }

    /** The users of every door lock in the location. */
    suspend fun getDoorlockMembers(locationId: String): Result<DoorlockMembers> = runCatching {
        // Asks for the location's devices with "lock" as the capability filter, then reads the
        // users of each lock in turn.
        val locks = call {
            services.devices.getDevices(listOf(locationId), false, false, null, listOf("lock"), null, null, null, null, emptyList(), null)
        }.getOrThrow().body()!!.items
        // Users of all locks are concatenated. Two locks with 3 and 1 users give 4 members, and a
        // user of both locks is listed twice; the first failing lock fails the whole call.
        DoorlockMembers(locks.flatMap { call { services.doorLocks.getDoorLockUsers(it.id) }.getOrThrow() })
    }

    /**
     * Reads the account's socket address from the client host; saGuid may be null.
     */
    suspend fun getSocketAddress(): Result<SocketAddress> = call { services.account.getSocketAddress() }

    /** Only the locale's country picks the policy versions; the location and device ids are not sent. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun getPolicyVersionList(locale: Locale, locationId: String?, deviceId: String?): Result<EulaPolicyVersions> =
        call { services.eula.getEulaPolicyVersions(locale) }.map { EulaPolicyVersions(it) }

    /**
     * Reads go through the locksmith repository, while createLocksmithValue writes through the raw
     * service with a non-blank key.
     */
    suspend fun getLocksmithValues(key: String): Result<JsonElement> = call { services.locksmith.getLocksmithValue(key) }

    suspend fun createLocksmithValue(key: String, value: JsonElement): Result<Unit> =
        call { services.locksmithService.setLocksmithValue(key.toNonBlankValue(), value) }

    /**
     * The service's response is dropped, leaving Result<Unit>.
     */
    suspend fun sendNotificationV2(request: NotificationRequest): Result<Unit> = call { services.push.sendNotification(request) }.map { }

    /** [locale] carries the text to speak, as the caller hands it; the language comes from the config. */
    suspend fun requestTtsPlayV3(deviceId: String, locale: String, ttsRequestConfig: TtsRequestConfig, volume: Int): Result<Unit> =
        call {
            // Sent to the public host; only volume is passed by name, and the positional order of
            // the other fields must match TtsPlayRequest's constructor.
            services.tts.playText(
                TtsPlayRequest(
                    deviceId, locale, ttsRequestConfig.language, ttsRequestConfig.voice, ttsRequestConfig.audioFormat,
                    ttsRequestConfig.provider, ttsRequestConfig.engine, volume = volume,
                ),
            )
        }.map { }

    /**
     * A blank locationId fails when the request is built, because it is wrapped as a non-blank
     * path value.
     */
    suspend fun getWeatherConditions(locationId: String): Result<WeatherConditions> =
        call { services.weather.getWeatherConditions(locationId.toNonBlankValue()) }

    /**
     * Only the cards of the summary response are returned.
     */
    suspend fun getLocationSummary(locationId: String): Result<List<LocationSummaryCard>> =
        call { services.summary.getLocationSummary(locationId.toNonBlankValue()) }.map { it.cards }

    companion object {
        /** The device id that policy requests made for the whole client (no single device) carry. */
        const val DC_ID = "DC"
    }
}
