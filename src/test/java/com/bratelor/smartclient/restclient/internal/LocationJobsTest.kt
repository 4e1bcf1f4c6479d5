package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.getOrThrow
import com.bratelor.smartclient.restclient.internal.eula.EulaService
import com.bratelor.smartclient.restclient.internal.eula.SuspendingEulaRepository
import com.bratelor.smartclient.restclient.internal.iot.locksmith.LocksmithService
import com.bratelor.smartclient.restclient.internal.iot.locksmith.SuspendingLocksmithRepository
import com.bratelor.smartclient.restclient.internal.location.ClientV5LocationService
import com.bratelor.smartclient.restclient.internal.location.ClientV6LocationService
import com.bratelor.smartclient.restclient.internal.location.room.ClientRoomService
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue
import com.bratelor.smartclient.restclient.internal.settings.SettingsServiceV1
import com.bratelor.smartclient.restclient.model.location.LocationUser
import com.google.gson.JsonPrimitive
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationJobsTest {
    private val cloud = CloudStandIn()
    private val token = cloud.signIn()

    @After fun stop() = cloud.close()

    @Test
    fun listsLocationsRoomsUsersAndLastUsedLocation() = runBlocking {
        val retrofit = cloud.retrofit(token)
        val locations = retrofit.create(ClientV5LocationService::class.java).getLocations().getOrThrow().body()!!.items
        assertEquals(listOf("Home"), locations.map { it.name })
        val rooms = retrofit.create(ClientRoomService::class.java).getRooms(locations[0].id.toNonBlankValue()).getOrThrow().body()!!.items
        assertEquals(listOf("Living room", "Kitchen"), rooms.map { it.name })
        val users = retrofit.create(ClientV6LocationService::class.java).getLocationUsers("loc-home".toNonBlankValue()).getOrThrow()
        assertTrue(users.owner is LocationUser.Standard)
        val lastUsed = retrofit.create(SettingsServiceV1::class.java).getLastUsedLocation()
        assertEquals("loc-home", (lastUsed as SmartClientResult.Success).value.locationId)
    }

    @Test
    fun readsEulaVersionsAndStoresLocksmithValues() = runBlocking {
        val retrofit = cloud.retrofit(token)
        val eula = SuspendingEulaRepository(retrofit.create(EulaService::class.java)).getEulaPolicyVersions(Locale.US).getOrThrow()
        assertEquals(listOf("terms" to "2.0", "privacy" to "3.1"), eula.map { it.name to it.version })
        val service = retrofit.create(LocksmithService::class.java)
        val locksmith = SuspendingLocksmithRepository(service)
        assertTrue(locksmith.getLocksmithValue("pp_main") is SmartClientResult.Failure)
        service.setLocksmithValue("pp_main".toNonBlankValue(), JsonPrimitive("accepted"))
        assertEquals(JsonPrimitive("accepted"), locksmith.getLocksmithValue("pp_main").getOrThrow())
    }
}
