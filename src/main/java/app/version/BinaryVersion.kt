/*
 * Holds a version as a list of numbers. The first three are exposed as major, minor and patch,
 * using -1 when a number is missing, and any further numbers go into extra. isAtLeast compares
 * only major, minor and patch, while equals and hashCode also include extra and require the exact
 * same class.
 */
package app.version

abstract class BinaryVersion(vararg val numbers: Int) {
  val major: Int = numbers.getOrElse(0) { UNKNOWN_VERSION }

  val minor: Int = numbers.getOrElse(1) { UNKNOWN_VERSION }

  val patch: Int = numbers.getOrElse(2) { UNKNOWN_VERSION }

  val extra: List<Int> =
    if (numbers.size > 3) {
      // Only lists longer than three numbers are checked against this cap. More than 1024 numbers
      // makes the constructor throw.
      if (numbers.size > 1024) {
        throw IllegalArgumentException("BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}.")
      }
      numbers.asList().subList(fromIndex = 3, toIndex = numbers.size).toList()
    } else listOf()

  /**
   * Compares field by field and returns at the first difference. For example, 1.4.0 checked
   * against (1, 3, 9) returns true on minor, since 4 > 3, without looking at patch.
   */
  fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
    if (this.major > major) return true
    if (this.major < major) return false

    if (this.minor > minor) return true
    if (this.minor < minor) return false

    return this.patch >= patch
  }

  override fun equals(other: Any?): Boolean {
    // Because the classes must match exactly, two different subclasses holding the same numbers
    // are never equal.
    if (other == null || javaClass != other.javaClass) return false
    val that = other as BinaryVersion
    return (
      this.major == that.major &&
        this.minor == that.minor &&
        this.patch == that.patch &&
        this.extra == that.extra
      )
  }

  override fun hashCode(): Int {
    var result: Int = major
    result += 31 * result + minor
    result += 31 * result + patch
    result += 31 * result + extra.hashCode()
    return result
  }

  /**
   * Output stops at the first -1. For example, (1, 2, -1, 5) prints "1.2", and an empty list or a
   * leading -1 prints "unknown".
   */
  override fun toString(): String =
    numbers
      .takeWhile { it != UNKNOWN_VERSION }.let {
        if (it.isEmpty()) "unknown" else it.joinToString(".")
      }

  companion object {
    private const val UNKNOWN_VERSION = -1
  }
}
