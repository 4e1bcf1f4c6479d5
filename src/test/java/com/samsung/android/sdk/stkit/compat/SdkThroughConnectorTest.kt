package com.samsung.android.sdk.stkit.compat

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.external.Phone
import com.samsung.android.service.stplatform.external.connector.hub.ConnectorService
import com.samsung.android.service.stplatform.external.connector.processor.RequestProcessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBinder
import org.robolectric.util.ReflectionHelpers

/** F1-F6: a client app's SDK service talks to the platform's own connector (E0), which the phone hands it on bind. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SdkThroughConnectorTest {
    private var phone: Phone? = null
    private val answers = mutableListOf<String>()

    @After
    fun tearDown() = phone!!.close()

    /** A client's IDataCallback (or IBundleCallback: its "value") that records what it is sent under [name]. */
    private fun callback(name: String, bundle: Boolean = false) = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            data.enforceInterface("com.samsung.android.sdk.stkit.compat.I${if (bundle) "Bundle" else "Data"}Callback")
            val text = if (bundle) Bundle.CREATOR.createFromParcel(data.apply { readInt() }).getString("value") else data.readString()
            synchronized(answers) { answers += "$name $text" }
            reply?.writeNoException()
            return true
        }
    }

    private fun transact(binder: android.os.IBinder, code: Int, write: Parcel.() -> Unit = {}) {
        val data = Parcel.obtain().apply { writeInterfaceToken("com.samsung.android.sdk.stkit.compat.ISTKitInteractionService"); write() }
        binder.transact(code, data, Parcel.obtain(), 0)
    }

    @Test
    fun aClientControlsADeviceThroughTheSdkAndTheConnector() {
        val phone = Phone().also { phone = it }
        phone.started()
        phone.broadcast(Intent("com.samsung.android.scpm.policy.UPDATE.STK_POLICY"))
        phone.await { getPreferenceUseCase().getAllowedCommand(PackageName.CALENDAR.fullName) == 8191 }
        val app = phone.app
        // The SDK runs inside the calendar app.
        val calendar = PackageName.CALENDAR.fullName
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = calendar; applicationInfo = ApplicationInfo().also { it.packageName = calendar; it.uid = 10300 }
        })
        shadowOf(app.packageManager).setPackagesForUid(10300, calendar)
        ShadowBinder.setCallingUid(10300)
        val connect = Intent("com.samsung.android.service.stplatform.provider.BIND_USECASE_PROVIDE_SERVICE").setPackage(app.packageName)
        val connector = Robolectric.buildService(ConnectorService::class.java, connect).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(connect, ComponentName(app, ConnectorService::class.java), connector.onBind(connect))
        val sdk = Robolectric.buildService(BrateLorKitCompatService::class.java).create().get().onBind(Intent())!!

        transact(sdk, 1)
        phone.idle(1_000)
        val on = Bundle().apply {
            putString("value", "{\"deviceId\":\"3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31\",\"capabilities\":[{\"capabilityType\":\"Switch\",\"commandInfoList\":[{\"commandType\":\"On\",\"argumentInfo\":{}}]}]}")
            putString("device_type", "Light")
        }
        val answered = { name: String -> phone.awaitValue(read = { synchronized(answers) { answers.toList() } }) { list -> list.any { it.startsWith(name) } } }
        // Data updates (5) and the supported status (4) ask the connector whether the caller has usable devices (128);
        // the supported status reads the data provider's visibility first. The SDK keeps one callback a code: one at a time.
        transact(sdk, 5) { writeStrongBinder(callback("updates")) }
        answered("updates")
        transact(sdk, 4) { writeStrongBinder(callback("supported")) }
        answered("supported")
        transact(sdk, 9) { writeString("Device"); writeInt(1); on.writeToParcel(this, 0); writeStrongBinder(callback("control")) }
        answered("control")
        assertEquals(listOf("updates {value=true}", "supported true", "control SUCCESS"), answers)
        // A control sent without its bundle is answered as well.
        transact(sdk, 9) { writeString("Device"); writeInt(0); writeStrongBinder(callback("bare")) }
        answered("bare")
        // Watching the lamp (6) gives its status from the connector (512): the map under "value", as text.
        transact(sdk, 6) { writeStringList(listOf("3f8a1c52-7d4e-4b9a-a6c1-5e2f0d9b7a31")); writeStrongBinder(callback("status", bundle = true)) }
        answered("status")
        assertTrue(answers.last(), answers.last().contains("Power=on"))
        // Removing the watch (7) stops it at the connector (512 STOP): with no package left, its watch ends.
        val monitoring = ReflectionHelpers.getField<RequestProcessors>(connector.commandDispatcher, "requestProcessor").monitoringProcessor
        assertTrue(monitoring.monitoringJob!!.isActive)
        transact(sdk, 7)
        phone.awaitValue(read = { monitoring.monitoringJob!!.isActive }) { !it }
    }
}
