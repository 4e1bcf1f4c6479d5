/*
 * Holds one location's owner, members and temporary members as a Serializable value with
 * field-by-field equality, hashing and text form. Its @Default annotation pairs temporaryMembers
 * with the JSON text [].
 */
package com.bratelor.smartclient.restclient.model.location

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import java.io.Serializable

/**
 * The owner, members and temporary members of a location.
 */

@Default(key = "temporaryMembers", json = "[]")
class LocationUsers(
    @SerializedName(value = "locationId")
    val locationId: String,
    @SerializedName(value = "owner")
    val owner: LocationUser,
    @SerializedName(value = "members")
    val members: List<LocationUser>,
    @SerializedName(value = "temporaryMembers")
    val temporaryMembers: List<LocationUser>
) : Serializable {
    /**
     * Lists compare element by element in order, so the same members in a different order make two
     * instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationUsers) return false
        if (locationId != other.locationId) return false
        if (owner != other.owner) return false
        if (members != other.members) return false
        if (temporaryMembers != other.temporaryMembers) return false
        return true
    }

    /**
     * Combines the four field hashes with the multiplier 31, over the same fields equals checks,
     * so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = locationId.hashCode()
        result = 31 * result + owner.hashCode()
        result = 31 * result + members.hashCode()
        result = 31 * result + temporaryMembers.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationUsers(locationId=$locationId, owner=$owner, members=$members, temporaryMembers=$temporaryMembers)"
    }

    /**
     * Fixes the serialization version so the Java runtime does not compute one from the class
     * shape.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
