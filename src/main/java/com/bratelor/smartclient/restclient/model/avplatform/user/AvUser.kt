package com.bratelor.smartclient.restclient.model.avplatform.user

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Represents an end user of the AV solution.
 */
data class AvUser(

    /**
     * The ID of the AV solution user.
     */
    @c_2("id")
    val id: String,

    /**
     * The aggregation type to apply to [AvUser.storageLimitCount].
     */
    @c_2("storage_type")
    val storageLimitType: AvStorageType,

    /**
     * The maximum storage that may be used by the user according to the aggregation type specified in [AvUser.storageLimitType].
     */
    @c_2("storage_limit")
    val storageLimitCount: Int,

    /**
     * The user's current storage metric according to the aggregation type specified in [AvUser.storageLimitType].
     */
    @c_2("current_storage")
    val currentStorageCount: Int,

    /**
     * The provider of the user.
     */
    @c_2("provider")
    val provider: String? = null,

    /**
     * An optional Samsung account ID.
     */
    @c_2("samsung_account_id")
    val samsungAccountId: String? = null

) : Serializable {
    /**
     * A fixed serialVersionUID ties Java serialization to this value. Changing it makes previously
     * serialized users unreadable.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
