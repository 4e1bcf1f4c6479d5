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

import com.google.gson.annotations.SerializedName as c_2

import java.io.Serializable

/**
 * Sealed root of the event models. Each concrete subclass pairs one typed payload with the event
 * time and compares by value. The type implements Serializable, so every nested class pins its own
 * serialVersionUID. T is covariant, so an Event<DeviceEventData> can be passed where an
 * Event<EventData> is expected.
 */
sealed class Event<out T : EventData> : Serializable {
    /**
     * One constant per concrete subclass, and clazz ties the constant to that subclass. A new
     * subclass needs a constant here too, or no constant points at it. Constant names and their
     * c_2 strings are separate values that often differ: INSTALLED_APP carries "SMART_APP_EVENT",
     * GEOPLACE_LIFECYCLE carries "GEO_PLACE_LIFECYCLE_EVENT", and the ZWAVE_ constants carry a
     * "HUB_" prefix. Renaming one never changes the other.
     */
    enum class Type(
        internal val clazz: Class<out Event<*>>,
    ) {
        @c_2("DEVICE_EVENT")
        DEVICE(Device::class.java),

        @c_2("DEVICE_COMMANDS_EVENT")
        DEVICE_COMMANDS(DeviceCommands::class.java),

        @c_2("DEVICE_GROUP_EVENT")
        DEVICE_GROUP(DeviceGroup::class.java),

        @c_2("DEVICE_GROUP_LIFECYCLE_EVENT")
        DEVICE_GROUP_LIFECYCLE(DeviceGroupLifecycle::class.java),

        @c_2("DEVICE_HEALTH_EVENT")
        DEVICE_HEALTH(DeviceHealth::class.java),

        @c_2("DEVICE_JOIN_EVENT")
        DEVICE_JOIN(DeviceJoin::class.java),

        @c_2("DEVICE_LIFECYCLE_EVENT")
        DEVICE_LIFECYCLE(DeviceLifecycle::class.java),

        @c_2("DEVICE_OWNERSHIP_TRANSFER_STATUS_EVENT")
        DEVICE_OWNERSHIP_TRANSFER_STATUS(DeviceOwnershipTransferStatus::class.java),

        @c_2("FAVORITE_LIFECYCLE_EVENT")
        FAVORITE_LIFECYCLE(FavoriteLifecycle::class.java),

        @c_2("GEO_PLACE_LIFECYCLE_EVENT")
        GEOPLACE_LIFECYCLE(GeoplaceLifecycle::class.java),

        @c_2("HUB_GROUP_LIFECYCLE_EVENT")
        HUB_GROUP_LIFECYCLE(HubGroupLifecycle::class.java),

        @c_2("HUB_HEALTH_EVENT")
        HUB_HEALTH(HubHealth::class.java),

        @c_2("HUB_LIFECYCLE_EVENT")
        HUB_LIFECYCLE(HubLifecycle::class.java),

        /**
         * Unlike most constants, this name keeps the _EVENT suffix, so it is identical to its c_2
         * string. NOTIFICATION_CONFIG_LIFECYCLE_EVENT below does the same.
         */
        @c_2("HUB_MATTER_DEVICE_RENDEZVOUS_EVENT")
        HUB_MATTER_DEVICE_RENDEZVOUS_EVENT(HubMatterDeviceRendezvous::class.java),

        @c_2("HUB_REPLACEMENT_STATUS_EVENT")
        HUB_REPLACEMENT_STATUS(HubReplacementStatus::class.java),

        @c_2("INDOORMAP_LIFECYCLE_EVENT")
        INDOOR_MAP_LIFECYCLE(IndoorMapLifecycle::class.java),

        /**
         * This entry and the next carry SMART_APP strings, while INSTALLED_APP_LIFECYCLE carries
         * an INSTALLED_APP string. Match on the c_2 string, not on a pattern in the constant name.
         */
        @c_2("SMART_APP_EVENT")
        INSTALLED_APP(InstalledApp::class.java),

        @c_2("SMART_APP_DASHBOARD_CARD_EVENT")
        INSTALLED_APP_DASHBOARD_CARD(InstalledAppDashboardCard::class.java),

        @c_2("INSTALLED_APP_LIFECYCLE_EVENT")
        INSTALLED_APP_LIFECYCLE(InstalledAppLifecycle::class.java),

        @c_2("INTELLIGENCE_CONTEXT_EVENT")
        INTELLIGENCE_CONTEXT(IntelligenceContext::class.java),

        @c_2("INTELLIGENCE_CONTEXT_LIFECYCLE_EVENT")
        INTELLIGENCE_CONTEXT_LIFCYCLE(IntelligenceContextLifecycle::class.java),

        @c_2("INVITATION_LIFECYCLE_EVENT")
        INVITATION_LIFECYCLE(InvitationLifecycle::class.java),

        @c_2("LOCATION_LIFECYCLE_EVENT")
        LOCATION_LIFECYCLE(LocationLifecycle::class.java),

        @c_2("MODE_EVENT")
        MODE(Mode::class.java),

        @c_2("NOTIFICATION_CONFIG_LIFECYCLE_EVENT")
        NOTIFICATION_CONFIG_LIFECYCLE_EVENT(NotificationConfigLifecycle::class.java),

        @c_2("PAID_SUBSCRIPTIONS_EVENT")
        PAID_SUBSCRIPTIONS(PaidSubscriptions::class.java),

        @c_2("PERMISSION_CHANGE_EVENT")
        PERMISSION_CHANGE(PermissionChange::class.java),

        @c_2("ROOM_LIFECYCLE_EVENT")
        ROOM_LIFECYCLE(RoomLifecycle::class.java),

        @c_2("RULE_LIFECYCLE_EVENT")
        RULE_LIFECYCLE(RuleLifecycle::class.java),

        @c_2("SCENE_LIFECYCLE_EVENT")
        SCENE_LIFECYCLE(SceneLifecycle::class.java),

        @c_2("SECURITY_ARM_FAILURE_EVENT")
        SECURITY_ARM_FAILURE(SecurityArmFailure::class.java),

        @c_2("SECURITY_ARM_STATE_EVENT")
        SECURITY_ARM_STATE(SecurityArmState::class.java),

        @c_2("USER_SETTINGS_SORT_ORDER_EVENT")
        USER_SETTINGS_SORT_ORDER(UserSettingsSortOrder::class.java),

        @c_2("HUB_ZWAVE_EXCEPTION_EVENT")
        ZWAVE_EXCEPTION(ZwaveException::class.java),

        @c_2("HUB_ZWAVE_S2_AUTH_REQUEST_EVENT")
        ZWAVE_S2_AUTH_REQUEST(ZwaveS2Auth::class.java),

        @c_2("HUB_ZWAVE_SECURE_JOIN_RESULT_EVENT")
        ZWAVE_SECURE_JOIN_RESULT(ZwaveSecureJoin::class.java),

        @c_2("HUB_ZWAVE_STATUS_EVENT")
        ZWAVE_STATUS(ZwaveStatus::class.java),
    }

    /**
     * Gives callers that hold an Event<*> the payload as a plain EventData without knowing the
     * subclass. It is internal, so code outside the module reads the typed data property of each
     * subclass instead.
     */
    internal abstract val eventData: EventData

    /**
     * Device attribute event. It is the only subclass that is also a DeviceAttributeSource. Its
     * label is the device id and its identifier is the location id, both taken straight from the
     * payload.
     */
    class Device(
        @c_2("deviceEvent")
        val data: DeviceEventData,
        @c_2("eventTime")
        val timeMillis: Long,
    ) : Event<DeviceEventData>(), DeviceAttributeSource, LabelSource, IdentifierSource {
        override val eventData: EventData
            get() = data

        /**
         * A new DeviceAttributeInfo is built on every read, never cached. The four payload fields
         * are passed by position, so their order must match DeviceAttributeInfo's parameters.
         * Swapping two arguments of the same type would still compile.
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
         * The label is the raw device id, not a display name.
         */
        override val label: String
            get() = data.deviceId

        /**
         * The location id comes straight from the payload, and is null when the payload has none.
         */
        override val identifier: String?
            get() = data.locationId

        /**
         * Value equality over both fields. Device is final (Kotlin classes are final unless open),
         * so the is-check accepts only Device and equals stays symmetric. Two events with the same
         * payload but different times are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Device) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

        /**
         * Mixes the same two fields that equals compares, so equal events hash alike. Example: a
         * data hash of 7 and timeMillis of 1000 gives Long.hashCode 1000, because the high 32 bits
         * are zero. The result is 31 * 7 + 1000 = 1217. Int arithmetic wraps on overflow, which
         * does no harm to a hash.
         */
        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        /**
         * Prints both fields and relies on the payload's own toString for the data part.
         */
        override fun toString(): String = "Device(data=$data, timeMillis=$timeMillis)"

        /**
         * A const in a companion object is stored as a static field of the enclosing class, which
         * is where Java serialization looks for serialVersionUID. Without it, the id would be
         * derived from the class shape, and any edit would make previously serialized instances
         * unreadable. With it fixed at 1, an incompatible field change needs the number raised.
         */
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Device command event. It is a LabelSource only, so it exposes the device id but no location
     * identifier. Equality, hashing and serialization follow the same pattern as Device.
     */
    class DeviceCommands(
        @c_2("deviceCommandsEvent")
        val data: DeviceCommandsEventData,
        @c_2("eventTime")
        val timeMillis: Long,
    ) : Event<DeviceCommandsEventData>(), LabelSource {
        override val eventData: EventData
            get() = data

        /**
         * The label is the raw device id.
         */
        override val label: String
            get() = data.deviceId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceCommands) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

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
     * Device group event. It is an IdentifierSource only: the location id is exposed and there is
     * no label. Equality covers data and timeMillis, as in Device.
     */
    class DeviceGroup(
        @c_2("deviceGroupEvent")
        val data: DeviceGroupEventData,
        @c_2("eventTime")
        val timeMillis: Long,
    ) : Event<DeviceGroupEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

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
     * Device group lifecycle event, exposing the location id as its identifier and nothing as a
     * label.
     */
    class DeviceGroupLifecycle(
        @c_2("deviceGroupLifecycleEvent")
        val data: DeviceGroupLifecycleEventData,
        @c_2("eventTime")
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
     * Device health event. Like Device it exposes the device id as label and the location id as
     * identifier, but it carries no attribute info.
     */
    class DeviceHealth(
        @c_2("deviceHealthEvent")
        val data: DeviceHealthEventData,
        @c_2("eventTime")
        val timeMillis: Long,
    ) : Event<DeviceHealthEventData>(), LabelSource, IdentifierSource {
        override val eventData: EventData
            get() = data

        override val label: String
            get() = data.deviceId

        override val identifier: String?
            get() = data.locationId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceHealth) return false

            if (data != other.data) return false
            if (timeMillis != other.timeMillis) return false

            return true
        }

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
     * Device join event, with the device id as label and the location id as identifier.
     */
    class DeviceJoin(
        @c_2("deviceJoinEvent")
        val data: DeviceJoinEventData,
        @c_2("eventTime")
        val timeMillis: Long,
    ) : Event<DeviceJoinEventData>(), LabelSource, IdentifierSource {
        override val eventData: EventData
            get() = data

        override val label: String
            get() = data.deviceId

        override val identifier: String?
            get() = data.locationId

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
     * Device lifecycle event, with the device id as label and the location id as identifier.
     */
    class DeviceLifecycle(
        @c_2("deviceLifecycleEvent")
        val data: DeviceLifecycleEventData,
        @c_2("eventTime")
        val timeMillis: Long,
    ) : Event<DeviceLifecycleEventData>(), LabelSource, IdentifierSource {
        override val eventData: EventData
            get() = data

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
     * Device ownership transfer status event, exposing only the location id.
     */
    class DeviceOwnershipTransferStatus(
        @c_2("deviceOwnershipTransferStatusEvent")
        val data: DeviceOwnershipTransferStatusEventData,
        @c_2("eventTime")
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

        override fun toString(): String =
            "DeviceOwnershipTransferStatus(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Favorite lifecycle event, exposing only the location id.
     */
    class FavoriteLifecycle(
        @c_2("favoriteLifecycleEvent")
        val data: FavoriteLifecycleEventData,
        @c_2("eventTime")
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
     * Geoplace lifecycle event. Its identifier depends on the kind of Owner in the payload, so it
     * can be null.
     */
    class GeoplaceLifecycle(
        @c_2("geoPlaceLifecycleEvent")
        val data: GeoplaceLifecycleEventData,
        @c_2("eventTime")
        val timeMillis: Long,
    ) : Event<GeoplaceLifecycleEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        /**
         * Declared String? because only a location owner has a location id. The User and Unknown
         * cases give null even though they hold an id, because that id is not a location. The when
         * has no else branch; it compiles only while these three cases cover every Owner. Adding
         * an Owner subclass therefore fails to compile here until it is handled.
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
     * Hub group lifecycle event, exposing only the location id.
     */
    class HubGroupLifecycle(
        @c_2("hubGroupLifecycleEvent")
        val data: HubGroupLifecycleEventData,
        @c_2("eventTime")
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
     * Hub health event, exposing only the location id.
     */
    class HubHealth(
        @c_2("hubHealthEvent")
        val data: HubHealthEventData,
        @c_2("eventTime")
        val timeMillis: Long,
    ) : Event<HubHealthEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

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
     * Hub lifecycle event, exposing only the location id.
     */
    class HubLifecycle(
        @c_2("hubLifecycleEvent")
        val data: HubLifecycleEventData,
        @c_2("eventTime")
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
     * Hub Matter rendezvous event, exposing only the location id. Its Type constant is
     * HUB_MATTER_DEVICE_RENDEZVOUS_EVENT.
     */
    class HubMatterDeviceRendezvous(
        @c_2("hubMatterDeviceRendezvousEvent")
        val data: HubMatterDeviceRendezvousEventData,
        @c_2("eventTime")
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
     * Hub replacement status event, exposing only the location id.
     */
    class HubReplacementStatus(
        @c_2("hubReplacementStatusEvent")
        val data: HubReplacementStatusEventData,
        @c_2("eventTime")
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
     * Indoor map lifecycle event. Its c_2 field name is "indoormapLifecycleEvent", all lower case
     * before "Lifecycle", unlike the class name.
     */
    class IndoorMapLifecycle(
        @c_2("indoormapLifecycleEvent")
        val data: IndoorMapLifecycleEventData,
        @c_2("eventTime")
        val timeMillis: Long,
    ) : Event<IndoorMapLifecycleEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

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
     * Installed app event. Its c_2 field name is "smartAppEvent", not an installedApp form; the
     * Type constant matches it with "SMART_APP_EVENT".
     */
    class InstalledApp(
        @c_2("smartAppEvent")
        val data: InstalledAppEventData,
        @c_2("eventTime")
        val timeMillis: Long,
    ) : Event<InstalledAppEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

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
     * Installed app dashboard card event. It is read under "smartAppDashboardCardEvent" and
     * exposes the location id.
     */
    class InstalledAppDashboardCard(
        @c_2("smartAppDashboardCardEvent")
        val data: InstalledAppDashboardCardEventData,
        @c_2("eventTime")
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

        override fun toString(): String = "InstalledAppDashboardCard(data=$data, timeMillis=$timeMillis)"

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Installed app lifecycle event. Unlike the two classes above, its c_2 field name uses
     * "installedApp".
     */
    class InstalledAppLifecycle(
        @c_2("installedAppLifecycleEvent")
        val data: InstalledAppLifecycleEventData,
        @c_2("eventTime")
        val timeMillis: Long,
    ) : Event<InstalledAppLifecycleEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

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
     * Intelligence context event. Both label and identifier depend on the kind of principal in the
     * payload, so either one can be null.
     */
    class IntelligenceContext(
        @c_2("intelligenceContextEvent")
        val data: IntelligenceContextEventData,
        @c_2("eventTime")
        val timeMillis: Long,
    ) : Event<IntelligenceContextEventData>(), IdentifierSource, LabelSource {
        override val eventData: EventData
            get() = data

        /**
         * Non-null only for a Location principal. A Device principal, or any other kind, gives
         * null here. This is an if/else, not an exhaustive when, so a new principal kind compiles
         * without changes and silently yields null.
         */
        override val identifier: String?
            get() {
                val principal = data.principal
                return if (principal is IntelligenceContextPrincipal.Location) {
                    principal.locationId
                } else {
                    null
                }
            }

        /**
         * The mirror of identifier: non-null only for a Device principal, null for Location or
         * anything else. At most one of label and identifier is non-null for a given event.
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
     * Intelligence context lifecycle event. It uses the same principal rules as
     * IntelligenceContext, so label and identifier are never both non-null.
     */
    class IntelligenceContextLifecycle(
        @c_2("intelligenceContextLifecycleEvent")
        val data: IntelligenceContextLifecycleEventData,
        @c_2("eventTime")
        val timeMillis: Long,
    ) : Event<IntelligenceContextLifecycleEventData>(), IdentifierSource, LabelSource {
        override val eventData: EventData
            get() = data

        /**
         * Location principal gives its location id. Every other principal gives null, and a new
         * principal kind gives null without a compile error.
         */
        override val identifier: String?
            get() {
                val principal = data.principal
                return if (principal is IntelligenceContextPrincipal.Location) {
                    principal.locationId
                } else {
                    null
                }
            }

        /**
         * Device principal gives its device id. Every other principal gives null.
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
     * Invitation lifecycle event. Its identifier depends on the invitation type, so it can be
     * null.
     */
    class InvitationLifecycle(
        @c_2("invitationLifecycleEvent")
        val data: InvitationLifecycleEventData,
        @c_2("eventTime")
        val timeMillis: Long,
    ) : Event<InvitationLifecycleEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        /**
         * The when has no else branch, so it compiles only while Location and Unknown cover every
         * InvitationType. A new type forces a change here.
         */
        override val identifier: String?
            get() =
                when (val invitationType = data.invitationType) {
                    is InvitationLifecycleEventData.InvitationType.Location -> invitationType.locationId
                    // Unknown is matched by equality rather than by an is-check, and it gives null
                    // because it holds no location id.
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
     * Location lifecycle event, exposing the location id from its payload.
     */
    class LocationLifecycle(
        @c_2("locationLifecycleEvent")
        val data: LocationLifecycleEventData,
        @c_2("eventTime")
        val timeMillis: Long,
    ) : Event<LocationLifecycleEventData>(), IdentifierSource {
        override val eventData: EventData
            get() = data

        override val identifier: String?
            get() = data.locationId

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
     * Mode event, exposing the location id.
     */
    class Mode(
        @c_2("modeEvent")
        val data: ModeEventData,
        @c_2("eventTime")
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
     * Notification config lifecycle event. It implements neither IdentifierSource nor LabelSource,
     * so code filtering by location or device never gets a value from it.
     */
    class NotificationConfigLifecycle(
        @c_2("notificationConfigLifecycleEvent")
        val data: NotificationConfigLifecycleEventData,
        @c_2("eventTime")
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
     * annotate it with c_2("ownerId"). Owner is Serializable itself, because payloads that hold it
     * travel inside serializable events.
     */
    sealed class Owner : Serializable {
        /**
         * The only variant that GeoplaceLifecycle turns into an identifier.
         */
        class Location(
            @c_2("ownerId")
            val locationId: String,
        ) : Owner() {
            /**
             * Compares by locationId only. Location is final, so the is-check keeps equals
             * symmetric. A Location and a User holding the same id string are never equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Location) return false

                if (locationId != other.locationId) return false

                return true
            }

            override fun hashCode(): Int = locationId.hashCode()

            override fun toString(): String = "Location(locationId=$locationId)"

            companion object {
                private const val serialVersionUID: Long = 1
            }
        }

        /**
         * Keeps the raw owner id even though its kind is not recognized, so the id is still
         * available to equals, hashCode and toString.
         */
        class Unknown(
            @c_2("ownerId")
            val ownerId: String,
        ) : Owner() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Unknown) return false

                if (ownerId != other.ownerId) return false

                return true
            }

            override fun hashCode(): Int = ownerId.hashCode()

            override fun toString(): String = "Unknown(ownerId=$ownerId)"

            companion object {
                private const val serialVersionUID: Long = 1
            }
        }

        /**
         * Its userId is never reported as an identifier, because a user id is not a location id.
         */
        class User(
            @c_2("ownerId")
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
         * This UID covers Owner itself. Each variant pins its own as well, so changing one
         * variant's fields does not require touching the others.
         */
        private companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Paid subscriptions event, exposing the location id.
     */
    class PaidSubscriptions(
        @c_2("paidSubscriptionsEvent")
        val data: PaidSubscriptionsEventData,
        @c_2("eventTime")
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
     * Permission change event, exposing the location id.
     */
    class PermissionChange(
        @c_2("permissionChangeEvent")
        val data: PermissionChangeEventData,
        @c_2("eventTime")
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
     * Room lifecycle event, exposing the location id.
     */
    class RoomLifecycle(
        @c_2("roomLifecycleEvent")
        val data: RoomLifecycleEventData,
        @c_2("eventTime")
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
     * Rule lifecycle event, exposing the location id.
     */
    class RuleLifecycle(
        @c_2("ruleLifecycleEvent")
        val data: RuleLifecycleEventData,
        @c_2("eventTime")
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
     * Scene lifecycle event, exposing the location id.
     */
    class SceneLifecycle(
        @c_2("sceneLifecycleEvent")
        val data: SceneLifecycleEventData,
        @c_2("eventTime")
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
     * Security arm failure event, exposing the location id.
     */
    class SecurityArmFailure(
        @c_2("securityArmFailureEvent")
        val data: SecurityArmFailureEventData,
        @c_2("eventTime")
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
     * Security arm state event, exposing the location id.
     */
    class SecurityArmState(
        @c_2("securityArmStateEvent")
        val data: SecurityArmStateEventData,
        @c_2("eventTime")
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
     * User settings sort order event, exposing the location id.
     */
    class UserSettingsSortOrder(
        @c_2("userSettingsSortOrderEvent")
        val data: UserSettingsSortOrderEventData,
        @c_2("eventTime")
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
     * Z-Wave exception event. Its field name and its Type string both carry a "hub" prefix that
     * the class name drops.
     */
    class ZwaveException(
        @c_2("hubZwaveExceptionEvent")
        val data: ZwaveExceptionEventData,
        @c_2("eventTime")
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
     * Z-Wave S2 auth event. It is read under "hubZwaveS2AuthRequestEvent", and its Type constant
     * is ZWAVE_S2_AUTH_REQUEST, while the class name omits "Request".
     */
    class ZwaveS2Auth(
        @c_2("hubZwaveS2AuthRequestEvent")
        val data: ZwaveS2AuthEventData,
        @c_2("eventTime")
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
     * Z-Wave secure join event. It is read under "hubZwaveSecureJoinResultEvent", and its Type
     * constant is ZWAVE_SECURE_JOIN_RESULT, while the class name omits "Result".
     */
    class ZwaveSecureJoin(
        @c_2("hubZwaveSecureJoinResultEvent")
        val data: ZwaveSecureJoinEventData,
        @c_2("eventTime")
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
     * Z-Wave status event, exposing the location id.
     */
    class ZwaveStatus(
        @c_2("hubZwaveStatusEvent")
        val data: ZwaveStatusEventData,
        @c_2("eventTime")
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
     * UID for the sealed root. Each concrete subclass pins its own, so a change to one subclass
     * needs only that subclass's number raised.
     */
    private companion object {
        private const val serialVersionUID: Long = 1
    }
}
