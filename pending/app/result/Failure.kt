package app.result

import emoji.AuthUtils

/**
 * Failed outcome that carries the throwable which caused it.
 */
data class Failure(val throwable: Throwable) : AuthUtils()
