/*
 * Checks what ExecutionDataBuilder produces from a base64-encoded configuration that a caller
 * package sends for one chosen group. The builder takes its inputs as lambdas: an account check, a
 * decoder that here migrates the configuration JSON, a device list, and three further lists left
 * empty. The tests expect these results: only devices still at the location the configuration
 * recorded run, and the caller's text fills the custom notification. A foreign account gives no
 * devices, and unreadable input gives null.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute

import com.samsung.android.service.stplatform.domain.usecase.migration.MigrateConfigurationUseCase
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** What a configuration sent by a partner app runs, as ExecuteConfigurationUseCase builds it. */
class ExecutionDataBuilderTest {
    /**
     * A television DeviceVO whose id doubles as its name and label, and whose location id doubles
     * as its location name.
     */
    private fun device(id: String, locationId: String) = DeviceVO(
        id, id, id, "Television", "oic.d.tv", "", "", "", locationId, locationId, "Room", "room", false, "", "", emptyList(), emptyMap(), emptyList(),
    )

    // Two groups; in the second, both TVs are chosen at home with a mute and a text alert.
    private val configuration = """{"version":"9.0","saName":"alex@localhost","configurationGroups":[
        {"id":"g1","configurationGroupType":"BedTime","devices":[]},
        {"id":"g2","configurationGroupType":"RoutineStart","scenes":[],"devices":[{"type":"Television","isEnabled":true,
          "idAndLocations":{"tv-1":"home","tv-2":"home"},"notificationMessages":{},
          "idAndSettings":{"tv-1":{"isEnabled":true,"actionId":"a"},"tv-2":{"isEnabled":true,"actionId":"a"}},
          "availableActions":{"a":{"capabilities":[
            {"capabilityType":"AudioMute","isEnabled":true,"commandInfoList":[{"isSelected":true,"commandType":"Mute","argumentInfo":{}}]},
            {"capabilityType":"CustomTextNotification","isEnabled":true,"commandInfoList":[{"isSelected":true,"commandType":"CustomDeviceNotification","argumentInfo":{}}]}]}}}]}]}"""

    /**
     * Builds for group g2 with the caller's text from ByConfiguration. The account lambda accepts
     * only the given account, so passing another account makes the configuration's saName fail the
     * check.
     */
    private fun build(encoded: String, account: String = "alex@localhost") = runBlocking {
        ExecutionDataBuilder(
            ByConfiguration("com.example.caller", encoded, "g2", "Call from Bo", null, "Bo is calling", null),
            { it == account }, { MigrateConfigurationUseCase()("com.example.caller", it) },
            // tv-2 has moved to the office since the configuration was made.
            { listOf(device("tv-1", "home"), device("tv-2", "office")) }, { emptyList() }, { emptyList() }, { emptyList() },
        )
    }

    @Test
    fun theChosenGroupsDevicesRunWhereTheyStandWithTheCallersText() {
        val data = build(Base64.getEncoder().encodeToString(configuration.toByteArray()))!!
        // tv-2 is dropped because its current location, office, differs from home, the location
        // recorded for it in idAndLocations.
        assertEquals(listOf("tv-1"), data.devices.map { it.deviceId })
        // Capability names come out with a lowercase first letter. The empty argumentInfo of
        // CustomDeviceNotification is filled with CustomText, taken from ByConfiguration's fourth
        // argument.
        assertEquals(
            listOf("audioMute/Mute/{}", "customTextNotification/CustomDeviceNotification/{CustomText=Call from Bo}"),
            data.devices[0].controls.map { "${it.capability}/${it.command}/${it.argument}" },
        )
        assertEquals(false, data.isRadiusFixed)
    }

    @Test
    fun anotherAccountsConfigurationRunsNothingAndUnreadableInputIsRefused() {
        // A mismatched account still yields non-null data, only with no devices, while a string
        // that is not base64 yields null.
        assertEquals(emptyList<Any>(), build(Base64.getEncoder().encodeToString(configuration.toByteArray()), "sam@localhost")!!.devices)
        assertNull(build("not base64 !"))
    }
}
