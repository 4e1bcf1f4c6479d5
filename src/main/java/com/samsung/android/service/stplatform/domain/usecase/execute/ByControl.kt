/*
 * Describes an execution request made of a control command, a type and a location-mode flag for a
 * package, and exposes the package name as its descriptor name. Equality, hashing and toString
 * cover all four fields.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute

class ByControl(
    val packageName: String,
    val controlCommand: String,
    val type: String,
    val isLocationModeEnabled: Boolean,
) : ExecuteDescriptor() {
    override fun getName(): String = packageName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ByControl) return false

        if (packageName != other.packageName) return false
        if (controlCommand != other.controlCommand) return false
        if (type != other.type) return false
        if (isLocationModeEnabled != other.isLocationModeEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + controlCommand.hashCode()
        result = 31 * result + type.hashCode()
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so the flag alone
        // changes the result.
        result = 31 * result + isLocationModeEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "ByControl(packageName=$packageName, " +
                "controlCommand=$controlCommand, " +
                "type=$type, " +
                "isLocationModeEnabled=$isLocationModeEnabled)"
    }
}
