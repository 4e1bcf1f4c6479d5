/*
 * Checks two parts of RefreshDeviceUseCase that work without the cloud or the local database. The
 * first is the broadcast to the wallet package when the set of door locks changes. The second is
 * the filtering of a device's components by the device policy. Every repository except policy and
 * preferences is a proxy that throws on any call, so either part touching the cloud or the
 * database would fail; the use case also keeps what it last reported between notifyToWallet calls,
 * so the first test's calls depend on their order.
 */
package com.samsung.android.service.stplatform.domain.usecase.userdata

import android.app.Application
import app.data.db.DevicePolicy
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PolicyRepository
import app.preferences.keys.RemoteDeviceDataRepository
import app.preferences.keys.RemoteUserDataRepository
import com.bratelor.smartclient.restclient.model.device.Capability
import com.bratelor.smartclient.restclient.model.device.Component
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.service.stplatform.data.di.DataStoreModule
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.DeviceAttributeType
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** D1/E1: what the device refresh keeps of each device, and when it tells the wallet app that the door locks changed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefreshDeviceUseCaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * A proxy for interface T that throws UnsupportedOperationException naming the called method,
     * so an unexpected call shows which method was reached.
     */
    private inline fun <reified T> cloudOrDatabase(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T

    /** The device policy: a television may use its switch and volume; no other type is listed. */
    private val policy = Proxy.newProxyInstance(PolicyRepository::class.java.classLoader, arrayOf(PolicyRepository::class.java)) { _, method, _ ->
        if (method.name == "getDevicePolicies") listOf(DevicePolicy("Television", listOf(CapabilityType.Switch, CapabilityType.AudioVolume)))
        else throw UnsupportedOperationException(method.name)
    } as PolicyRepository

    private val useCase = RefreshDeviceUseCase(
        app, cloudOrDatabase<LocalUserDataRepository>(), cloudOrDatabase<RemoteUserDataRepository>(), cloudOrDatabase<RemoteDeviceDataRepository>(),
        policy, PreferencesRepositoryImpl(PreferencesDataSource(DataStoreModule.providePreferencesDataStore(app))),
    )

    /**
     * A DeviceVO whose id doubles as its name and, unless one is given, its label.
     */
    private fun device(id: String, type: String, label: String = id) = DeviceVO(
        id, id, label, type, "oic.wk.d", "", "", "", "home", "Home", "Room", "room", true, "", "", emptyList(), emptyMap(), emptyList(),
    )

    /**
     * Broadcasts recorded by Robolectric's shadow application, narrowed to the data-updated
     * action.
     */
    private fun walletBroadcasts() = shadowOf(app).broadcastIntents.filter { it.action == "com.samsung.android.service.stplatform.ACTION_DATA_UPDATED" }

    @Test
    fun walletHearsOfDoorLocksOnlyWhenTheyChange() = runBlocking {
        val lock = device("lock-1", "SmartLock")
        // The same lock with the list reordered and a non-lock device beside it counts as no
        // change, so both calls together send only one broadcast.
        useCase.notifyToWallet(listOf(lock, device("light-1", "Light")))
        useCase.notifyToWallet(listOf(device("light-1", "Light"), lock))
        assertEquals(1, walletBroadcasts().size)
        walletBroadcasts()[0].let {
            // The broadcast targets the wallet package and carries exist true, with the lock ids
            // in value.
            assertEquals("com.samsung.android.spay", it.`package`)
            assertEquals(true, it.getBooleanExtra("exist", false))
            assertEquals(arrayListOf("lock-1"), it.getStringArrayListExtra("value"))
        }

        // A renamed lock counts as a change, and so does the last lock going away.
        useCase.notifyToWallet(listOf(device("lock-1", "SmartLock", "Front door")))
        useCase.notifyToWallet(emptyList())
        // The rename and the removal each add one broadcast, three in all; the last says exist
        // false because no lock remains.
        assertEquals(3, walletBroadcasts().size)
        assertEquals(false, walletBroadcasts()[2].getBooleanExtra("exist", true))
    }

    @Test
    fun componentsKeepOnlyPolicyCapabilitiesThatTheDeviceHasNotDisabled() = runBlocking {
        // One main component with three capabilities, none of them ephemeral.
        val main = Component("main", capabilities = listOf("switch", "audioVolume", "audioMute").map { Capability(it, isEphemeral = false) })
        // The sub component is dropped because it is listed under DisabledComponents.
        val tv = useCase.getFilteredComponents(
            "Television", "tv-2021", listOf(main, Component("sub", capabilities = emptyList())),
            mapOf(DeviceAttributeType.DisabledCapabilities to listOf("audioVolume"), DeviceAttributeType.DisabledComponents to listOf("sub")),
            emptyList(),
        )
        // Mute is not in the policy, volume is disabled by the device; a TV newer than 2017 gains text notification.
        assertEquals(mapOf("main" to listOf(CapabilityType.Switch, CapabilityType.CustomTextNotification)), tv)
        // Light has no policy entry, so main maps to an empty list; the key stays present, since a
        // missing key would give null and fail this check.
        assertEquals(emptyList<CapabilityType>(), useCase.getFilteredComponents("Light", "", listOf(main), emptyMap(), emptyList())["main"])
    }
}
