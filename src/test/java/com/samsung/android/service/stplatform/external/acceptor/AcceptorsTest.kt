package com.samsung.android.service.stplatform.external.acceptor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.preferences.keys.AppPreferenceKeys
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationGroup
import com.samsung.android.service.stplatform.domain.usecase.configuration.ConfigurationEncoder
import com.samsung.android.service.stplatform.domain.usecase.configuration.NewConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.notification.SaveNotificationDeviceUseCase
import com.samsung.android.service.stplatform.entity.notification.NotificationDevice
import com.samsung.android.service.stplatform.util.SamsungAccountUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
    /**
     * Each test sets this through also, so tearDown can close the phone, which lets background
     * work settle and resets the device for the next test.
     */
    private var phone: Phone? = null

    @After
    fun tearDown() = phone!!.close()

    /**
     * Answers whatever the provider returns, so a null Bundle means the provider gave no answer to
     * this caller.
     */
    private fun Phone.call(caller: String, uid: Int, authority: String, method: String, arg: String? = null, extras: Bundle? = null): Bundle? {
        // The providers identify the caller by the package name the package manager gives for the
        // calling uid, so the uid and the name have to be set together.
        shadowOf(app.packageManager).setNameForUid(uid, caller)
        // Makes Binder.getCallingUid report uid inside the provider call, because the call runs on
        // the test thread rather than across a real binder.
        ShadowBinder.setCallingUid(uid)
        return app.contentResolver.call(Uri.parse("content://$authority"), method, arg, extras)
    }

    /** The provider's policy, announced after the app's start has loaded the defaults. */
    private fun Phone.withPolicy() {
        // The broadcast is sent only after this check passes, so the policy it announces is
        // applied after the start's defaults; the one-second idle gives the start's remaining
        // steps time to end.
        await { getPreferenceUseCase().isAccessiblePackage(PackageName.CALENDAR.fullName) }
        idle(1_000)
        broadcast(Intent("com.samsung.android.scpm.policy.UPDATE.STK_POLICY"))
        // The calendar's allowed-command value reaching 8191 shows that the broadcast policy, not
        // the default one, is now stored.
        await { getPreferenceUseCase().getAllowedCommand(PackageName.CALENDAR.fullName) == 8191 }
    }

    @Test
    fun theDataProviderAnswersListedCallersFromTheStoredData() {
        // No vendor account is added; this test reads no account data.
        val phone = Phone(account = false).also { phone = it }
        phone.withPolicy()
        val data = "com.samsung.android.service.stplatform.provider.data.app_data"
        // Light and Television are the answer for the calendar caller; the second call below, from
        // an unlisted package, gets null.
        val types = phone.call(PackageName.CALENDAR.fullName, 10200, data, "get_supported_device_types")!!
        assertEquals(listOf("Light", "Television"), types.getStringArrayList("devices"))
        // A package the policy does not list gets nothing.
        assertNull(phone.call("com.example.unlisted", 10201, data, "get_supported_device_types"))
    }

    @Test
    fun eachLegacyRoutineCommandGetsItsResultAndAnEncodedConfiguration() {
        // No full start is awaited here: the lamp is written straight into the device store below.
        val phone = Phone(account = false).also { phone = it }
        phone.withPolicy()
        val migration = "com.samsung.android.service.stplatform.provider.data.migration"
        val routines = PackageName.ROUTINES.fullName
        // At 44 characters this passes the length check, but its first 36 characters (a UUID's
        // length) are not a device id, so it is reported as NOT_DEVICE_ID with those 36
        // characters.
        val notAnId = "not-a-device-id-but-long-enough-to-be-one#on"
        // The phone stores a light of the user's (device ids are UUIDs); the legacy command turns it on.
        val lamp = "0b7c4e1e-2f3a-4c5d-8e9f-a0b1c2d3e4f5"
        runBlocking {
            // Arguments are positional; the first is the lamp's id, which the third command refers
            // to with the suffix #true.
            phone.use.getColorUseCase().replaceAllDevices(listOf(DeviceEntity(lamp, "Lamp", "Bedside lamp", "Light", "oic.d.light", "maker",
                "lamp-1", "ZIGBEE", "loc-home", "Home", "Bedroom", "room-bed", true, emptyList(), emptyMap(), "", "", emptyMap(), null)))
        }
        // The three commands get their results in the same order: "short" is too short, then the
        // non-id, then the lamp.
        val commands = Bundle().apply { putStringArrayList("routine_commands", arrayListOf("short", notAnId, "$lamp#true")) }
        val result = phone.call(routines, 10202, migration, "routine_legacy_migration", extras = commands)!!
        assertTrue(result.getBoolean("result"))
        // The trailing space after each error is part of the expected strings.
        assertEquals(listOf("TOO_SHORT(short) ", "NOT_DEVICE_ID(${notAnId.take(36)}) ", "NO_ERROR"), result.getStringArrayList("migration_result"))
        val encoded = result.getStringArrayList("encoded_configuration")!!
        // All three commands get a non-empty encoded configuration, including the two that failed.
        assertEquals(3, encoded.count { it.isNotEmpty() })
        // The routine's configuration holds the light, on.
        val device = runBlocking { phone.use.getConfigurationValueUseCase().decodeConfiguration(routines, encoded[2]) }
            .getConfigurationDeviceById(lamp, ConfigurationGroupType.NotDefined)!!
        // Both the device entry and its own setting have to be enabled.
        assertTrue(device.isEnabled && device.getDeviceSetting(lamp).isEnabled)
        // Of the light's one capability, only the On command is selected.
        assertEquals(listOf(CommandType.On), device.getDeviceAction(lamp).capabilities.single().commandInfoList.filter { it.isSelected }.map { it.commandType })
        // A configuration with a bedtime and an enabled sleep-time group keeps the sleep time, as the bedtime.
        val account = SamsungAccountUtils.getSamsungAccountName(phone.app)
        // Built with the app's current configuration version and the account name the app reports,
        // then encoded for the routines package below.
        val both = Configuration(NewConfigurationUseCase.CONFIGURATION_VERSION, account).apply {
            // The bedtime group is added disabled; the sleep-time group keeps its default state.
            addOrUpdateConfigurationGroup(ConfigurationGroup(ConfigurationGroupType.BedTime).apply { isEnabled = false })
            addOrUpdateConfigurationGroup(ConfigurationGroup(ConfigurationGroupType.SleepTime))
        }
        val extras = Bundle().apply { putString("encoded_configuration", ConfigurationEncoder.encodeConfiguration(routines, both)) }
        val replaced = phone.call(routines, 10202, migration, "replace_bedtime_sleeptime", extras = extras)!!.getString("encoded_configuration")!!
        val groups = runBlocking { phone.use.getConfigurationValueUseCase().decodeConfiguration(routines, replaced) }.configurationGroups
        // Two groups go in and one comes out: a BedTime group with id "2", enabled.
        assertEquals(listOf(Triple(ConfigurationGroupType.BedTime, "2", true)), groups.map { Triple(it.configurationGroupType, it.id, it.isEnabled) })
        // Without the commands the migration says so.
        val empty = phone.call(routines, 10202, migration, "routine_legacy_migration", extras = Bundle())!!
        // With a default of true, this check fails both when result is missing and when it is
        // true.
        assertFalse(empty.getBoolean("result", true))
        assertEquals("no_data", empty.getString("reason"))
    }

    @Test
    fun eachDataMethodAnswersFromWhatTheAppStores() {
        val phone = Phone().also { phone = it }
        phone.started()
        phone.withPolicy()
        val data = "com.samsung.android.service.stplatform.provider.data.app_data"
        val calendar = PackageName.CALENDAR.fullName
        // Every call through this helper comes from the calendar under uid 10210.
        fun call(method: String, arg: String? = null, extras: Bundle? = null) = phone.call(calendar, 10210, data, method, arg, extras)
        @Suppress("UNCHECKED_CAST")
        fun Bundle.rows(key: String) = getSerializable(key) as List<Map<String, String>>

        // The calendar's usable devices are those of its types that the cloud stand-in lists; scenes and automations as stored.
        val devices = call("get_device_list")!!.rows("devices")
        assertTrue(devices.any { it["type"] == "Light" })
        val tv = devices.single { it["type"] == "Television" }
        assertEquals(listOf("dev-tv", "Living room TV", "Television", "Home"), listOf(tv["id"], tv["label"], tv["type"], tv["location"]))
        assertEquals(listOf("scene-evening"), call("get_scene_list")!!.rows("scenes").map { it["id"] })
        assertEquals(listOf(listOf("rule-night", "true", "loc-home", "Home")),
            call("get_automation_list")!!.rows("automations").map { listOf(it["id"], it["isEnabled"], it["locationId"], it["location"]) })
        // Only checks that routine 213 resolves to some icon resource.
        assertTrue(call("get_routine_meta", "213")!!.getInt("iconResId") != 0)
        // Feature 2 (scenes) follows the policy's allowed codes: the calendar has 2048, the routines app has not.
        assertTrue(call("is_supported_feature", "2")!!.getBoolean("is_supported_feature"))
        // The routines app calls with its own uid, 10211.
        assertFalse(phone.call(PackageName.ROUTINES.fullName, 10211, data, "is_supported_feature", "2")!!.getBoolean("is_supported_feature"))
        assertTrue(call("st_platform_visibility")!!.getBoolean("is_usable"))
        val user = call("get_user_info")!!
        // The account name is the one Phone added to the account manager.
        assertEquals(true to "alex@localhost", user.getBoolean("hasSA") to user.getString("accountName"))
        assertEquals(Bundle.EMPTY, call("save_st_kit_using_status", extras = Bundle().apply { putBoolean("isEnabled", true) }))
        // The using status is kept as a JSON map from package name to "true" or "false" under
        // storedStatusMapKey.
        assertTrue(runBlocking { phone.use.getDeviceUseCase().getValue(AppPreferenceKeys.storedStatusMapKey, "").first() }.contains("\"$calendar\":\"true\""))
        assertTrue(call("get_description_for_device_type", "Light")!!.getInt("descriptionResId") != 0)
        // Only the companion app reads a device's alert settings: those that its alert screen stored.
        assertNull(call("get_notification_settings", "dev-stick"))
        // Stores dev-stick's alert entry directly, as the companion app's alert screen would.
        runBlocking { SaveNotificationDeviceUseCase(phone.use.getDeviceUseCase())(NotificationDevice("dev-stick", "{}", "", "", "")) }
        val alerts = phone.call(PackageName.ST_APP.fullName, 10212, data, "get_notification_settings", "dev-stick")!!
        // The call and message settings come from the entry stored just above.
        assertEquals(false to true, alerts.getBoolean("call_setting") to alerts.getBoolean("message_setting"))
    }
}
