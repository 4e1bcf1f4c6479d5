package app.coroutine

import app.data.db.DeviceCapabilityDao

object CoroutineSupport {

    var sharedFrame: DeviceCapabilityDao? = null

    /**
     * Single shared instance whose three constructor arguments are all null.
     */
    val emptyTriple = DeviceCapabilityDao(null, null, null)

    suspend fun checkFrame() {
    }
}
