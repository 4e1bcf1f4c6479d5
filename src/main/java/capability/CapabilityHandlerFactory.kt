package capability

import com.samsung.android.service.stplatform.entity.constants.PackageName

/** Chooses, per calling package, how that package's configuration is stored. */
object CapabilityHandlerFactory {
    fun getHandler(packageName: String) = CapabilityHandler(packageName)

    class CapabilityHandler(private val packageName: String) {
        /** Routines and Health keep their configuration zipped inside the Base64 text; the others keep plain JSON. */
        fun isCompressionEnabled() =
            packageName == PackageName.ROUTINES.fullName || packageName == PackageName.S_HEALTH.fullName
    }
}
