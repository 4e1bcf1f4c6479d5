package com.samsung.android.service.stplatform.external.connector.processor

import android.app.Application
import android.os.Bundle
import androidx.room.Room
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.GsonHolder
import clientconfig.ClientConfiguration
import com.bratelor.smartclient.SmartClient
import com.bratelor.smartclient.manager.sse.SseLifecycleHolder
import com.bratelor.smartclient.manager.sse.SseLifecyclePolicy
import com.bratelor.smartclient.restclient.configuration.ClientAppInfo
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import com.bratelor.smartclient.restclient.configuration.DnsConfig
import com.bratelor.smartclient.restclient.configuration.RestLogLevel
import com.bratelor.smartclient.restclient.internal.CloudStandIn
import com.bratelor.smartclient.restclient.model.device.request.Command
import com.google.gson.Gson
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeListConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntityConverters
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitExecuteDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitStatusDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.auth.AuthData
import com.samsung.android.service.stplatform.data.datasource.remote.auth.SmartClientAuthenticator
import com.samsung.android.service.stplatform.data.repository.impl.LocalUserDataRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.RemoteDeviceDataRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceHealthUseCase
import com.samsung.android.service.stplatform.domain.usecase.status.GetDeviceStatusUseCase
import com.samsung.android.service.stplatform.domain.usecase.status.MonitorDeviceStatusUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

/** E7: a client watches a device through the connector's monitoring processor, built as ConnectorHubFactory builds it, on the cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MonitoringProcessorTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val cloud = CloudStandIn()
    private val gson = Gson()
    private val database = Room.inMemoryDatabaseBuilder(app, UserDatabase::class.java).addTypeConverter(DeviceAttributeListConverter(gson))
        .addTypeConverter(DeviceEntityConverters(gson)).addTypeConverter(GsonHolder(gson)).build()

    @After fun stop() { database.close(); cloud.close() }

    @Test
    fun aWatchedDevicesChangeReachesItsClientAndStopEndsTheWatch() = runBlocking {
        val auth = AuthData.newBuilder().setUserId("user-alex").setAccessToken(cloud.signIn()).setCc("US").setApiServer("localhost")
            .setExpiredTime(System.currentTimeMillis() + 3_600_000).build()
        val authenticator = SmartClientAuthenticator({ auth }, { auth })
        val url = cloud.baseUrl
        val client = SmartClient(app, ClientConfiguration(authenticator, ClientAppInfo("test", "1"), DnsConfig("Local", url, url, url, url, url, url, url, url, url, url, url),
            Locale.US, RestLogLevel.BODY, DebugConfig(), null), SseLifecycleHolder(SseLifecyclePolicy.NON_IDLE_ONLY))
        val execute = SmartKitExecuteDataSource(client, authenticator)
        val remote = RemoteDeviceDataRepositoryImpl(execute, SmartKitStatusDataSource(client, authenticator))
        val local = LocalUserDataRepositoryImpl(database)
        local.replaceAllDevices(listOf(DeviceEntity("3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31", "Lamp", "Living room lamp", "Light", "oic.d.light", "maker", "lamp-1", "ZIGBEE",
            "loc-home", "Home", "Living room", "room-living", true, emptyList(), emptyMap(), "", "", emptyMap(), null)))
        val statuses = GetDeviceStatusUseCase(local, remote, GetDeviceHealthUseCase(local, remote))
        val processor = MonitoringProcessor(MonitorDeviceStatusUseCase(remote, statuses))

        val replies = Channel<Pair<String, Response>>(Channel.UNLIMITED)
        processor.handle("com.samsung.android.calendar", Request(512, 4, Bundle().apply { putStringArrayList("device_id", arrayListOf("3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31")) })) { pkg, response -> replies.trySend(pkg to response) }
        withTimeout(15_000) {
            // On connecting, the watched device's whole status comes first.
            val (pkg, first) = replies.receive()
            assertEquals("com.samsung.android.calendar" to 512, pkg to first.responseCode)
            assertEquals("off", (first.extraBundle!!.getSerializable("value") as Map<*, *>)["Power"])
            execute.executeCommands("3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31", listOf(Command(capabilityId = "switch", command = "on")))
            val changed = replies.receive().second.extraBundle!!
            assertEquals("3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31", changed.getString("device_id"))
            assertEquals("on", (changed.getSerializable("value") as Map<*, *>)["Power"])
        }
        // The last package stopping leaves no watch running.
        processor.handle("com.samsung.android.calendar", Request(512, 8, null)) { _, _ -> }
        assertFalse(processor.monitoringJob!!.isActive)
    }
}
