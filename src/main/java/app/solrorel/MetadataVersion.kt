/*
 * A BinaryVersion that adds a strict flag and a compatibility check against a version derived from
 * language settings. isCompatibleWith compares only major and minor. It accepts versions up to the
 * newer of a limit and the supplied version, where the limit is CURRENT when strict and NEXT
 * otherwise. With CURRENT at 1.8.0, NEXT is 1.9.0.
 */
package app.solrorel

import app.version.BinaryVersion

class MetadataVersion(
    versionArray: IntArray,
    isStrict: Boolean,
) : BinaryVersion(*versionArray) {
    /**
     * Versions built from bare numbers are non-strict.
     */
    constructor(vararg numbers: Int) : this(versionArray = numbers, isStrict = false)

    @JvmField
    val isStrict: Boolean = isStrict

    fun isCompatibleWith(metadataVersionFromLanguageVersion: MetadataVersion): Boolean {
        val major = this.major
        val minor = this.minor
        // 2.0 is accepted outright while CURRENT is 1.8, whatever the limit.
        if (major == 2 && minor == 0 && CURRENT.major == 1 && CURRENT.minor == 8) return true

        val compatibleVersion = (if (isStrict) CURRENT else NEXT)

        // The newer of the two versions is the highest version accepted
        val limitVersion =
            if (compatibleVersion.major > metadataVersionFromLanguageVersion.major ||
                (compatibleVersion.major >= metadataVersionFromLanguageVersion.major &&
                    compatibleVersion.minor > metadataVersionFromLanguageVersion.minor)
            ) compatibleVersion else metadataVersionFromLanguageVersion

        // Version 1.0 and any 0.x version are never compatible
        val isCompatible: Boolean = if ((major != 1 || minor != 0) && major != 0) {
            // Example: a non-strict check against 1.7 uses NEXT 1.9 as the limit, so 1.9 passes
            // and 1.10 fails because its minor 10 is above 9.
            !(major > limitVersion.major || (major >= limitVersion.major && minor > limitVersion.minor))
        } else {
            false
        }

        return isCompatible
    }

    companion object {
        @JvmField
        val CURRENT: MetadataVersion = MetadataVersion(1, 8, 0)

        @JvmField
        val NEXT: MetadataVersion = when {
            // After 1.9 the next version rolls to 2.0 rather than 1.10.
            CURRENT.minor == 9 && CURRENT.major == 1 -> MetadataVersion(2, 0, 0)
            else -> MetadataVersion(CURRENT.major, CURRENT.minor + 1, 0)
        }

        @JvmField
        val INVALID_VERSION: MetadataVersion = MetadataVersion()
    }
}
