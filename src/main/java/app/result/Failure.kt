/*
 * Outcome variant for a failed result; as a data class, two Failures are equal when their
 * throwables are equal.
 */
package app.result

data class Failure(val throwable: Throwable) : Outcome()
