package app.logging

import timber.log.Timber

/**
 * The app's logging facade: every call goes to Timber, whose planted trees (LogTree) write it out.
 * The companion is itself a Logger, so `Logger.info(...)` and `RegistryHolder.logger.info(...)` log alike.
 */
open class Logger {
    fun log(message: String?) = Timber.d(message)
    fun logD(message: String?) = Timber.d(message)
    fun logValue(name: String, value: Any?) = Timber.d("$name : $value")
    fun v(message: String?) = Timber.v(message)
    fun verbose(message: String?) = Timber.v(message)
    fun trace(message: String?) = Timber.v(message)
    fun d(message: String?) = Timber.d(message)
    fun debug(message: String?) = Timber.d(message)
    fun i(message: String?) = Timber.i(message)
    fun info(message: String?) = Timber.i(message)
    fun w(message: String?) = Timber.w(message)
    fun warn(message: String?) = Timber.w(message)
    fun warn(format: String, vararg args: Any?) = Timber.w(format, *args)
    fun e(message: String?) = Timber.e(message)
    fun error(message: String?) = Timber.e(message)
    fun error(t: Throwable?) = Timber.e(t)
    fun error(t: Throwable?, message: String?) = Timber.e(t, message)
    fun error(message: String?, t: Throwable?) = Timber.e(t, message)

    /** Logs that the named caller registered itself. */
    fun register(name: String?) = Timber.i("register : $name")

    companion object : Logger()
}
