/*
 * Response body listing a location's users in three groups: a single owner, regular members and
 * temporary members, each parsed by Gson into LocationUser objects.
 */
package com.bratelor.smartclient.restclient.internal.location.response

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.model.location.LocationUser
import java.io.Serializable

internal data class LocationUsersInternal(
    @SerializedName("owner")
    val owner: LocationUser,
    @SerializedName("members")
    val members: List<LocationUser>,
    @SerializedName("temporaryMembers")
    val temporaryMembers: List<LocationUser>,
) : Serializable {
    internal companion object {
        private const val serialVersionUID = 1L


    }
}
