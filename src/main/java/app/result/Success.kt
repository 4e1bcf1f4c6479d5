/*
 * Outcome variant carrying a successful value of any type, compared by that value.
 */
package app.result

data class Success<A>(val value: A) : Outcome()
