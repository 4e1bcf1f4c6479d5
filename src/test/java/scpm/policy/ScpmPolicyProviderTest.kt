package scpm.policy

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** D3: without the policy provider the policy update gets no file, and the error result says why. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScpmPolicyProviderTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun withoutTheProviderNoFileComesBack() {
        val result = ScpmPolicyProvider(app, "YOUR_APP_ID", "Configuration").getPolicy()
        assertEquals(2, result.result)
        assertEquals(90000000, result.rcode)
        assertNull(result.descriptor)
    }
}
