/*
 * Describes the payload of a device lifecycle server-sent event as Gson-mapped fields. It holds
 * shared identity fields (event id, owner, location, device, name, principal), a lifecycle kind,
 * and one optional detail block per kind. The type field names which kind happened. All six detail
 * properties default to null, and nothing in the class ties the chosen kind to the block that is
 * filled. The nested Lifecycle subclasses, Component and the diff classes are Serializable records
 * with private fields, so outside callers can read only the device and location ids.
 */
package com.bratelor.smartclient.restclient.model.sse.event.device

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.device.IndoorMapDeviceDetails
import com.bratelor.smartclient.restclient.model.sse.event.Event
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The annotation lists ownerType and ownerId with the wrapper key owner, which is the same JSON
 * key the owner property is mapped from.
 */
@WrappedKeys(originalKeys = ["ownerType", "ownerId"], wrapperObjectKey = "owner")
data class DeviceLifecycleEventData(
    @SerializedName("eventId") override val id: String?,
    @SerializedName("owner") private val owner: Event.Owner,
    @SerializedName("locationId") private val locationId: String?,
    @SerializedName("deviceId") private val deviceId: String,
    @SerializedName("deviceName") private val deviceName: String,
    @SerializedName("principal") private val principal: String,
    @SerializedName("lifecycle") private val type: Lifecycle.Type,
    @SerializedName("create") private val _create: Lifecycle.Create? = null,
    @SerializedName("delete") private val _delete: Lifecycle.Delete? = null,
    @SerializedName("moveFrom") private val _moveFrom: Lifecycle.MoveFrom? = null,
    @SerializedName("moveTo") private val _moveTo: Lifecycle.MoveTo? = null,
    @SerializedName("update") private val _update: Lifecycle.Update? = null,
    @SerializedName("roomMove") private val _roomMove: Lifecycle.RoomMove? = null
) : EventData {
    /**
     * Only deviceId and locationId have public accessors; every other field is private and has no
     * getter in this class.
     */
    fun getDeviceId(): String = deviceId
    fun getLocationId(): String? = locationId

    /**
     * categories and capabilities are non-null lists, and each one is paired with the JSON text []
     * under its own key.
     */
    @Default.Container(
        value = [
            Default(json = "[]", key = "categories"),
            Default(json = "[]", key = "capabilities")
        ]
    )
    data class Component(
        @SerializedName("id") private val componentId: String?,
        @SerializedName("label") private val label: String?,
        @SerializedName("categories") private val categories: List<Any>,
        @SerializedName("capabilities") private val capabilities: List<Any>,
        @SerializedName("icon") private val icon: String?
    ): Serializable {
        /**
         * A const val in a companion object compiles to a static final field of the enclosing
         * class, which is where Java serialization looks for serialVersionUID; every nested class
         * below repeats this pattern.
         */
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Lifecycle is sealed and implements Serializable, so every detail subclass inherits
     * Serializable without declaring it, while Component and the diff classes declare it
     * themselves.
     */
    sealed class Lifecycle : Serializable {
        /**
         * Every constant except UNKNOWN carries a SerializedName equal to its own name; UNKNOWN
         * has none, and the annotation's defaultName spells it in lowercase.
         */
        @Enumerable(defaultName = "unknown")
        enum class Type {
            @SerializedName("CREATE")
            CREATE,

            @SerializedName("DELETE")
            DELETE,

            @SerializedName("MOVE_FROM")
            MOVE_FROM,

            @SerializedName("MOVE_TO")
            MOVE_TO,

            @SerializedName("ROOM_MOVE")
            ROOM_MOVE,

            @SerializedName("UPDATE")
            UPDATE,

            UNKNOWN
        }

        /**
         * Create uses the same pairing as Component: the non-null categories list is matched with
         * the JSON text [].
         */
        @Default(json = "[]", key = "categories")
        data class Create(
            @SerializedName("presentationId") private val presentationId: String? = null,
            @SerializedName("manufacturerName") private val manufacturerName: String? = null,
            @SerializedName("categories") private val categories: List<Any>,
            @SerializedName("parentDeviceId") private val parentDeviceId: String? = null,
            @SerializedName("hubId") private val hubId: String? = null
        ) : Lifecycle() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }
        /**
         * All three ids here are nullable and default to null, unlike MoveFrom and MoveTo, whose
         * locationId is non-null.
         */
        data class Delete(
            @SerializedName("roomId") private val roomId: String? = null,
            @SerializedName("parentDeviceId") private val parentDeviceId: String? = null,
            @SerializedName("hubId") private val hubId: String? = null

        ) : Lifecycle() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }
        data class MoveFrom(
            @SerializedName("locationId") private val locationId: String
        ) : Lifecycle() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        data class MoveTo(
            @SerializedName("locationId") private val locationId: String
        ) : Lifecycle() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * The wire keys roomIdFrom and roomIdTo map to fromRoomId and toRoomId, so the word order
         * differs between the JSON and the property names.
         */
        data class RoomMove(
            @SerializedName("roomIdFrom") private val fromRoomId: String?,
            @SerializedName("roomIdTo") private val toRoomId: String?
        ) : Lifecycle() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * Each diff block is nullable, so an update event may carry any subset of them; the
         * indoor-map key is spelled IndoorMapDiff with a capital I, and Gson matches names
         * case-sensitively.
         */
        data class Update(
            @SerializedName("labelDiff") private val _labelDifference: LabelDifference?,
            @SerializedName("presentationKeysDiff") private val _presentationKeysDifference: PresentationKeysDifference?,
            @SerializedName("componentDiff") private val _componentDifference: ComponentDifference?,
            @SerializedName("iconDiff") private val _iconDifference: IconDifference?,
            @SerializedName("IndoorMapDiff") private val _indoorMapDifference: IndoorMapDifference?
        ) : Lifecycle() {
            /**
             * Both the old and new labels are non-null here, while the other old/new diffs allow
             * either side to be null.
             */
            data class LabelDifference(
                @SerializedName("old") private val before: String,
                @SerializedName("new") private val after: String
            ): Serializable {
                companion object {
                    private const val serialVersionUID = 1L
                }
            }

            /**
             * The old and new sides each hold a full Component snapshot, and either side may be
             * null.
             */
            data class ComponentDifference(
                @SerializedName("old") private val before: Component?,
                @SerializedName("new") private val after: Component?
            ): Serializable {
                companion object {
                    private const val serialVersionUID = 1L
                }
            }

            /**
             * Instead of an old/new pair, this diff names the previous and new value separately
             * for both the manufacturer name and the presentation id.
             */
            data class PresentationKeysDifference(
                @SerializedName("previousManufacturerName") private val previousManufacturerName: String?,
                @SerializedName("previousPresentationId") private val previousPresentationId: String?,
                @SerializedName("newManufacturerName") private val newManufacturerName: String?,
                @SerializedName("newPresentationId") private val newPresentationId: String?
            ): Serializable {
                companion object {
                    private const val serialVersionUID = 1L
                }
            }

            data class IconDifference(
                @SerializedName("old") private val before: String?,
                @SerializedName("new") private val after: String?
            ): Serializable {
                companion object {
                    private const val serialVersionUID = 1L
                }
            }

            data class IndoorMapDifference(
                @SerializedName("old") private val before: IndoorMapDeviceDetails?,
                @SerializedName("new") private val after: IndoorMapDeviceDetails?
            ): Serializable {
                companion object {
                    private const val serialVersionUID = 1L
                }
            }

            companion object {
                private const val serialVersionUID = 1L
            }
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
