/*
 * Holds one recorded user interaction as a value object: a label, an action kind from a fixed
 * enum, string metadata and a creation time in epoch milliseconds. Gson `@SerializedName`
 * annotations fix the JSON keys and enum values, and `java.io.Serializable` lets the same object
 * be passed through Java serialization. The timestamp comes from Joda's
 * `DateTimeUtils.currentTimeMillis()`, so tests that fix Joda's clock get predictable values.
 * Equality, hashing and `toString` are written by hand and cover all four fields.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTimeUtils

/**
 * The default timestamp is evaluated once per constructor call, so two clicks built in the same
 * millisecond get the same value. When Gson reads JSON, a missing key leaves the field at its JVM
 * default (null or 0) rather than the Kotlin default, because the class has no no-argument
 * constructor for Gson to call.
 */
class ClickAnalytics(
    @SerializedName("label")
    val label: String,
    @SerializedName("action")
    val action: Action,
    @SerializedName("metadata")
    val metadata: Map<String, String> = emptyMap(),
    @SerializedName("timestamp")
    val timestamp: Long = DateTimeUtils.currentTimeMillis()
) : Serializable {

    @Suppress("SpellCheckingInspection")
    enum class Action {
        @SerializedName("ACCEPT")
        ACCEPT,

        @SerializedName("ADD")
        ADD,

        @SerializedName("AUDIO_PATH")
        AUDIO_PATH,

        @SerializedName("BACK")
        BACK,

        @SerializedName("CALL_JS_API")
        CALL_JS_API,

        @SerializedName("CANCEL")
        CANCEL,

        @SerializedName("CHANGE_VALUE")
        CHANGE_VALUE,

        @SerializedName("CLICK")
        CLICK,

        @SerializedName("CLOSE")
        CLOSE,

        @SerializedName("CONTENT_SHARING_REQUEST")
        CONTENT_SHARING_REQUEST,

        @SerializedName("CREATED")
        CREATED,

        @SerializedName("DELETE")
        DELETE,

        @SerializedName("DELIVER")
        DELIVER,

        @SerializedName("DENY")
        DENY,

        @SerializedName("DEVICE")
        DEVICE,

        @SerializedName("DEVICE_CONFIGURATION")
        DEVICE_CONFIGURATION,

        @SerializedName("DEVICE_CONTROL")
        DEVICE_CONTROL,

        @SerializedName("DEVICE_FILTER")
        DEVICE_FILTER,

        @SerializedName("DEVICE_GROUP_CONTROL")
        DEVICE_GROUP_CONTROL,

        @SerializedName("DEVICE_SETTING")
        DEVICE_SETTING,

        @SerializedName("DISCOVERY_POPUP")
        DISCOVERY_POPUP,

        @SerializedName("DISMISS")
        DISMISS,

        @SerializedName("DISPLAY_ITEM_CONFIGURATION")
        DISPLAY_ITEM_CONFIGURATION,

        @SerializedName("EASYPAIR")
        EASYPAIR,

        @SerializedName("EDIT")
        EDIT,

        @SerializedName("ENTRY_POINT")
        ENTRY_POINT,

        @SerializedName("EXECUTE_CONFIGURATION")
        EXECUTE_CONFIGURATION,

        @SerializedName("EXPOSE")
        EXPOSE,

        @SerializedName("INSTALL")
        INSTALL,

        @SerializedName("INSTALL_EPA")
        INSTALL_EPA,

        @SerializedName("ITEM_CLICK")
        ITEM_CLICK,

        @SerializedName("LAUNCH")
        LAUNCH,

        @SerializedName("LAUNCH_EPA")
        LAUNCH_EPA,

        @SerializedName("LAUNCH_SCREEN")
        LAUNCH_SCREEN,

        @SerializedName("LOCATION_CONFIGURATION")
        LOCATION_CONFIGURATION,

        @SerializedName("MANAGE")
        MANAGE,

        @SerializedName("MATTER_SHARE")
        MATTER_SHARE,

        @SerializedName("NOTIFICATION")
        NOTIFICATION,

        @SerializedName("NOTIFICATION_CLICK")
        NOTIFICATION_CLICK,

        @SerializedName("NOTIFICATION_DISMISS")
        NOTIFICATION_DISMISS,

        @SerializedName("ONBOARDING")
        ONBOARDING,

        @SerializedName("ONBOARDING_DONE")
        ONBOARDING_DONE,

        @SerializedName("ONBOARDING_RESULT")
        ONBOARDING_RESULT,

        @SerializedName("OPEN")
        OPEN,

        @SerializedName("PLAY")
        PLAY,

        @SerializedName("PLUGIN_LAUNCH_REQUEST")
        PLUGIN_LAUNCH_REQUEST,

        @SerializedName("PP_AGREEMENT")
        PP_AGREEMENT,

        @SerializedName("PUSH_RECOMMENDATION_CLICK")
        PUSH_RECOMMENDATION_CLICK,

        @SerializedName("PUSH_RECOMMENDATION_DELIVER")
        PUSH_RECOMMENDATION_DELIVER,

        @SerializedName("PUSH_RECOMMENDATION_DISMISS")
        PUSH_RECOMMENDATION_DISMISS,

        @SerializedName("PUSH_RECOMMENDATION_IMPRESSION")
        PUSH_RECOMMENDATION_IMPRESSION,

        @SerializedName("PUSH_RECOMMENDATION_NO_ACTION")
        PUSH_RECOMMENDATION_NO_ACTION,

        @SerializedName("RATING")
        RATING,

        @SerializedName("REAL_SYNC")
        REAL_SYNC,

        @SerializedName("RECEIVE_NOTIFICATION")
        RECEIVE_NOTIFICATION,

        @SerializedName("RECOMMENDATION_CLICK")
        RECOMMENDATION_CLICK,

        @SerializedName("RECOMMENDATION_DISMISS")
        RECOMMENDATION_DISMISS,

        @SerializedName("RECOMMENDATION_IMPRESSION")
        RECOMMENDATION_IMPRESSION,

        @SerializedName("RECOMMENDATION_NO_ACTION")
        RECOMMENDATION_NO_ACTION,

        @SerializedName("RESUME")
        RESUME,

        @SerializedName("SAVE")
        SAVE,

        @SerializedName("SCENE")
        SCENE,

        @SerializedName("SCENE_EXECUTION")
        SCENE_EXECUTION,

        @SerializedName("SCENE_NOTIFICATION_CONFIGURATION")
        SCENE_NOTIFICATION_CONFIGURATION,

        @SerializedName("SIGN_IN")
        SIGN_IN,

        @SerializedName("SHORTCUT_ADD")
        SHORTCUT_ADD,

        @SerializedName("STOP")
        STOP,

        @SerializedName("SYNC_START")
        SYNC_START,

        @SerializedName("SYNC_STOP")
        SYNC_STOP,

        @SerializedName("TOGGLE_OFF")
        TOGGLE_OFF,

        @SerializedName("TOGGLE_ON")
        TOGGLE_ON,

        @SerializedName("TURN_OFF")
        TURN_OFF,

        @SerializedName("TURN_ON")
        TURN_ON,

        @SerializedName("USER_CONFIG")
        USER_CONFIG,

        @SerializedName("VIEW_CHANGE")
        VIEW_CHANGE,

        @SerializedName("WIDGET_SCENE")
        WIDGET_SCENE
    }

    /**
     * All four fields take part, including `timestamp`. Two clicks with the same label, action and
     * metadata but created one millisecond apart are therefore not equal. `metadata` is compared
     * with `Map.equals`, which depends only on the entries and not on the map class or its order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickAnalytics) return false

        if (label != other.label) return false
        if (action != other.action) return false
        if (metadata != other.metadata) return false
        return timestamp == other.timestamp
    }

    /**
     * Combines the same four fields as `equals` with the usual multiply-by-31 scheme, so equal
     * objects hash alike. Any field added to `equals` must be added here too.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    /**
     * Prints the metadata map in full, so every key and value stored in it appears wherever this
     * string is logged.
     */
    override fun toString(): String {
        return "ClickAnalytics(" +
            "label=$label, " +
            "action=$action, " +
            "metadata=$metadata, " +
            "timestamp=$timestamp" +
            ")"
    }

    @Suppress("ConstPropertyName")
    companion object {
        /**
         * The name must be exactly `serialVersionUID` for Java serialization to find it, hence the
         * suppressed naming inspection. A `const` in a companion object becomes a static field on
         * `ClickAnalytics` itself. Keeping it at 1 across builds lets streams written by an older
         * build be read as long as the fields stay compatible.
         */
        private const val serialVersionUID = 1L
    }
}
