package com.bratelor.smartclient.restclient.model.avplatform.user

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Represents an end user of the AV solution.
 */
data class AvUser(

    /**
     * The ID of the AV solution user.
     */
    @SerializedName("id")
    val id: String,

    /**
     * The aggregation type to apply to [AvUser.storageLimitCount].
     */
    @SerializedName("storage_type")
    val storageLimitType: AvStorageType,

    /**
     * The maximum storage that may be used by the user according to the aggregation type specified in [AvUser.storageLimitType].
     */
    @SerializedName("storage_limit")
    val storageLimitCount: Int,

    /**
     * The user's current storage metric according to the aggregation type specified in [AvUser.storageLimitType].
     */
    @SerializedName("current_storage")
    val currentStorageCount: Int,

    /**
     * The provider of the user.
     */
    @SerializedName("provider")
    val provider: String? = null,

    /**
     * An optional Samsung account ID.
     */
    @SerializedName("samsung_account_id")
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
