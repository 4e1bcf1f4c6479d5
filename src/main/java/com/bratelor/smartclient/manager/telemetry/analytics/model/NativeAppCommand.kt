/*
 * Describes a command issued from a native screen: the screen name, one nested `Action` carrying
 * label, time, metadata and a type, and a category. Both classes are plain `Serializable` value
 * objects with hand-written field-by-field `equals`, `hashCode` and `toString`. Unlike the
 * Gson-annotated models, they carry no `@SerializedName`.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.model

import java.io.Serializable

class NativeAppCommand(
    val screenName: String,
    val action: Action,
    val category: Category
) : Serializable {

    /**
     * Only one category exists, so every instance currently carries `BRATELOR_KIT`.
     */
    enum class Category {
        BRATELOR_KIT
    }

    /**
     * `action` is compared with `Action.equals`, so two commands match only when their timestamps
     * and metadata also match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeAppCommand) return false

        if (screenName != other.screenName) return false
        if (action != other.action) return false
        if (category != other.category) return false

        return true
    }

    override fun hashCode(): Int {
        var result = screenName.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + category.hashCode()
        return result
    }

    override fun toString(): String {
        return "NativeAppCommand(" +
            "screenName=$screenName, " +
            "action=$action, " +
            "category=$category" +
            ")"
    }

    /**
     * A nested (not inner) class, so it holds no reference to the enclosing command. It must
     * itself be `Serializable`, or serializing a `NativeAppCommand` throws
     * `NotSerializableException`. It is unrelated to `ClickAnalytics.Action`, which is an enum.
     */
    class Action(
        val label: String,
        val timestampMillis: Long,
        val metadata: Map<String, String>,
        val type: Type
    ) : Serializable {
        enum class Type {
            DEVICE_CONTROL
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Action) return false

            if (label != other.label) return false
            if (timestampMillis != other.timestampMillis) return false
            if (metadata != other.metadata) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + timestampMillis.hashCode()
            result = 31 * result + metadata.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "Action(" +
                "label=$label, " +
                "timestampMillis=$timestampMillis, " +
                "metadata=$metadata, " +
                "type=$type" +
                ")"
        }

        @Suppress("ConstPropertyName")
        companion object {
            /**
             * Each `Serializable` class needs its own UID. This one versions `Action`
             * independently of its outer class.
             */
            private const val serialVersionUID: Long = 1L
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
