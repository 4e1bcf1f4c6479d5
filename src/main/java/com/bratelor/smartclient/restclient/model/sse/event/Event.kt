/*
 * Models incoming events as one sealed hierarchy. Each Event subclass pairs one typed payload,
 * read from its own JSON key, with the value of the shared "eventTime" key. The nested Type enum
 * ties each wire type string to the subclass that holds it. In every case the payload key is the
 * camel-case form of the Type string, as with HUB_ZWAVE_S2_AUTH_REQUEST_EVENT and
 * hubZwaveS2AuthRequestEvent, even where the class name differs. Subclasses expose a location id,
 * a device id or a device attribute through the source interfaces. Every event and owner class
 * writes its own equals, hashCode and toString over its fields and fixes its serialVersionUID for
 * Java serialization.
 */
package com.bratelor.smartclient.restclient.model.sse.event

import app.device.attribute.DeviceAttributeSource
import app.device.attribute.IdentifierSource
import app.device.attribute.LabelSource

import com.bratelor.smartclient.restclient.model.sse.DeviceAttributeInfo
import com.bratelor.smartclient.restclient.model.sse.event.app.InstalledAppDashboardCardEventData
import com.bratelor.smartclient.restclient.model.sse.event.app.InstalledAppEventData
import com.bratelor.smartclient.restclient.model.sse.event.app.InstalledAppLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.device.DeviceCommandsEventData
import com.bratelor.smartclient.restclient.model.sse.event.device.DeviceEventData
import com.bratelor.smartclient.restclient.model.sse.event.device.DeviceHealthEventData
import com.bratelor.smartclient.restclient.model.sse.event.device.DeviceJoinEventData
import com.bratelor.smartclient.restclient.model.sse.event.device.DeviceLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.device.group.DeviceGroupEventData
import com.bratelor.smartclient.restclient.model.sse.event.device.group.DeviceGroupLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.favorite.FavoriteLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.geoplace.GeoplaceLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.hip.IntelligenceContextEventData
import com.bratelor.smartclient.restclient.model.sse.event.hip.IntelligenceContextLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.hip.IntelligenceContextPrincipal
import com.bratelor.smartclient.restclient.model.sse.event.hub.HubHealthEventData
import com.bratelor.smartclient.restclient.model.sse.event.hub.HubLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.hub.HubReplacementStatusEventData
import com.bratelor.smartclient.restclient.model.sse.event.hub.group.HubGroupLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.hub.zwave.ZwaveExceptionEventData
import com.bratelor.smartclient.restclient.model.sse.event.hub.zwave.ZwaveS2AuthEventData
import com.bratelor.smartclient.restclient.model.sse.event.hub.zwave.ZwaveSecureJoinEventData
import com.bratelor.smartclient.restclient.model.sse.event.hub.zwave.ZwaveStatusEventData
import com.bratelor.smartclient.restclient.model.sse.event.indoormap.IndoorMapLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.invitation.InvitationLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.location.LocationLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.location.ModeEventData
import com.bratelor.smartclient.restclient.model.sse.event.matter.HubMatterDeviceRendezvousEventData
import com.bratelor.smartclient.restclient.model.sse.event.notification.NotificationConfigLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.ownershiptransfer.DeviceOwnershipTransferStatusEventData
import com.bratelor.smartclient.restclient.model.sse.event.permission.PermissionChangeEventData
import com.bratelor.smartclient.restclient.model.sse.event.room.RoomLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.rule.RuleLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.scene.SceneLifecycleEventData
import com.bratelor.smartclient.restclient.model.sse.event.security.PaidSubscriptionsEventData
import com.bratelor.smartclient.restclient.model.sse.event.security.SecurityArmFailureEventData
import com.bratelor.smartclient.restclient.model.sse.event.security.SecurityArmStateEventData
import com.bratelor.smartclient.restclient.model.sse.event.settings.UserSettingsSortOrderEventData

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because the class is sealed, a when over an Event with no else branch must cover every subclass,
 * so adding a subclass forces each such when to change. T is declared out, so an
 * Event<DeviceEventData> can stand wherever an Event<EventData> is expected. Event is itself
 * Serializable. Writing any subclass therefore also writes this class's descriptor, and every
 * payload must be Serializable too, or writing the event throws NotSerializableException.
 */
sealed class Event<out T : EventData> : Serializable {
    /**
     * One constant per concrete subclass, and clazz ties the constant to that subclass. A new
     * subclass needs a constant here too, or no constant points at it. Constant names and their
     * SerializedName strings are separate values that often differ: INSTALLED_APP carries "SMART_APP_EVENT",
     * GEOPLACE_LIFECYCLE carries "GEO_PLACE_LIFECYCLE_EVENT", and the ZWAVE_ constants carry a
     * "HUB_" prefix. Renaming one never changes the other.
     */
    enum class Type(
        internal val clazz: Class<out Event<*>>,
    ) {
        /**
         * Gson writes and reads each constant by its SerializedName string, not its Kotlin name,
         * so DEVICE travels as "DEVICE_EVENT". A string that matches no annotation reads back as
         * null instead of failing, so callers must expect a null Type. The clazz argument pairs
         * DEVICE with Device, whose payload sits under the "deviceEvent" key.
         */
        @SerializedName("DEVICE_EVENT")
        DEVICE(Device::class.java),

        @SerializedName("DEVICE_COMMANDS_EVENT")
        DEVICE_COMMANDS(DeviceCommands::class.java),

        @SerializedName("DEVICE_GROUP_EVENT")
        DEVICE_GROUP(DeviceGroup::class.java),

        @SerializedName("DEVICE_GROUP_LIFECYCLE_EVENT")
        DEVICE_GROUP_LIFECYCLE(DeviceGroupLifecycle::class.java),

        @SerializedName("DEVICE_HEALTH_EVENT")
        DEVICE_HEALTH(DeviceHealth::class.java),

        @SerializedName("DEVICE_JOIN_EVENT")
        DEVICE_JOIN(DeviceJoin::class.java),

        @SerializedName("DEVICE_LIFECYCLE_EVENT")
        DEVICE_LIFECYCLE(DeviceLifecycle::class.java),

        /**
         * The string and payload key keep the full ownership transfer status wording, and the
         * constant name here matches the class name word for word.
         */
        @SerializedName("DEVICE_OWNERSHIP_TRANSFER_STATUS_EVENT")
        DEVICE_OWNERSHIP_TRANSFER_STATUS(DeviceOwnershipTransferStatus::class.java),

        @SerializedName("FAVORITE_LIFECYCLE_EVENT")
        FAVORITE_LIFECYCLE(FavoriteLifecycle::class.java),

        @SerializedName("GEO_PLACE_LIFECYCLE_EVENT")
        GEOPLACE_LIFECYCLE(GeoplaceLifecycle::class.java),

        @SerializedName("HUB_GROUP_LIFECYCLE_EVENT")
        HUB_GROUP_LIFECYCLE(HubGroupLifecycle::class.java),

        @SerializedName("HUB_HEALTH_EVENT")
        HUB_HEALTH(HubHealth::class.java),

        @SerializedName("HUB_LIFECYCLE_EVENT")
        HUB_LIFECYCLE(HubLifecycle::class.java),

        /**
         * Unlike most constants, this name keeps the _EVENT suffix, so it is identical to its SerializedName
         * string. NOTIFICATION_CONFIG_LIFECYCLE_EVENT below does the same.
         */
        @SerializedName("HUB_MATTER_DEVICE_RENDEZVOUS_EVENT")
        HUB_MATTER_DEVICE_RENDEZVOUS_EVENT(HubMatterDeviceRendezvous::class.java),

        @SerializedName("HUB_REPLACEMENT_STATUS_EVENT")
        HUB_REPLACEMENT_STATUS(HubReplacementStatus::class.java),

        /**
         * The string writes INDOORMAP as one word, while the constant splits it as INDOOR_MAP.
         * Searching the code for the wire string by constant name therefore misses it.
         */
        @SerializedName("INDOORMAP_LIFECYCLE_EVENT")
        INDOOR_MAP_LIFECYCLE(IndoorMapLifecycle::class.java),

        /**
         * This entry and the next carry SMART_APP strings, while INSTALLED_APP_LIFECYCLE carries
         * an INSTALLED_APP string. Match on the SerializedName string, not on a pattern in the constant name.
         */
        @SerializedName("SMART_APP_EVENT")
        INSTALLED_APP(InstalledApp::class.java),

        @SerializedName("SMART_APP_DASHBOARD_CARD_EVENT")
        INSTALLED_APP_DASHBOARD_CARD(InstalledAppDashboardCard::class.java),

        @SerializedName("INSTALLED_APP_LIFECYCLE_EVENT")
        INSTALLED_APP_LIFECYCLE(InstalledAppLifecycle::class.java),

        @SerializedName("INTELLIGENCE_CONTEXT_EVENT")
        INTELLIGENCE_CONTEXT(IntelligenceContext::class.java),

        /**
         * This constant pairs with IntelligenceContextLifecycle. That class derives its identifier
         * and label from a principal, exactly as IntelligenceContext does.
         */
        @SerializedName("INTELLIGENCE_CONTEXT_LIFECYCLE_EVENT")
        INTELLIGENCE_CONTEXT_LIFCYCLE(IntelligenceContextLifecycle::class.java),

        @SerializedName("INVITATION_LIFECYCLE_EVENT")
        INVITATION_LIFECYCLE(InvitationLifecycle::class.java),

        @SerializedName("LOCATION_LIFECYCLE_EVENT")
        LOCATION_LIFECYCLE(LocationLifecycle::class.java),

        @SerializedName("MODE_EVENT")
        MODE(Mode::class.java),

        /**
         * The class this constant points at is the only subclass here that implements none of the
         * source interfaces. Code that works only through those interfaces learns nothing about
         * the location or device of this event.
         */
        @SerializedName("NOTIFICATION_CONFIG_LIFECYCLE_EVENT")
        NOTIFICATION_CONFIG_LIFECYCLE_EVENT(NotificationConfigLifecycle::class.java),

        @SerializedName("PAID_SUBSCRIPTIONS_EVENT")
        PAID_SUBSCRIPTIONS(PaidSubscriptions::class.java),

        @SerializedName("PERMISSION_CHANGE_EVENT")
        PERMISSION_CHANGE(PermissionChange::class.java),

        @SerializedName("ROOM_LIFECYCLE_EVENT")
        ROOM_LIFECYCLE(RoomLifecycle::class.java),

        @SerializedName("RULE_LIFECYCLE_EVENT")
        RULE_LIFECYCLE(RuleLifecycle::class.java),

        @SerializedName("SCENE_LIFECYCLE_EVENT")
        SCENE_LIFECYCLE(SceneLifecycle::class.java),

        @SerializedName("SECURITY_ARM_FAILURE_EVENT")
        SECURITY_ARM_FAILURE(SecurityArmFailure::class.java),

        @SerializedName("SECURITY_ARM_STATE_EVENT")
        SECURITY_ARM_STATE(SecurityArmState::class.java),

        @SerializedName("USER_SETTINGS_SORT_ORDER_EVENT")
        USER_SETTINGS_SORT_ORDER(UserSettingsSortOrder::class.java),

        @SerializedName("HUB_ZWAVE_EXCEPTION_EVENT")
        ZWAVE_EXCEPTION(ZwaveException::class.java),

        /**
         * The class name drops REQUEST, so this constant maps to ZwaveS2Auth.
         * ZWAVE_SECURE_JOIN_RESULT below likewise maps to ZwaveSecureJoin without RESULT. Both
         * payload keys keep the full words.
         */
        @SerializedName("HUB_ZWAVE_S2_AUTH_REQUEST_EVENT")
        ZWAVE_S2_AUTH_REQUEST(ZwaveS2Auth::class.java),

        @SerializedName("HUB_ZWAVE_SECURE_JOIN_RESULT_EVENT")
        ZWAVE_SECURE_JOIN_RESULT(ZwaveSecureJoin::class.java),

        @SerializedName("HUB_ZWAVE_STATUS_EVENT")
        ZWAVE_STATUS(ZwaveStatus::class.java),
    }

    /**
     * This gives code in this module the payload as plain EventData without knowing the subclass.
     * Every subclass implements it by returning its own data field, so it is the same object as
     * data, never a copy.
     */
    internal abstract val eventData: EventData

    /**
     * Device attribute event whose payload sits under "deviceEvent". It is the only subclass that
     * implements DeviceAttributeSource, and it also supplies both a label and an identifier.
     */
    class Device(
        @SerializedName("deviceEvent")
        val data: DeviceEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<DeviceEventData>(), DeviceAttributeSource, LabelSource, IdentifierSource {
        override val eventData: EventData
            get() = data

        /**
         * Every read builds a new DeviceAttributeInfo from four payload fields, passed
         * positionally in the order device id, attribute, capability id, component id. That order
         * must match the constructor's parameters. Two reads give separate instances, so compare
         * them with equals, not identity.
         */
        override val attributeInfo: DeviceAttributeInfo
            get() =
                DeviceAttributeInfo(
                    data.deviceId,
                    data.attribute,
                    data.capabilityId,
                    data.componentId,
                )

        /**
         * The label is the raw device id, not a display name. DeviceCommands, DeviceHealth,
         * DeviceJoin and DeviceLifecycle also use the device id as their label.
         */
        override val label: String
            get() = data.deviceId

        /**
         * The location id comes straight from the payload, and is null when the payload has none.
         */
        override val identifier: String?
            get() = data.locationId

        /**
         * Two Device events are equal only when both the payload and the time match. Device is
         * final by Kotlin default, so the is-check admits no other class. An event of another
         * subclass is never equal to a Device, even with matching fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Device) return false

            // This comparison relies on DeviceEventData's own equals. If that falls back to
            // identity, two separately parsed copies of one event compare unequal.
            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        /**
         * The hash combines the same two fields that equals uses, so equal events hash alike.
         * Example: a payload hash of 2 and a time of 4294967296 give Long.hashCode, value xor
         * (value ushr 32), equal to 1, so the result is 31 * 2 + 1 = 63. Int arithmetic wraps on
         * overflow instead of throwing.
         */
        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        /**
         * The string embeds the payload's own toString, so whatever the payload prints ends up
         * wherever the event is logged.
         */
        override fun toString(): String = "Device(data=$data, timeMillis=$timeMillis)"

        companion object {
            /**
             * This fixes Device's Java serialization stream id at 1 instead of letting the JVM
             * compute one from the class shape. A stream carrying a different id for this class
             * fails to read with InvalidClassException.
             */
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Command event whose payload sits under "deviceCommandsEvent". It is the only subclass with a
     * label but no identifier, so it reports a device id and never a location.
     */
    class DeviceCommands(
        @SerializedName("deviceCommandsEvent")
        val data: DeviceCommandsEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<DeviceCommandsEventData>(), LabelSource {
        override val eventData: EventData
            get() = data

        override val label: String
            get() = data.deviceId

        /**
         * As in Device, the exact class, the payload and the time must all match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceCommands) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        /**
         * Example: a payload hash of 0 and a time of 5000 give 31 * 0 + 5000 = 5000, because a
         * non-negative Long below 2^32 hashes to its own value.
         */
        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "DeviceCommands(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Group event whose payload sits under "deviceGroupEvent". It offers only a location
     * identifier and no label, unlike the single-device events around it.
     */
    class DeviceGroup(
        @SerializedName("deviceGroupEvent")
        val data: DeviceGroupEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<DeviceGroupEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        /**
         * The location id passes straight through from the payload, null included. No fallback is
         * applied.
         */
        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceGroup) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "DeviceGroup(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Lifecycle counterpart of DeviceGroup, with its payload under "deviceGroupLifecycleEvent".
     * Its accessors mirror DeviceGroup, but equals never matches a DeviceGroup, because the
     * is-check requires this exact class.
     */
    class DeviceGroupLifecycle(
        @SerializedName("deviceGroupLifecycleEvent")
        val data: DeviceGroupLifecycleEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<DeviceGroupLifecycleEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceGroupLifecycle) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        /**
         * The hash uses the same two fields as equals. A payload hash of 1 with a time of 10 gives
         * 31 + 10 = 41.
         */
        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "DeviceGroupLifecycle(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Health event whose payload sits under "deviceHealthEvent". It exposes the device id as label
     * and the location id as identifier, like DeviceJoin.
     */
    class DeviceHealth(
        @SerializedName("deviceHealthEvent")
        val data: DeviceHealthEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<DeviceHealthEventData>(), LabelSource, IdentifierSource {
        override val eventData: EventData
            get() = data

        override val label: String
            get() = data.deviceId

        /**
         * The nullable identifier comes straight from the payload. A payload without a location
         * gives null here.
         */
        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceHealth) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        /**
         * Follows the same recipe as the other events: 31 times the payload hash, plus the hash of
         * the time.
         */
        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "DeviceHealth(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Join event whose payload sits under "deviceJoinEvent". Its label and identifier read the
     * same two payload fields as DeviceHealth.
     */
    class DeviceJoin(
        @SerializedName("deviceJoinEvent")
        val data: DeviceJoinEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<DeviceJoinEventData>(), LabelSource, IdentifierSource {
        override val eventData: EventData
            get() = data

        override val label: String
            get() = data.deviceId

        override val identifier: String?
            get() = data.locationId

        /**
         * Events with equal payloads but different times are unequal, so repeated joins at
         * different moments stay distinct in sets and maps.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceJoin) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "DeviceJoin(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Lifecycle event whose payload sits under "deviceLifecycleEvent". Unlike the other device
     * events, its accessors call getDeviceId and getLocationId on the payload instead of reading
     * properties.
     */
    class DeviceLifecycle(
        @SerializedName("deviceLifecycleEvent")
        val data: DeviceLifecycleEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<DeviceLifecycleEventData>(), LabelSource, IdentifierSource {
        override val eventData: EventData
            get() = data

        /**
         * The label is declared as a non-null String, so the value from getDeviceId is used where
         * Kotlin forbids null.
         */
        override val label: String
            get() = data.getDeviceId()

        override val identifier: String?
            get() = data.getLocationId()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceLifecycle) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "DeviceLifecycle(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Ownership transfer status event whose payload sits under
     * "deviceOwnershipTransferStatusEvent". Despite the device wording it implements only
     * IdentifierSource, so it carries no label.
     */
    class DeviceOwnershipTransferStatus(
        @SerializedName("deviceOwnershipTransferStatusEvent")
        val data: DeviceOwnershipTransferStatusEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<DeviceOwnershipTransferStatusEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceOwnershipTransferStatus) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        /**
         * The expression is split over two lines only for length. The text has the same shape as
         * every other subclass's toString.
         */
        override fun toString(): String =
            "DeviceOwnershipTransferStatus(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Favorite lifecycle event whose payload sits under "favoriteLifecycleEvent". Its identifier
     * is the payload's location id.
     */
    class FavoriteLifecycle(
        @SerializedName("favoriteLifecycleEvent")
        val data: FavoriteLifecycleEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<FavoriteLifecycleEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FavoriteLifecycle) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        /**
         * A time of 0 contributes nothing, so the result is then just 31 times the payload hash.
         */
        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "FavoriteLifecycle(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Geoplace lifecycle event whose payload sits under "geoPlaceLifecycleEvent", with a capital
     * P, while the class writes Geoplace. Its identifier comes from the payload's owner instead of
     * a plain location field.
     */
    class GeoplaceLifecycle(
        @SerializedName("geoPlaceLifecycleEvent")
        val data: GeoplaceLifecycleEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<GeoplaceLifecycleEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        /**
         * Only a geoplace owned by a location yields an id. Example: Owner.Location("L1") gives
         * "L1", while Owner.User("U1") and Owner.Unknown("X") give null. The when is an expression
         * with no else branch, so a new Owner variant stops compiling until it is handled here.
         */
        override val identifier: String?
            get() =
                when (val owner = data.owner) {
                    is Owner.Location -> owner.locationId
                    is Owner.User -> null
                    is Owner.Unknown -> null
                }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GeoplaceLifecycle) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "GeoplaceLifecycle(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Hub group lifecycle event whose payload sits under "hubGroupLifecycleEvent". Its identifier
     * is the payload's location id.
     */
    class HubGroupLifecycle(
        @SerializedName("hubGroupLifecycleEvent")
        val data: HubGroupLifecycleEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<HubGroupLifecycleEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HubGroupLifecycle) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "HubGroupLifecycle(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Hub health event whose payload sits under "hubHealthEvent". Like the other hub events, it
     * exposes a location identifier but no label.
     */
    class HubHealth(
        @SerializedName("hubHealthEvent")
        val data: HubHealthEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<HubHealthEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        /**
         * Equality again needs the same class, an equal payload and the same time. Hub events of
         * different kinds therefore never match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HubHealth) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "HubHealth(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Hub lifecycle event whose payload sits under "hubLifecycleEvent". Its identifier passes the
     * payload's nullable location id through unchanged.
     */
    class HubLifecycle(
        @SerializedName("hubLifecycleEvent")
        val data: HubLifecycleEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<HubLifecycleEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HubLifecycle) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "HubLifecycle(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Matter device rendezvous event on a hub, with its payload under
     * "hubMatterDeviceRendezvousEvent". Its Type constant keeps the _EVENT suffix, but the class
     * name does not.
     */
    class HubMatterDeviceRendezvous(
        @SerializedName("hubMatterDeviceRendezvousEvent")
        val data: HubMatterDeviceRendezvousEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<HubMatterDeviceRendezvousEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HubMatterDeviceRendezvous) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "HubMatterDeviceRendezvous(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Hub replacement status event whose payload sits under "hubReplacementStatusEvent". Its
     * identifier is the payload's location id.
     */
    class HubReplacementStatus(
        @SerializedName("hubReplacementStatusEvent")
        val data: HubReplacementStatusEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<HubReplacementStatusEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HubReplacementStatus) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        /**
         * The hash pairs the payload and time in the same way equals does, so HashSet and HashMap
         * lookups agree with equality.
         */
        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "HubReplacementStatus(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Indoor map lifecycle event. Its SerializedName field name is "indoormapLifecycleEvent", all lower case
     * before "Lifecycle", unlike the class name.
     */
    class IndoorMapLifecycle(
        @SerializedName("indoormapLifecycleEvent")
        val data: IndoorMapLifecycleEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<IndoorMapLifecycleEventData>(), IdentifierSource {
        /**
         * This returns the same payload object as data, typed as plain EventData.
         */
        override val eventData: EventData
            get() = data

        /**
         * The location id comes from the payload unchanged, and may be null.
         */
        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IndoorMapLifecycle) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "IndoorMapLifecycle(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Installed app event. Its SerializedName field name is "smartAppEvent", not an installedApp form; the
     * Type constant matches it with "SMART_APP_EVENT".
     */
    class InstalledApp(
        @SerializedName("smartAppEvent")
        val data: InstalledAppEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<InstalledAppEventData>(), IdentifierSource {
        /**
         * Returns the payload read from "smartAppEvent" as plain EventData.
         */
        override val eventData: EventData
            get() = data

        /**
         * The identifier is the payload's location id. None of the three installed app classes
         * supplies a label.
         */
        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InstalledApp) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "InstalledApp(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Dashboard card event for an installed app. Its payload key "smartAppDashboardCardEvent" uses
     * the smartApp form, like InstalledApp.
     */
    class InstalledAppDashboardCard(
        @SerializedName("smartAppDashboardCardEvent")
        val data: InstalledAppDashboardCardEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<InstalledAppDashboardCardEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InstalledAppDashboardCard) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        /**
         * The string shows the class name InstalledAppDashboardCard, not the smartApp wording used
         * on the wire.
         */
        override fun toString(): String = "InstalledAppDashboardCard(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Installed app lifecycle event. Unlike the two classes above, its SerializedName field name uses
     * "installedApp".
     */
    class InstalledAppLifecycle(
        @SerializedName("installedAppLifecycleEvent")
        val data: InstalledAppLifecycleEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<InstalledAppLifecycleEventData>(), IdentifierSource {
        /**
         * Returns the payload read from "installedAppLifecycleEvent".
         */
        override val eventData: EventData
            get() = data

        /**
         * This reads the location id from the payload, with null passed through.
         */
        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InstalledAppLifecycle) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "InstalledAppLifecycle(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Intelligence context event whose payload sits under "intelligenceContextEvent". Both its
     * identifier and its label depend on which variant the payload's principal is, not on fixed
     * fields.
     */
    class IntelligenceContext(
        @SerializedName("intelligenceContextEvent")
        val data: IntelligenceContextEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<IntelligenceContextEventData>(), IdentifierSource, LabelSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() {
                // The principal is copied into a local first so that the is-check can smart cast
                // it. A location principal gives its location id, and any other variant gives
                // null.
                val principal = data.principal
                return if (principal is IntelligenceContextPrincipal.Location) {
                    principal.locationId
                } else {
                    null
                }
            }

        /**
         * This mirrors identifier for device principals: a device principal gives its device id,
         * and anything else gives null, so this label is String? while Device's is String. Because
         * this is an if/else rather than an exhaustive when, a new principal variant silently
         * yields null here.
         */
        override val label: String?
            get() {
                val principal = data.principal
                return if (principal is IntelligenceContextPrincipal.Device) {
                    principal.deviceId
                } else {
                    null
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IntelligenceContext) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        /**
         * Example: a payload hash of 3 and a time of 7 give 31 * 3 + 7 = 100.
         */
        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "IntelligenceContext(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Lifecycle form of IntelligenceContext, with its payload under
     * "intelligenceContextLifecycleEvent". Its identifier and label apply the same principal
     * checks, so keep the two classes in step when changing either.
     */
    class IntelligenceContextLifecycle(
        @SerializedName("intelligenceContextLifecycleEvent")
        val data: IntelligenceContextLifecycleEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<IntelligenceContextLifecycleEventData>(), IdentifierSource, LabelSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() {
                // Reading the principal once into a local lets the check and the cast see the same
                // value. A location principal yields its location id, and other variants yield
                // null.
                val principal = data.principal
                return if (principal is IntelligenceContextPrincipal.Location) {
                    principal.locationId
                } else {
                    null
                }
            }

        override val label: String?
            get() {
                // Only a device principal yields a label, namely its device id. A location
                // principal gives a null label but a non-null identifier.
                val principal = data.principal
                return if (principal is IntelligenceContextPrincipal.Device) {
                    principal.deviceId
                } else {
                    null
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IntelligenceContextLifecycle) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String =
            "IntelligenceContextLifecycle(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Invitation lifecycle event whose payload sits under "invitationLifecycleEvent". Its
     * identifier comes from the invitation type, not from a location field.
     */
    class InvitationLifecycle(
        @SerializedName("invitationLifecycleEvent")
        val data: InvitationLifecycleEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<InvitationLifecycleEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        /**
         * A Location invitation type gives its location id. Unknown is matched by equality instead
         * of an is-check and gives null. With no else branch, this expression stops compiling if
         * InvitationType gains a variant.
         */
        override val identifier: String?
            get() =
                when (val invitationType = data.invitationType) {
                    is InvitationLifecycleEventData.InvitationType.Location -> invitationType.locationId
                    InvitationLifecycleEventData.InvitationType.Unknown -> null
                }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InvitationLifecycle) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "InvitationLifecycle(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Location lifecycle event whose payload sits under "locationLifecycleEvent". Its identifier
     * is the payload's location id.
     */
    class LocationLifecycle(
        @SerializedName("locationLifecycleEvent")
        val data: LocationLifecycleEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<LocationLifecycleEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        /**
         * The is-check requires a LocationLifecycle, so this event never equals a Mode or another
         * location-scoped event with the same fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocationLifecycle) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "LocationLifecycle(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Mode event whose payload sits under "modeEvent". Its identifier is the payload's location
     * id.
     */
    class Mode(
        @SerializedName("modeEvent")
        val data: ModeEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<ModeEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Mode) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        /**
         * The hash changes whenever the time changes, even when the payload is equal.
         */
        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "Mode(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Notification config lifecycle event whose payload sits under
     * "notificationConfigLifecycleEvent". It implements no source interface, so its only accessors
     * are data, timeMillis and eventData.
     */
    class NotificationConfigLifecycle(
        @SerializedName("notificationConfigLifecycleEvent")
        val data: NotificationConfigLifecycleEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<NotificationConfigLifecycleEventData>() {
        override val eventData: EventData
            get() = data

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotificationConfigLifecycle) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "NotificationConfigLifecycle(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Owner of a geoplace. The variants differ only in the name of their single field; all three
     * annotate it with SerializedName("ownerId"). Owner is Serializable itself, because payloads that hold it
     * travel inside serializable events.
     */
    sealed class Owner : Serializable {
        /**
         * Variant for a location owner. Its JSON key is "ownerId" although the property is
         * locationId. It is the only variant from which GeoplaceLifecycle takes an identifier.
         */
        class Location(
            @SerializedName("ownerId")
            val locationId: String,
        ) : Owner() {
            /**
             * Equal only when the other value is also a Location with the same id. A Location and
             * a User holding the same id string stay unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Location) return false

                if (locationId != other.locationId) return false

                return true
            }

            /**
             * The hash is that of the id string alone, which matches equals. Location("A") and
             * User("A") share a hash but still compare unequal.
             */
            override fun hashCode(): Int = locationId.hashCode()

            override fun toString(): String = "Location(locationId=$locationId)"

            companion object {
                private const val serialVersionUID: Long = 1
            }
        }

        /**
         * Variant that keeps the raw owner id under its original name. GeoplaceLifecycle maps it
         * to a null identifier, just as it does User.
         */
        class Unknown(
            @SerializedName("ownerId")
            val ownerId: String,
        ) : Owner() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Unknown) return false

                if (ownerId != other.ownerId) return false

                return true
            }

            /**
             * As with the other variants, only the id string feeds the hash. Unknown("A")
             * therefore hashes like Location("A") while staying unequal to it.
             */
            override fun hashCode(): Int = ownerId.hashCode()

            override fun toString(): String = "Unknown(ownerId=$ownerId)"

            companion object {
                private const val serialVersionUID: Long = 1
            }
        }

        /**
         * Variant for a user owner, again read from "ownerId". Its id never becomes a
         * GeoplaceLifecycle identifier.
         */
        class User(
            @SerializedName("ownerId")
            val userId: String,
        ) : Owner() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is User) return false

                if (userId != other.userId) return false

                return true
            }

            override fun hashCode(): Int = userId.hashCode()

            override fun toString(): String = "User(userId=$userId)"

            companion object {
                private const val serialVersionUID: Long = 1
            }
        }

        /**
         * This fixes the id of Owner's own class descriptor. Java serialization writes that
         * descriptor alongside each variant, so it is checked on every read.
         */
        private companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Paid subscriptions event whose payload sits under "paidSubscriptionsEvent". Its identifier
     * is the payload's location id.
     */
    class PaidSubscriptions(
        @SerializedName("paidSubscriptionsEvent")
        val data: PaidSubscriptionsEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<PaidSubscriptionsEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaidSubscriptions) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "PaidSubscriptions(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Permission change event whose payload sits under "permissionChangeEvent". Its identifier is
     * the payload's location id.
     */
    class PermissionChange(
        @SerializedName("permissionChangeEvent")
        val data: PermissionChangeEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<PermissionChangeEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PermissionChange) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "PermissionChange(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Room lifecycle event whose payload sits under "roomLifecycleEvent". Its identifier is the
     * payload's location id.
     */
    class RoomLifecycle(
        @SerializedName("roomLifecycleEvent")
        val data: RoomLifecycleEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<RoomLifecycleEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RoomLifecycle) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "RoomLifecycle(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Rule lifecycle event whose payload sits under "ruleLifecycleEvent". Its identifier is the
     * payload's location id.
     */
    class RuleLifecycle(
        @SerializedName("ruleLifecycleEvent")
        val data: RuleLifecycleEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<RuleLifecycleEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RuleLifecycle) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "RuleLifecycle(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Scene lifecycle event whose payload sits under "sceneLifecycleEvent". Its identifier is the
     * payload's location id.
     */
    class SceneLifecycle(
        @SerializedName("sceneLifecycleEvent")
        val data: SceneLifecycleEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<SceneLifecycleEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SceneLifecycle) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "SceneLifecycle(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Security arm failure event whose payload sits under "securityArmFailureEvent". It is
     * separate from SecurityArmState, and the two are never equal to each other.
     */
    class SecurityArmFailure(
        @SerializedName("securityArmFailureEvent")
        val data: SecurityArmFailureEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<SecurityArmFailureEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SecurityArmFailure) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "SecurityArmFailure(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Security arm state event whose payload sits under "securityArmStateEvent". Its identifier is
     * the payload's location id.
     */
    class SecurityArmState(
        @SerializedName("securityArmStateEvent")
        val data: SecurityArmStateEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<SecurityArmStateEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SecurityArmState) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "SecurityArmState(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Sort order settings event whose payload sits under "userSettingsSortOrderEvent". Its
     * identifier is still the payload's location id, not a user id.
     */
    class UserSettingsSortOrder(
        @SerializedName("userSettingsSortOrderEvent")
        val data: UserSettingsSortOrderEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<UserSettingsSortOrderEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserSettingsSortOrder) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "UserSettingsSortOrder(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Z-Wave exception event from a hub, with its payload under "hubZwaveExceptionEvent". Like the
     * three Z-Wave classes after it, it exposes only a location identifier.
     */
    class ZwaveException(
        @SerializedName("hubZwaveExceptionEvent")
        val data: ZwaveExceptionEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<ZwaveExceptionEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ZwaveException) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "ZwaveException(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Z-Wave S2 auth request event whose payload sits under "hubZwaveS2AuthRequestEvent". Its Type
     * constant is ZWAVE_S2_AUTH_REQUEST.
     */
    class ZwaveS2Auth(
        @SerializedName("hubZwaveS2AuthRequestEvent")
        val data: ZwaveS2AuthEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<ZwaveS2AuthEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ZwaveS2Auth) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "ZwaveS2Auth(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Z-Wave secure join result event whose payload sits under "hubZwaveSecureJoinResultEvent".
     * Its Type constant is ZWAVE_SECURE_JOIN_RESULT.
     */
    class ZwaveSecureJoin(
        @SerializedName("hubZwaveSecureJoinResultEvent")
        val data: ZwaveSecureJoinEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<ZwaveSecureJoinEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ZwaveSecureJoin) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "ZwaveSecureJoin(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Z-Wave status event whose payload sits under "hubZwaveStatusEvent". Its identifier is the
     * payload's location id.
     */
    class ZwaveStatus(
        @SerializedName("hubZwaveStatusEvent")
        val data: ZwaveStatusEventData,
        @SerializedName("eventTime")
        val timeMillis: Long,
    ) : Event<ZwaveStatusEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ZwaveStatus) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        /**
         * Example: a payload hash of -1 and a time of 1 give 31 * -1 + 1 = -30, so negative hashes
         * are normal here.
         */
        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String = "ZwaveStatus(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * This fixes the id of Event's own class descriptor. Every subclass extends Event and Event is
     * Serializable, so this descriptor is written and checked with each event. A different id here
     * makes earlier streams unreadable.
     */
    private companion object {
        private const val serialVersionUID: Long = 1
    }
}
