package com.samsung.android.service.stplatform.external.connector.hub

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.external.Phone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBinder

/** E0: other apps bind the connector service from the manifest and send it requests by Messenger. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConnectorServiceTest {
    private var phone: Phone? = null
    private val replies = mutableListOf<Response>()
    private val replyTo = Messenger(object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            message.data.classLoader = Response::class.java.classLoader
            replies += message.data.getParcelable<Response>("RESPONSE")!!
        }
    })

    @After
    fun tearDown() = phone!!.close()

    /** Binds the connector as the app [caller] (installed with its own uid) does. */
    private fun Phone.bind(caller: String, uid: Int): Messenger {
        val info = PackageInfo().apply { packageName = caller; applicationInfo = ApplicationInfo().also { it.packageName = caller; it.uid = uid } }
        shadowOf(app.packageManager).installPackage(info)
        shadowOf(app.packageManager).setPackagesForUid(uid, caller)
        ShadowBinder.setCallingUid(uid)
        val intent = Intent("com.samsung.android.service.stplatform.provider.BIND_USECASE_PROVIDE_SERVICE").setPackage(app.packageName)
        val type = Class.forName(app.packageManager.resolveService(intent, 0)!!.serviceInfo.name).asSubclass(android.app.Service::class.java)
        return Messenger(Robolectric.buildService(type, intent).create().get().onBind(intent))
    }

    /** Sends [request] and waits for its reply. */
    private fun Phone.ask(service: Messenger, request: Request): Response {
        replies.clear()
        service.send(Message.obtain().apply { data.putParcelable("REQUEST", request); replyTo = this@ConnectorServiceTest.replyTo })
        return awaitValue(read = { replies.toList() }) { it.isNotEmpty() }.first()
    }

    private fun bundleOf(vararg pairs: Pair<String, Any>) = Bundle().apply {
        pairs.forEach { (key, value) -> if (value is String) putString(key, value) else putStringArrayList(key, ArrayList(value as List<String>)) }
    }

    @Test
    fun aListedCallerIsServedFromItsFirstRequestAndOthersAreRefused() {
        val phone = Phone(account = false).also { phone = it }
        // The app's start loads the default policies (the phone ran it at boot, before any app calls).
        phone.await { getPreferenceUseCase().isAccessiblePackage(PackageName.CALENDAR.fullName) }
        val calendar = phone.bind(PackageName.CALENDAR.fullName, 10100)
        val bound = phone.ask(calendar, Request(2, 0, bundleOf("value" to "client-1")))
        assertEquals(listOf(2, 2, 4), listOf(bound.responseCode, bound.resultCode, bound.extraBundle!!.getInt("version")))
        // The default policy lets the calendar refresh (4) but not control things (16).
        assertEquals("Not allowed package", phone.ask(calendar, Request(16, 0, Bundle())).extraBundle!!.getString("reason"))

        val other = phone.bind("com.example.unlisted", 10101)
        val refused = phone.ask(other, Request(2, 0, bundleOf("value" to "client-1")))
        assertEquals(4, refused.resultCode)
        assertEquals("Not allowed package", refused.extraBundle!!.getString("reason"))
    }

    @Test
    fun unknownCodesAndRequestsWithoutABundleTakeTheirPaths() {
        val phone = Phone(account = false).also { phone = it }
        phone.await { getPreferenceUseCase().isAccessiblePackage(PackageName.CALENDAR.fullName) }
        phone.idle(1_000)
        phone.broadcast(Intent("com.samsung.android.scpm.policy.UPDATE.STK_POLICY"))
        phone.await { getPreferenceUseCase().getAllowedCommand(PackageName.CALENDAR.fullName) == 8191 }
        val calendar = phone.bind(PackageName.CALENDAR.fullName, 10103)
        // Without a bundle the client binds under the shared id "0000".
        assertEquals(2, phone.ask(calendar, Request(2, 0, null)).resultCode)
        // 256 is allowed by the policy but no processor serves it.
        val unknown = phone.ask(calendar, Request(256, 0, Bundle()))
        assertEquals(listOf(256, 4), listOf(unknown.responseCode, unknown.resultCode))
        assertNull(unknown.extraBundle)
    }
}
