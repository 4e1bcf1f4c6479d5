/*
 * Checks how failing cloud answers come back through the Retrofit stack that CloudStandIn builds.
 * One call looks up a device the cloud does not know; the other is made with a token other than
 * the one sign-in returned. Each test gets its own CloudStandIn process, which is closed after the
 * test.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.common.error.SmartClientError
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.device.DeviceCommandApi
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How the library's result adapter maps the cloud's error answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorMappingTest {
    /**
     * This is built with the test instance, and JUnit makes a fresh instance for each test, so
     * each test starts its own cloud process. stop() ends that process.
     */
    private val cloud = CloudStandIn()

    @After fun stop() = cloud.close()

    @Test
    fun unknownDeviceAndExpiredTokenTakeTheErrorPaths() = runBlocking {
        val devices = cloud.retrofit(cloud.signIn()).create(DeviceCommandApi::class.java)
        // The cast holds only if the result adapter turns the 404 into a Failure value instead of
        // throwing. A Success would fail here with a ClassCastException.
        val unknown = devices.getDeviceStatus("no-such-device".toNonBlankValue()) as SmartClientResult.Failure
        assertEquals(404, (unknown.error as SmartClientError.Http).statusCode)
        val expired = cloud.retrofit("expired-token").create(DeviceCommandApi::class.java)
            .getDeviceStatus("dev-lamp".toNonBlankValue()) as SmartClientResult.Failure
        assertTrue(expired.error is SmartClientError.Unauthenticated)
    }
}
