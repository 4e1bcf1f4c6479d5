package scpm.policy

import android.app.Application
import android.os.ParcelFileDescriptor
import com.samsung.android.scpm.policy.PolicyProviderStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** D3: the policy update reads the latest policy file that the policy provider holds for the app's tag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScpmPolicyProviderTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun readsTheProvidersPolicyFile() {
        Robolectric.setupContentProvider(PolicyProviderStandIn::class.java, PolicyProviderStandIn.AUTHORITY)
        val result = ScpmPolicyProvider(app, "YOUR_APP_ID", "Configuration").getPolicy()
        assertEquals(1, result.result)
        val text = ParcelFileDescriptor.AutoCloseInputStream(result.descriptor).reader().use { it.readText() }
        assertEquals(PolicyProviderStandIn.POLICIES["Configuration"], text)
    }

    @Test
    fun withoutTheProviderNoFileComesBack() {
        val result = ScpmPolicyProvider(app, "YOUR_APP_ID", "Configuration").getPolicy()
        assertEquals(2, result.result)
        assertEquals(90000000, result.rcode)
        assertNull(result.descriptor)
    }
}
