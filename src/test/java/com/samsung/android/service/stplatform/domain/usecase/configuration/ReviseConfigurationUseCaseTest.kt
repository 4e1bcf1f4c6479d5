/*
 * Checks that revising a decoded routines configuration replaces a fan-mode argument that the
 * stored air purifier does not list among its supported modes. Each case writes the device's
 * supported modes into a Room user database. It then migrates a fixed configuration that asks
 * device d1 for the turbo fan mode and runs the revision against that database. The argument is
 * read back from the same configuration object, so the revision is expected to change that object
 * in place.
 */
package com.samsung.android.service.stplatform.domain.usecase.configuration

import android.app.Application
import androidx.room.Room
import app.device.mapping.DeviceMappers
import com.google.gson.Gson
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeListConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntityConverters
import com.samsung.android.service.stplatform.data.repository.impl.LocalUserDataRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.migration.MigrateConfigurationUseCase
import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.st.DeviceStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.GsonHolder as UserGsonHolder

/** E8/B2: a decoded configuration is revised against the stored device: a fan mode the air purifier lacks falls back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviseConfigurationUseCaseTest {
    /**
     * Returns the FanMode argument left in the configuration after revision, given the device's
     * supported-mode list as a JSON array string.
     */
    private fun fanMode(supported: String): String? = runBlocking {
        val gson = Gson()
        // The four calls in one test open the same named database file on the Robolectric
        // application, each with the three Gson-based type converters.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), UserDatabase::class.java, "user.db")
            .addTypeConverter(DeviceAttributeListConverter(gson)).addTypeConverter(DeviceEntityConverters(gson)).addTypeConverter(UserGsonHolder(gson)).build()
        val local = LocalUserDataRepositoryImpl(db)
        // Stores d1 as an AirPurifier whose supportedAcFanModes attribute holds the given list; d1
        // is the id the configuration's idAndSettings uses.
        local.replaceAllDeviceAttributes(listOf(DeviceMappers.toAttributeEntity(DeviceStatus("d1", mapOf("supportedAcFanModes" to supported)), "AirPurifier")))
        val configuration = MigrateConfigurationUseCase()(PackageName.ROUTINES.fullName,
            """{"version":"9.0","saName":"u","configurationGroups":[{"configurationGroupType":"BedTime","devices":[{"type":"AirPurifier",
              "idAndSettings":{"d1":{"isEnabled":true,"actionId":"a"}},"availableActions":{"a":{"capabilities":[{"capabilityType":"AirConditionerFanMode",
              "commandInfoList":[{"commandType":"SetFanMode","argumentInfo":{"FanMode":"turbo"}}]}]}}}]}]}""")
        // The revision works on the object it is given, which is why the answer is read from
        // configuration and not from a return value.
        LocalUserDataUseCase(local).reviseConfiguration(PackageName.ROUTINES.fullName, configuration)
        // Closing before the read does no harm, because the argument comes from the in-memory
        // configuration and not from the database.
        db.close()
        configuration.configurationGroups[0].devices[0].availableAction["a"]!!.capabilities[0].commandInfoList[0].argumentInfo[ArgumentType.FanMode]
    }

    @Test
    fun unsupportedFanModeFallsBackToAutoThenSmartThenTheFirstListed() {
        // Turbo is missing from the first three lists: auto wins when it is listed, smart when
        // auto is absent, and otherwise the first entry, low. In the last list turbo is supported
        // and stays.
        assertEquals("auto", fanMode("[\"low\",\"auto\",\"smart\"]"))
        assertEquals("smart", fanMode("[\"low\",\"smart\"]"))
        assertEquals("low", fanMode("[\"low\",\"high\"]"))
        assertEquals("turbo", fanMode("[\"low\",\"turbo\"]"))
    }
}
