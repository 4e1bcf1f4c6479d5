/*
 * Records why and when an authorization was revoked, as a Serializable pair of a ForbiddenReason
 * and a Joda DateTime.
 */
package com.bratelor.smartclient.restclient.model.auth

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import org.joda.time.DateTime
import java.io.Serializable

public data class RevokeInfo(
    public val reason: ForbiddenReason,
    public val date: DateTime
) : Serializable {
    public companion object {
        private const val serialVersionUID: Long = 1
    }

    /**
     * The list of reasons why a revocation occurred in authorization.
     */
    @Enumerable(defaultName = "unknown")
    public enum class ForbiddenReason {
        @SerializedName(value = "CC_CHANGE") CC_CHANGE,
        @SerializedName(value = "GDPR_DELETE") GDPR_DELETE,
        @SerializedName(value = "GDPR_WITHDRAWAL") GDPR_WITHDRAWAL,
        @SerializedName(value = "INACTIVE") INACTIVE,
        UNKNOWN
    }
}
