package com.samsung.android.service.stplatform.external.acceptor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.external.Phone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBinder

/** E12, E13: other apps call the data and migration providers of the manifest. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AcceptorsTest {
    private var phone: Phone? = null

    @After
    fun tearDown() = phone!!.close()

    private fun Phone.call(caller: String, uid: Int, authority: String, method: String, arg: String? = null, extras: Bundle? = null): Bundle? {
        shadowOf(app.packageManager).setNameForUid(uid, caller)
        ShadowBinder.setCallingUid(uid)
        return app.contentResolver.call(Uri.parse("content://$authority"), method, arg, extras)
    }

    /** The provider's policy, announced after the app's start has loaded the defaults. */
    private fun Phone.withPolicy() {
        await { getPreferenceUseCase().isAccessiblePackage(PackageName.CALENDAR.fullName) }
        idle(1_000)
        broadcast(Intent("com.samsung.android.scpm.policy.UPDATE.STK_POLICY"))
        await { getPreferenceUseCase().getAllowedCommand(PackageName.CALENDAR.fullName) == 8191 }
    }

    @Test
    fun theDataProviderAnswersListedCallersFromTheStoredData() {
        val phone = Phone(account = false).also { phone = it }
        phone.withPolicy()
        val data = "com.samsung.android.service.stplatform.provider.data.app_data"
        val types = phone.call(PackageName.CALENDAR.fullName, 10200, data, "get_supported_device_types")!!
        assertEquals(listOf("Light", "Television"), types.getStringArrayList("devices"))
        // A package the policy does not list gets nothing.
        assertNull(phone.call("com.example.unlisted", 10201, data, "get_supported_device_types"))
    }

    @Test
    fun eachLegacyRoutineCommandGetsItsResultAndAnEncodedConfiguration() {
        val phone = Phone(account = false).also { phone = it }
        phone.withPolicy()
        val migration = "com.samsung.android.service.stplatform.provider.data.migration"
        val routines = PackageName.ROUTINES.fullName
        val notAnId = "not-a-device-id-but-long-enough-to-be-one#on"
        val commands = Bundle().apply { putStringArrayList("routine_commands", arrayListOf("short", notAnId)) }
        val result = phone.call(routines, 10202, migration, "routine_legacy_migration", extras = commands)!!
        assertTrue(result.getBoolean("result"))
        assertEquals(listOf("TOO_SHORT(short) ", "NOT_DEVICE_ID(${notAnId.take(36)}) "), result.getStringArrayList("migration_result"))
        assertEquals(2, result.getStringArrayList("encoded_configuration")!!.count { it.isNotEmpty() })
        // Without the commands the migration says so.
        val empty = phone.call(routines, 10202, migration, "routine_legacy_migration", extras = Bundle())!!
        assertFalse(empty.getBoolean("result", true))
        assertEquals("no_data", empty.getString("reason"))
    }
}
