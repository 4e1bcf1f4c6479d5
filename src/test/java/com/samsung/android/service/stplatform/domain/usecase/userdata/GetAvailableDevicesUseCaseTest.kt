/*
 * Checks which stored devices and capabilities GetAvailableDevicesUseCase offers a caller package.
 * The policy is first served by a Robolectric content provider and taken into a Room policy
 * database. Each test edits the provider's shared policy text, announces it, stores devices in a
 * Room user database, and queries the use case's flow for the calendar package, with or without a
 * configuration group. The edited policy decides the outcome, so the order is edit, announce,
 * store, query, and the shared policy text is put back after each test.
 */
package com.samsung.android.service.stplatform.domain.usecase.userdata

import android.app.Application
import androidx.room.Room
import app.policy.GsonHolder
import com.google.gson.Gson
import com.samsung.android.scpm.policy.PolicyProviderStandIn
import com.samsung.android.service.stplatform.data.datasource.local.database.common.CapabilityTypeConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.PolicyDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.MandatoryCapabilityConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeListConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntityConverters
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.service.stplatform.data.di.DataStoreModule
import com.samsung.android.service.stplatform.data.repository.impl.LocalUserDataRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.PolicyRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.ScpmRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.policy.InitializeScpmUseCase
import com.samsung.android.service.stplatform.domain.usecase.policy.UpdatePolicyUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scpm.policy.ScpmPolicyProvider
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.GsonHolder as UserGsonHolder

/** E4/E6/A2: which of the stored devices a caller may use, after the policy provider's policy came in (E0/D3). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetAvailableDevicesUseCaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    /**
     * Two Room databases on the Robolectric application: UpdatePolicyUseCase fills the policy
     * database and PolicyRepositoryImpl reads it, while the user database holds the devices
     * through LocalUserDataRepositoryImpl.
     */
    private val policyDatabase = Room.databaseBuilder(app, PolicyDatabase::class.java, "policy.db")
        .addTypeConverter(GsonHolder(gson)).addTypeConverter(MandatoryCapabilityConverter(gson)).addTypeConverter(CapabilityTypeConverter(gson)).build()
    private val userDatabase = Room.databaseBuilder(app, UserDatabase::class.java, "user.db")
        .addTypeConverter(DeviceAttributeListConverter(gson)).addTypeConverter(DeviceEntityConverters(gson)).addTypeConverter(UserGsonHolder(gson)).build()
    private val local = LocalUserDataRepositoryImpl(userDatabase)
    /**
     * Policy provider client for the Configuration policy, shared by the initialization and the
     * policy update.
     */
    private val provider = ScpmPolicyProvider(app, "YOUR_APP_ID", "Configuration")
    /**
     * The unedited policy text, saved so that each test can edit the shared POLICIES map and
     * close() can put the text back.
     */
    private val standInPolicy = PolicyProviderStandIn.POLICIES["Configuration"]

    @After
    fun close() {
        // Restoring matters because POLICIES is a shared map: an edit left in it would change what
        // the provider serves to later tests.
        PolicyProviderStandIn.POLICIES["Configuration"] = standInPolicy
        policyDatabase.close()
        userDatabase.close()
    }

    /**
     * A user-database device whose id doubles as its name and label, located in home, with the
     * given capabilities on its main component only.
     */
    private fun device(id: String, type: String, vararg main: CapabilityType) = DeviceEntity(
        id, id, id, type, "oic.d", "maker", "p", "ZIGBEE", "home", "Home", "Room", "room", false, emptyList(), emptyMap(), "", "", mapOf("main" to main.toList()), null,
    )

    /** The policy provider announces the stand-in's (edited) policy, and the app takes it in. */
    private suspend fun announcePolicy() {
        // Registers the provider class under its authority, so that content resolver calls to
        // AUTHORITY reach it.
        Robolectric.setupContentProvider(PolicyProviderStandIn::class.java, PolicyProviderStandIn.AUTHORITY)
        // Initialization is asserted to return true, so a failure stops the test here rather than
        // later at a device assertion.
        assertTrue(InitializeScpmUseCase(app, provider)(true))
        // Pulls the policy through ScpmRepositoryImpl into the policy database, with a preferences
        // repository over the app's DataStore.
        UpdatePolicyUseCase(PreferencesRepositoryImpl(PreferencesDataSource(DataStoreModule.providePreferencesDataStore(app))), ScpmRepositoryImpl(provider, policyDatabase))()
    }

    /**
     * replaceFirst edits only the first Light entry; if the searched text is not found, the policy
     * stays unchanged and the expected lists no longer hold.
     */
    @Test
    fun callerSeesOnlyDevicesAndCapabilitiesItsPolicyCovers() = runBlocking {
        // The calendar's (first) Light entry has its switch in the HomeStart group.
        PolicyProviderStandIn.POLICIES["Configuration"] = standInPolicy!!.replaceFirst(
            "{\"deviceType\":\"Light\",\"groupCapabilities\":{\"NotDefined\":",
            "{\"deviceType\":\"Light\",\"groupCapabilities\":{\"HomeStart\":",
        )
        // Announcing after the edit means the database holds the HomeStart version of the Light
        // entry.
        announcePolicy()
        // Three devices: a lamp with switch and level, a television with mute, and a lock.
        local.replaceAllDevices(listOf(
            device("lamp", "Light", CapabilityType.Switch, CapabilityType.SwitchLevel),
            device("tv", "Television", CapabilityType.AudioMute),
            device("lock", "SmartLock", CapabilityType.Lock),
        ))

        val useCase = GetAvailableDevicesUseCase(local, PolicyRepositoryImpl(app, policyDatabase))
        // The lamp keeps only its switch; the television has nothing the policy allows; locks are not the calendar's.
        assertEquals(listOf("lamp" to listOf(CapabilityType.Switch)),
            useCase.getAvailableDevices(PackageName.CALENDAR.fullName, null).first().map { it.deviceId to it.deviceCapabilityList })
        // BedTime gives nothing: after the edit the Light entry has no BedTime group, so even the
        // lamp is left out.
        assertEquals(emptyList<String>(), useCase.getAvailableDevices(PackageName.CALENDAR.fullName, ConfigurationGroupType.BedTime).first().map { it.deviceId })
    }

    @Test
    fun aGroupsDevicesHaveOnlyThatGroupsCapabilities() = runBlocking {
        // The calendar's Light entry sets the level at bedtime, beside the switch of its NotDefined group.
        PolicyProviderStandIn.POLICIES["Configuration"] = standInPolicy!!.replaceFirst(
            "{\"deviceType\":\"Light\",\"groupCapabilities\":{",
            "{\"deviceType\":\"Light\",\"groupCapabilities\":{\"BedTime\":[{\"capabilityType\":\"SwitchLevel\",\"commandInfo\":[]}],",
        )
        // The policy with the added BedTime group is announced before the lamp is stored.
        announcePolicy()
        local.replaceAllDevices(listOf(device("lamp", "Light", CapabilityType.Switch, CapabilityType.SwitchLevel)))

        val useCase = GetAvailableDevicesUseCase(local, PolicyRepositoryImpl(app, policyDatabase))
        // For BedTime only SwitchLevel survives, as the one capability listed in that group.
        assertEquals(listOf(CapabilityType.SwitchLevel),
            useCase.getAvailableDevices(PackageName.CALENDAR.fullName, ConfigurationGroupType.BedTime).first().single().deviceCapabilityList)
        // With no group the lamp gets the capabilities of all its Light groups together: Switch
        // from NotDefined and SwitchLevel from BedTime.
        assertEquals(listOf(CapabilityType.Switch, CapabilityType.SwitchLevel),
            useCase.getAvailableDevices(PackageName.CALENDAR.fullName, null).first().single().deviceCapabilityList)
    }
}
