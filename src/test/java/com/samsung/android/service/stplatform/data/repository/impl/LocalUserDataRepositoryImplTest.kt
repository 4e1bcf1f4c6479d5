/*
 * Writes user data into a Room database file and reads it back through
 * LocalUserDataRepositoryImpl, the way app start does. The database is built with three
 * Gson-backed type converters, and the repository wraps it. Each replaceAll call swaps a table's
 * contents. The get calls return flows, and the tests take only the first value from each. The
 * database is closed after each test.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeListConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntityConverters
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.GsonHolder
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.rule.RuleEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.scene.SceneEntity
import com.samsung.android.service.stplatform.entity.permission.LocationPermission
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The user database on the device's storage, written and read through the repository as app start (D1) does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalUserDataRepositoryImplTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    /**
     * A file-backed database named "user.db" rather than an in-memory one. Room needs an instance
     * for each provided type converter the database declares, and a missing one fails when the
     * database is built.
     */
    private val database = Room.databaseBuilder(app, UserDatabase::class.java, "user.db")
        .addTypeConverter(DeviceAttributeListConverter(gson))
        .addTypeConverter(DeviceEntityConverters(gson))
        .addTypeConverter(GsonHolder(gson))
        .build()
    private val repository = LocalUserDataRepositoryImpl(database)

    @After
    fun close() = database.close()

    /**
     * Every field except id and name is fixed. assertEquals then compares the read-back entity
     * field by field, including the list and maps that the converters round-trip.
     */
    private fun device(id: String, name: String) = DeviceEntity(
        id, name, "$name label", "Light", "oic.d.light", "maker", "p-1", "ZIGBEE", "loc-1", "Home", "Living", "room-1",
        true, listOf("on", "off"), mapOf("level" to 1.0), "colored", "dimmed", mapOf("main" to "switch"), null,
    )

    @Test
    fun replacingDevicesKeepsOnlyTheNewSet() = runBlocking {
        // The first set holds d1 and d2. The second replace must drop d1, overwrite d2's name with
        // "Bulb 2" and add d3.
        repository.replaceAllDevices(listOf(device("d1", "Lamp"), device("d2", "Bulb")))
        repository.replaceAllDevices(listOf(device("d2", "Bulb 2"), device("d3", "Strip")))

        // Sorted, so the check does not rely on the order in which the table returns rows.
        assertEquals(listOf("d2", "d3"), repository.getDevices().first().map { it.deviceId }.sorted())
        assertEquals(device("d2", "Bulb 2"), repository.getDeviceById("d2"))
        assertNull(repository.getDeviceById("d1"))
        // Unknown ids such as d1 are skipped, not returned as null entries, so only d3 comes back.
        assertEquals(listOf("d3"), repository.getDevicesByIds(listOf("d1", "d3")).map { it.deviceId })
    }

    @Test
    fun locationsScenesRulesAndAttributesComeBackAsStored() = runBlocking {
        // The permissions list and, below, the attribute's map of lists must survive the type
        // converters unchanged.
        val location = LocationEntity("loc-1", "Home", 37.5, 127.0, 150, "o-1", "Owner", listOf(LocationPermission.WRITE_SCENES))
        val scene = SceneEntity("s-1", "Good night", "icon", "url", "loc-1", "Home", false, "v2")
        val rule = RuleEntity("r-1", "Away", "icon", "url", "loc-1", "Home", true)
        val attribute = DeviceAttributeEntity("d1", "Light", mapOf("color" to listOf("red")))
        repository.replaceAllLocations(arrayListOf(location))
        repository.replaceAllScenes(arrayListOf(scene))
        repository.replaceAllRules(arrayListOf(rule))
        repository.replaceAllDeviceAttributes(listOf(attribute))

        assertEquals(listOf(location), repository.getLocations().first())
        assertEquals(listOf(scene), repository.getScenes().first())
        assertEquals(listOf(rule), repository.getRules().first())
        assertEquals(listOf(attribute), repository.getDeviceAttributes().first())

        // After clearAllTables the scenes flow yields an empty list. Scenes stand here for every
        // table.
        repository.clearAllTables()
        assertEquals(emptyList<SceneEntity>(), repository.getScenes().first())
    }
}
