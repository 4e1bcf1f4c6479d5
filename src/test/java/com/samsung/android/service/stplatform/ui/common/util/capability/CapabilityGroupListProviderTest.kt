/*
 * Checks what getCapabilityGroupList returns for a caller package, a device type and a group type,
 * comparing the result with the provider's own shared lists and string ids. The groups helper
 * defaults the group type to NotDefined, which every case except the S_HEALTH ones uses.
 */
package com.samsung.android.service.stplatform.ui.common.util.capability

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The actions a caller may set for a device (B2 to B11): calendar and health alerts get their own
 * description-only groups, Smart View's lights the switch groups, and each call hands out a fresh copy.
 */
class CapabilityGroupListProviderTest {
    /**
     * Passes the caller's full package name, which is what the provider takes.
     */
    private fun groups(caller: PackageName, device: DeviceType, group: ConfigurationGroupType = ConfigurationGroupType.NotDefined) =
        CapabilityGroupListProvider.getCapabilityGroupList(caller.fullName, device, group)

    @Test
    fun eachCallerGetsItsGroupsForADevice() {
        val calendarTv = groups(PackageName.CALENDAR, DeviceType.Television).single()
        assertEquals(CapabilityGroupType.NO_GROUP, calendarTv.capabilityGroupType)
        assertEquals(StringResourceIds.calendar_tv_description, calendarTv.groupId)
        // The calendar gets an empty list for a light.
        assertTrue(groups(PackageName.CALENDAR, DeviceType.Light).isEmpty())

        val alertTv = groups(PackageName.S_HEALTH, DeviceType.Television, ConfigurationGroupType.EmergencyAlert).single()
        assertEquals(StringResourceIds.shealth_heart_rate_alert_tv_description, alertTv.groupId)
        // For an S_HEALTH caller, the BedTime groups of a TV begin with a turn-on group.
        assertEquals(CapabilityGroupType.TURN_ON, groups(PackageName.S_HEALTH, DeviceType.Television, ConfigurationGroupType.BedTime)[0].capabilityGroupType)

        assertEquals(CapabilityGroupListProvider.switchCapabilityGroups.map { it.capabilityGroupType },
            groups(PackageName.SMART_VIEW, DeviceType.Light).map { it.capabilityGroupType })
        // The clock gets the television groups even for a light.
        assertEquals(CapabilityGroupListProvider.televisionCapabilityGroups.map { it.groupId },
            groups(PackageName.CLOCK, DeviceType.Light).map { it.groupId })

        // Clearing a returned list must leave the provider's list intact: the next call still
        // returns the full count, so each call hands out its own copy.
        groups(PackageName.CLOCK, DeviceType.Light).clear()
        assertEquals(CapabilityGroupListProvider.televisionCapabilityGroups.size, groups(PackageName.CLOCK, DeviceType.Light).size)
    }
}
