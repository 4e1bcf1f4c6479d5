/*
 * Feeds policies from a content provider into a Room policy database and reads them back through
 * PolicyRepositoryImpl. ScpmRepositoryImpl reads the provider and writes into the database, and
 * PolicyRepositoryImpl reads from that same database instance. The first test adds a row that
 * cannot be stored and checks that the default policy remains. The second adds a device type
 * without capabilities and checks that it reads back with none.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import android.app.Application
import androidx.room.Room
import app.data.db.DevicePolicy
import app.network.PackagePolicyEntity
import app.policy.GsonHolder
import com.google.gson.Gson
import com.samsung.android.scpm.policy.PolicyProviderStandIn
import com.samsung.android.service.stplatform.data.datasource.local.database.common.CapabilityTypeConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.PolicyDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.MandatoryCapabilityConverter
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scpm.policy.ScpmPolicyProvider

/** D3: a policy from the provider that cannot be stored leaves the default policy in the policy database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PolicyRepositoryImplTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    /**
     * Both repositories share this one database, so whatever updatePolicy writes is exactly what
     * the reads below see.
     */
    private val database = Room.databaseBuilder(app, PolicyDatabase::class.java, "policy.db")
        .addTypeConverter(GsonHolder(gson))
        .addTypeConverter(MandatoryCapabilityConverter(gson))
        .addTypeConverter(CapabilityTypeConverter(gson))
        .build()
    /**
     * Reads policies from the provider registered at the start of each test and writes them into
     * the shared database.
     */
    private val scpmRepository = ScpmRepositoryImpl(ScpmPolicyProvider(app, "YOUR_APP_ID", "Configuration"), database)
    private val repository = PolicyRepositoryImpl(app, database)

    @After
    fun close() = database.close()

    @Test
    fun aPolicyThatCannotBeStoredLeavesTheDefaults() = runBlocking {
        // Registers PolicyProviderStandIn under its authority, so getPoliciesFromScpm reads from
        // it. Each test does this before reading.
        Robolectric.setupContentProvider(PolicyProviderStandIn::class.java, PolicyProviderStandIn.AUTHORITY)
        // The !! fails the test at once if the provider gives no policy.
        val policy = scpmRepository.getPoliciesFromScpm()!!
        // A row without a name, as a malformed file gives through Gson, cannot be stored.
        val broken = gson.fromJson("{\"allowedCommand\":1}", PackagePolicyEntity::class.java)

        // runCatching keeps the exception from ending the test. The check only requires that
        // updatePolicy throws when given the unnamed row.
        assertTrue(runCatching { scpmRepository.updatePolicy(policy.copy(packagePolicy = policy.packagePolicy + broken)) }.isFailure)
        // The defaults let the calendar (from version 100000000) send the codes 5519 holds.
        assertEquals(5519, repository.getAllowedCommand(PackageName.CALENDAR.fullName))
        // The calendar's mandatory capabilities from the defaults read back as only AudioVolume.
        assertEquals(listOf(CapabilityType.AudioVolume),
            repository.getMandatoryCapabilityByPackageName(PackageName.CALENDAR.fullName)!!.mandatoryCapabilities.map { it.capabilityType })
        // Device policies are also still readable after the failed update, with SmartLock carrying
        // Lock.
        assertTrue(repository.getDevicePolicies().any { it.deviceType == "SmartLock" && CapabilityType.Lock in it.capabilities })
    }

    @Test
    fun aDeviceTypeWithoutCapabilitiesIsReadBackWithNoneBesideTheOthers() = runBlocking {
        Robolectric.setupContentProvider(PolicyProviderStandIn::class.java, PolicyProviderStandIn.AUTHORITY)
        val policy = scpmRepository.getPoliciesFromScpm()!!
        // A device type that the policy file lists without capabilities is stored as the text "null".
        val bare = gson.fromJson("{\"deviceType\":\"Clock\"}", DevicePolicy::class.java)

        // Called without runCatching, so this update must succeed or the test fails.
        scpmRepository.updatePolicy(policy.copy(devicePolicy = policy.devicePolicy + bare))
        val policies = repository.getDevicePolicies()
        // The capabilities stored as the text "null" read back as an empty list, not null.
        assertEquals(emptyList<CapabilityType>(), policies.single { it.deviceType == "Clock" }.capabilities)
        // The added type leaves the others intact, SmartLock still carrying Lock.
        assertTrue(policies.any { it.deviceType == "SmartLock" && CapabilityType.Lock in it.capabilities })
    }
}
