/*
 * Checks ConfigurationEncoder's output and the migration of older configuration JSON. For the
 * routines package the encoder produces Base64 of a zip holding the JSON, which the test unzips
 * and decodes with MigrateConfigurationUseCase. For the calendar it produces Base64 of plain JSON.
 * A configuration with no groups encodes as an empty string. A separate test runs migration step 4
 * on version "8.0" JSON and checks which routines television commands stay selected.
 */
package com.samsung.android.service.stplatform.domain.usecase.configuration

import com.google.gson.JsonParser
import com.samsung.android.service.stplatform.domain.usecase.migration.ConfigurationMigrationStep
import com.samsung.android.service.stplatform.domain.usecase.migration.MigrateConfigurationUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationGroup
import com.samsung.android.service.stplatform.entity.constants.PackageName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Base64
import java.util.zip.ZipInputStream

/** The configuration string that callers keep (B2 writes it, E2/E8 read it back): encoding, and migration of older ones. */
class ConfigurationEncoderTest {
    /**
     * Builds a version "9.0" configuration holding one group per type passed in. With none passed,
     * it has no groups.
     */
    private fun configuration(vararg groups: ConfigurationGroupType) =
        Configuration("9.0", "user@example.com").apply { groups.forEach { addOrUpdateConfigurationGroup(ConfigurationGroup(it)) } }

    @Test
    fun routinesConfigurationIsZippedOthersAreNotAndBothReadBack() {
        val routines = Base64.getDecoder().decode(ConfigurationEncoder.encodeConfiguration(PackageName.ROUTINES.fullName, configuration(ConfigurationGroupType.BedTime)))
        // Reads only the first zip entry, which must hold the whole JSON.
        val json = ZipInputStream(routines.inputStream()).use { it.nextEntry; it.readBytes().decodeToString() }
        // Decoding goes through the migration use case, so a current configuration comes back with
        // its name and groups unchanged.
        val decoded = MigrateConfigurationUseCase()(PackageName.ROUTINES.fullName, json)
        assertEquals("user@example.com", decoded.saName)
        assertEquals(listOf(ConfigurationGroupType.BedTime), decoded.configurationGroups.map { it.configurationGroupType })

        val calendar = Base64.getDecoder().decode(ConfigurationEncoder.encodeConfiguration(PackageName.CALENDAR.fullName, configuration(ConfigurationGroupType.HomeStart)))
        // Not zipped, so the decoded bytes are the JSON text itself.
        assertTrue(calendar.decodeToString().startsWith("{"))
        // Without a group there is nothing to encode.
        assertEquals("", ConfigurationEncoder.encodeConfiguration(PackageName.CALENDAR.fullName, configuration()))
    }

    @Test
    fun routinesTelevisionThatIsSwitchedDoesNotAlsoShowATextNotification() {
        val old = JsonParser.parseString(
            """{"version":"8.0","configurationGroups":[{"devices":[{"type":"Television","availableActions":{"a":{"capabilities":[
              {"capabilityType":"Switch","commandInfoList":[{"commandType":"On","isSelected":true}]},
              {"capabilityType":"CustomTextNotification","commandInfoList":[{"commandType":"CustomDeviceNotification","isSelected":true}]}]}}}]}]}""",
        ).asJsonObject
        // Step 4 rewrites the version "8.0" tree for the routines package.
        val migrated = ConfigurationMigrationStep(4).transform(old, PackageName.ROUTINES.fullName)
        val capabilities = migrated["configurationGroups"].asJsonArray[0].asJsonObject["devices"].asJsonArray[0].asJsonObject
            .getAsJsonObject("availableActions").getAsJsonObject("a").getAsJsonArray("capabilities")
        // The step raises the version to "9.0".
        assertEquals("9.0", migrated["version"].asString)
        // Switch On stays selected while the custom text notification is deselected, in that
        // order.
        assertEquals(listOf(true, false), capabilities.map { it.asJsonObject.getAsJsonArray("commandInfoList")[0].asJsonObject["isSelected"].asBoolean })
    }
}
