package app.network

/**
 * A data class representing a package policy.
 *
 * @property name the name of the package
 */
data class PackagePolicyEntity(
    val name: String,
    val allowedCommand: Int,
    val availableVersion: Long,
    val testOnly: Boolean
)
