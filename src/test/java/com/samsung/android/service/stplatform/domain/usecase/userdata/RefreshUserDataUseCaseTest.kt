/*
 * Checks RefreshUserDataUseCase against a Room user database and the app's DataStore preferences.
 * The use case is wired from a privacy-version check and the location, device and scene refresh
 * use cases. One fake cloud object serves every part as the remote repository and records which of
 * locations, scenes and rules were read, while its other calls throw. The tests expect the
 * location read to come first, and its failure to end the refresh with the last-refresh time
 * unchanged. A successful refresh stores the home, keeps only scenes the user may run and rules
 * the user may edit, and records a refresh time.
 */
package com.samsung.android.service.stplatform.domain.usecase.userdata

import android.app.Application
import androidx.room.Room
import app.preferences.keys.PolicyRepository
import app.preferences.keys.RemoteDeviceDataRepository
import app.preferences.keys.RemoteUserDataRepository
import com.bratelor.smartclient.manager.telemetry.analytics.model.ClickAnalytics
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.presentation.DevicePresentation
import com.bratelor.smartclient.restclient.model.eula.EulaPolicyVersion
import com.bratelor.smartclient.restclient.model.location.Location
import com.bratelor.smartclient.restclient.model.location.room.Room as CloudRoom
import com.bratelor.smartclient.restclient.model.rule.Rule
import com.bratelor.smartclient.restclient.model.rule.RulePermission
import com.bratelor.smartclient.restclient.model.scene.Scene
import com.bratelor.smartclient.restclient.model.scene.ScenePermission
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeListConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntityConverters
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.GsonHolder
import com.samsung.android.service.stplatform.data.datasource.local.datastore.AuthProtoDataSource
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.service.stplatform.data.di.DataStoreModule
import com.samsung.android.service.stplatform.data.repository.impl.LocalUserDataRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.ProtoRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.privacy.CheckPPVersionUpdatedUseCase
import com.samsung.android.service.stplatform.domain.usecase.privacy.GetPrivacyStatusUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Locale

/** D1/E1: the user-data refresh that app start runs, into the user database on the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefreshUserDataUseCaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    private val database = Room.databaseBuilder(app, UserDatabase::class.java, "user.db")
        .addTypeConverter(DeviceAttributeListConverter(gson)).addTypeConverter(DeviceEntityConverters(gson)).addTypeConverter(GsonHolder(gson))
        .build()
    private val local = LocalUserDataRepositoryImpl(database)
    private val preferences = PreferencesRepositoryImpl(PreferencesDataSource(DataStoreModule.providePreferencesDataStore(app)))

    /** The home-automation cloud as far as this refresh reads it; locations are null when it cannot be reached. */
    private class Cloud(val locations: List<Location>?, val scenes: List<Scene> = emptyList(), val rules: List<Rule> = emptyList()) : RemoteUserDataRepository {
        // Names of the reads made, in order, shared by every part the fake is handed to.
        val asked = mutableListOf<String>()
        // The read is recorded before the null check, so a failed locations read still shows up in
        // asked; a null list throws, acting like an unreachable network.
        override suspend fun getLocations() = locations.also { asked += "locations" } ?: throw IllegalStateException("no network")
        override suspend fun getScenes() = scenes.also { asked += "scenes" }
        override suspend fun getRules() = rules.also { asked += "rules" }
        // These reads are not served by the fake; each throws UnsupportedOperationException.
        override suspend fun getDevices(): List<Device> = throw UnsupportedOperationException()
        override suspend fun getRooms(): List<CloudRoom> = throw UnsupportedOperationException()
        override suspend fun getPresentations(): List<DevicePresentation> = throw UnsupportedOperationException()
        override suspend fun getSaGuid(): Result<String> = throw UnsupportedOperationException()
        override suspend fun getEulaPolicyVersion(locale: Locale): List<EulaPolicyVersion> = throw UnsupportedOperationException()
        override suspend fun createLocksmithValue(value: JsonElement) = throw UnsupportedOperationException()
        override fun writeTelemetry(action: ClickAnalytics.Action, vararg metadata: Map<String, Any?>) = throw UnsupportedOperationException()
        override suspend fun getDoorLockMembers(locationId: String): List<com.bratelor.smartclient.restclient.model.e2ee.DoorLockUser> = throw UnsupportedOperationException()
    }

    /**
     * Proxy for an interface whose every call throws UnsupportedOperationException with the method
     * name.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T

    /**
     * Builds a fresh use case per call. The same cloud goes to the privacy check, the privacy
     * status, and the location, device and scene refreshes, while the device refresh's remote
     * device repository and policy repository are throwing proxies.
     */
    private fun refresh(cloud: Cloud) = RefreshUserDataUseCase(
        app, preferences,
        CheckPPVersionUpdatedUseCase(preferences, ProtoRepositoryImpl(AuthProtoDataSource(DataStoreModule.provideAuthProtoDataStore(app))), cloud, GetPrivacyStatusUseCase(preferences, cloud)),
        RefreshLocationUseCase(local, cloud),
        RefreshDeviceUseCase(app, local, cloud, unused<RemoteDeviceDataRepository>(), unused<PolicyRepository>(), preferences),
        RefreshSceneUseCase(local, cloud),
    )

    @After
    fun close() = database.close()

    @Test
    fun unreachableCloudLeavesTheDataStaleAndReadsNothingElse() = runBlocking {
        // Null locations make getLocations throw.
        val cloud = Cloud(locations = null)
        // refreshUserData is expected to return normally even though the locations read threw.
        refresh(cloud).refreshUserData()
        // Only locations was read: scenes and rules are never asked for after that failure.
        assertEquals(listOf("locations"), cloud.asked)
        // The last-refresh time stays 0, so a failed refresh records no time.
        assertEquals(0L, preferences.getLastRefreshedForUserData().first())
    }

    @Test
    fun homeAndOnlyTheUsersRunnableScenesAndEditableRulesAreStored() = runBlocking {
        // One fixed time for every created and updated date; its value plays no part in the
        // checks.
        val time = DateTime(0L)
        // The cloud gives latitude and longitude as Float.
        val home = Location(id = "home-1", usernames = emptyList(), userUuids = emptyList(), name = "Home", _latitude = 37.5f, _longitude = 127f, createdDate = time, lastUpdatedDate = time)
        // A scene owned by home-1, with an icon URL built from its id and the given permissions.
        fun scene(id: String, vararg allowed: ScenePermission) =
            Scene(sceneId = id, name = id, actions = emptyList(), owner = Scene.Owner.Location("home-1"), dateCreated = time, dateUpdated = time, iconUrl = "http://icons/$id", permissions = allowed.toList())
        // An enabled rule owned by home-1 with the given permissions.
        fun rule(id: String, vararg allowed: RulePermission) =
            Rule(id = id, name = id, actions = emptyList(), status = Rule.Status.ENABLED, owner = Rule.Owner.Location("home-1"), dateCreated = time, dateUpdated = time, permissions = allowed.toList())
        // Each scene and rule has one permission: movie may be executed and view-only only
        // written, while night may be written and shared only executed.
        val cloud = Cloud(
            listOf(home),
            listOf(scene("movie", ScenePermission.EXECUTE_SCENES), scene("view-only", ScenePermission.WRITE_SCENES)),
            listOf(rule("night", RulePermission.WRITE_RULES), rule("shared", RulePermission.EXECUTE_RULES)),
        )

        refresh(cloud).refreshUserData()

        // The home is stored once with its id, name and latitude; the tolerance covers the Float
        // latitude widened to Double.
        local.getLocations().first().single().let {
            assertEquals("home-1" to "Home", it.locationId to it.locationName)
            assertEquals(37.5, it.latitude, 0.001)
        }
        // Only the executable scene is stored, and its icon URL gains a contentType=png query.
        assertEquals(listOf("movie" to "http://icons/movie?contentType=png"), local.getScenes().first().map { it.sceneId to it.sceneIconUrl })
        // Only the rule with write permission is stored, and its owning location id home-1 is
        // turned into the location name Home.
        assertEquals(listOf("night" to "Home"), local.getRules().first().map { it.ruleId to it.locationName })
        // A successful refresh records a positive last-refresh time.
        assertTrue(preferences.getLastRefreshedForUserData().first() > 0L)
    }
}
