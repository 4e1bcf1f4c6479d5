/*
 * Binds BrateLorKitCompatService under Robolectric and drives its binder with raw parcels. The
 * connector's bound service is replaced by a Messenger on the main looper that records each
 * Request and replies to main codes 2, 16 and 1024. The client's callback is a bare Binder that
 * records each string sent to it. Because replies arrive through the main looper, checks idle it
 * in waitFor until the expected request or answer appears.
 */
package com.samsung.android.sdk.stkit.compat

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.Parcel
import com.samsung.android.sdk.stkit.entity.control.DeviceControl
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** F1-F7: a client app's transactions on the SDK service, which talks to the connector (E0) by Messenger. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrateLorKitCompatServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Every Request the connector received, in arrival order. Tests look requests up by mainCode.
     */
    private val requests = mutableListOf<Request>()
    /**
     * Each string the callback received, nulls included, in arrival order.
     */
    private val answers = mutableListOf<String?>()

    /** The connector's side of E0, answering as CommandDispatcher does. */
    private val connector = Messenger(object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val request = msg.data.getParcelable<Request>("REQUEST")!!
            requests += request
            // Any other code gets no reply at all, because the else branch returns before sending.
            // The code 1 that close sends is only recorded.
            val response = when (request.mainCode) {
                2 -> Response(2, 2)
                16 -> Response(16, 4, Bundle().apply { putString("reason", "not_determined") })
                1024 -> Response(1024, 2, Bundle().apply { putString("value", "2") })
                else -> return
            }
            // The reply goes to the Messenger that the service placed in replyTo, with what set to
            // 16 and the response stored under RESPONSE.
            msg.replyTo.send(Message.obtain().apply { what = 16; data.putParcelable("RESPONSE", response) })
        }
    })

    /** The client's IDataCallback. */
    private val callback = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // Rejects any parcel that lacks this callback's interface token.
            data.enforceInterface("com.samsung.android.sdk.stkit.compat.IDataCallback")
            answers += data.readString()
            reply?.writeNoException()
            return true
        }
    }

    private fun bind(): IBinder {
        // Robolectric answers bindService for this intent with the connector Messenger's binder,
        // so the service's connection reaches the handler above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.samsung.android.service.stplatform.provider.BIND_USECASE_PROVIDE_SERVICE")
                .setPackage("com.samsung.android.service.stplatform"),
            ComponentName("com.samsung.android.service.stplatform", "ConnectorService"), connector.binder
        )
        return Robolectric.buildService(BrateLorKitCompatService::class.java).create().get().onBind(Intent())!!
    }

    private fun transact(binder: IBinder, code: Int, write: Parcel.() -> Unit = {}): Parcel {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        // Every call writes the service's interface token before its arguments.
        data.writeInterfaceToken("com.samsung.android.sdk.stkit.compat.ISTKitInteractionService")
        data.write()
        // A false return means the service does not handle this code.
        if (!binder.transact(code, data, reply, 0)) fail("transaction $code not handled")
        // Rethrows any exception the service wrote into the reply. Otherwise the reply is left
        // positioned at the return value.
        reply.readException()
        return reply
    }

    private fun waitFor(done: () -> Boolean) {
        // Runs up to 1000 rounds of idling plus a 10 ms sleep, about ten seconds, before failing
        // with the requests and answers seen so far.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("no answer; requests ${requests.map { it.mainCode }}, answers $answers")
    }

    @Test
    fun startConnectsAndCloseReleases() {
        val binder = bind()
        // Code 3 reads 0 before start, then 1 once the start request with code 2 has arrived, then
        // 0 again after close's code 1 request.
        assertEquals(0, transact(binder, 3).readInt())
        transact(binder, 1)
        waitFor { requests.any { it.mainCode == 2 } }
        // The first request recorded is start's, and it carries the calling package.
        assertEquals(app.packageName, requests.first().bundle!!.getString("package"))
        assertEquals(1, transact(binder, 3).readInt())
        transact(binder, 2)
        waitFor { requests.any { it.mainCode == 1 } }
        assertEquals(0, transact(binder, 3).readInt())
    }

    @Test
    fun controlAndMeasureGoToTheConnector() {
        val binder = bind()
        transact(binder, 1)
        val control = Bundle().apply { putString("value", "{\"deviceId\":\"light-1\"}"); putString("device_type", "Light") }
        val echo = transact(binder, 9) {
            writeString("Device"); writeInt(1); control.writeToParcel(this, 0); writeStrongBinder(callback)
        }
        // The call's own reply is 1; the control's result arrives later through the callback.
        assertEquals(1, echo.readInt())
        waitFor { answers.isNotEmpty() }
        // The connector's reply with reason not_determined reaches the client as the text
        // NOT_DETERMINED.
        assertEquals("NOT_DETERMINED", answers.removeAt(0))

        transact(binder, 8) { writeString("encoded"); writeInt(0); writeStrongBinder(callback) }
        waitFor { answers.isNotEmpty() }
        // The platform is 1.2 or newer (its versionCode), so the whole reply bundle comes back.
        assertEquals("Bundle[{value=2}]", answers.single())
        // The encoded string passes to the connector unchanged under value.
        val measure = requests.first { it.mainCode == 1024 }.bundle!!
        assertEquals("encoded", measure.getString("value"))
        assertEquals("1", measure.getString("group_id"))
    }

    @Test
    fun aPlainDeviceControlGoesToTheConnectorAsADeviceOfNoNamedType() {
        val binder = bind()
        transact(binder, 1)
        // The bundle comes from DeviceControl's own builder, not from hand-written keys. The
        // device type and command it produces show up in the request checked below.
        val control = DeviceControl("light-1").buildControlData()
        transact(binder, 9) { writeString("Device"); writeInt(1); control.writeToParcel(this, 0); writeStrongBinder(callback) }
        waitFor { answers.isNotEmpty() }
        val sent = requests.first { it.mainCode == 16 }.bundle!!
        assertEquals(listOf("None", """{"deviceId":"light-1","capabilities":[{"capabilityType":"Switch","commandInfoList":[{"commandType":"On","argumentInfo":{}}]}]}"""),
            listOf(sent.getString("device_type"), sent.getString("value")))
    }

    @Test
    fun withoutStartSupportedStatusIsFalseAndUnknownCodesAreRefused() {
        val binder = bind()
        // Called before start, code 4 answers the callback with false during the call itself,
        // since no wait comes before the check.
        transact(binder, 4) { writeStrongBinder(callback) }
        assertEquals(listOf("false"), answers)
        // An unknown code makes transact return false instead of throwing.
        assertFalse(binder.transact(99, Parcel.obtain().apply {
            writeInterfaceToken("com.samsung.android.sdk.stkit.compat.ISTKitInteractionService")
        }, Parcel.obtain(), 0))
    }
}
