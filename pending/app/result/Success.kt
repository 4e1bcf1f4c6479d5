package app.result

import emoji.AuthUtils

/**
 * Successful outcome that carries the produced value of type A.
 */
data class Success<A>(val value: A) : AuthUtils()
