/*
 * Models a server-sent invitation lifecycle event with the invitation id, inviter and invitee
 * usernames, an invitation type and a lifecycle value. Two WrappedKeys annotations name
 * "invitationType" and "lifecycleObject", which match the serialized names of those two fields,
 * and a third one on Location does the same for "owner". Every Lifecycle subtype is a singleton,
 * while InvitationType has a data-carrying Location case and an Unknown singleton. Both types are
 * described by the two polymorphic data container files.
 */
package com.bratelor.smartclient.restclient.model.sse.event.invitation

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.sse.event.Event
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import java.io.Serializable

/**
 * Only "location" is listed, matching the single InvitationType subtype that carries data.
 */
@WrappedKeys(
    originalKeys = [
        "location"
    ],
    wrapperObjectKey = "invitationType"
)
/**
 * The four lowercase action names match the second ChildTypeInfo argument of the corresponding
 * children in the lifecycle container, and "lifecycle" is that container's type key.
 */
@WrappedKeys(
    originalKeys = [
        "lifecycle",
        "accept",
        "create",
        "decline",
        "revoke"
    ],
    wrapperObjectKey = "lifecycleObject"
)
/**
 * Only id and inviteeUsername may be null; every other field, including both sealed values, is
 * declared non-null, so code reading the invitee must handle a missing value.
 */
public data class InvitationLifecycleEventData constructor(
    @SerializedName("eventId")
    override val id: String?,
    @get:JvmName("getInvitationId")
    @SerializedName("invitationId")
    public val invitationId: String,
    @get:JvmName("getInviterUsername")
    @SerializedName("inviterUsername")
    public val inviterUsername: String,
    @get:JvmName("getInviteeUsername")
    @SerializedName("inviteeUsername")
    public val inviteeUsername: String?,
    @get:JvmName("getInvitationType")
    @SerializedName("invitationType")
    public val invitationType: InvitationType,
    @get:JvmName("getLifecycle")
    @SerializedName("lifecycleObject")
    public val lifecycle: Lifecycle
) : EventData {
    /**
     * Unlike InvitationType, every Lifecycle subtype is an object, so none of them carries data
     * and equality is identity.
     */
    public sealed class Lifecycle : Serializable {
        public object Create : Lifecycle() {
            private const val serialVersionUID: Long = 1

            // Keeps the singleton instance after deserialization.
            private fun readResolve(): Any = Create
        }

        public object Accept : Lifecycle() {
            private const val serialVersionUID: Long = 1

            private fun readResolve(): Any = Accept
        }

        public object Decline : Lifecycle() {
            private const val serialVersionUID: Long = 1

            private fun readResolve(): Any = Decline
        }

        public object Revoke : Lifecycle() {
            private const val serialVersionUID: Long = 1

            private fun readResolve(): Any = Revoke
        }

        public object Unknown : Lifecycle() {
            private const val serialVersionUID: Long = 1

            private fun readResolve(): Any = Unknown
        }

        public companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    public sealed class InvitationType : Serializable {
        @WrappedKeys(
            originalKeys = [
                "ownerType",
                "ownerId"
            ],
            wrapperObjectKey = "owner"
        )
        /**
         * Location is the only subtype with fields, so it is a data class with structural equals
         * and needs no readResolve; its WrappedKeys wrapper name matches the serialized name of
         * owner.
         */
        public data class Location constructor(
            @get:JvmName("getLocationId")
            @SerializedName("locationId")
            public val locationId: String,
            @get:JvmName("getOwner")
            @SerializedName("owner")
            public val owner: Event.Owner
        ) : InvitationType() {
            /**
             * A private const in the companion becomes a static field of Location, and Java
             * serialization reads that field as the class's version id.
             */
            public companion object {
                private const val serialVersionUID: Long = 1
            }
        }

        /**
         * Registered under "UNKNOWN" in the invitation type container, it is the only
         * InvitationType child given a type value there.
         */
        public object Unknown : InvitationType() {
            private const val serialVersionUID: Long = 1

            private fun readResolve(): Any = Unknown
        }

        public companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    public companion object {
        private const val serialVersionUID: Long = 1
    }
}
