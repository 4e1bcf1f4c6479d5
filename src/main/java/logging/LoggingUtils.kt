package logging

import app.logging.Logger
import app.logging.RegistryHolder

/** The shared logger, as the utilities name it. */
object LoggingUtils {
    @JvmField
    val logger: Logger = RegistryHolder.logger
}
