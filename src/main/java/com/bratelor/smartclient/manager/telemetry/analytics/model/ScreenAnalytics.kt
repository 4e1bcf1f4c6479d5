/*
 * Tracks one screen visit: its name and category, a start time taken at construction, an end time
 * that stays -1 until `end()` is called, and a growing list of `ClickAnalytics` records. Callers
 * create it, call `addClick` as the user interacts, then call `end()`. Gson keys are fixed by
 * annotations, and the same object also supports Java serialization. Reads of `clicks` return
 * copies, while writes go only through `addClick` to the private backing list.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTimeUtils

/**
 * The `clicks` argument is stored as-is, not copied. The caller's list and this object therefore
 * share contents, and `addClick` changes both.
 */
class ScreenAnalytics(
    @SerializedName("screenName")
    val screenName: String,
    @SerializedName("category")
    val category: Category,
    @SerializedName("startTime")
    private val startTime: Long = DateTimeUtils.currentTimeMillis(),
    @SerializedName("endTime")
    private var endTime: Long = -1,
    clicks: MutableList<ClickAnalytics> = mutableListOf()
) : Serializable {

    /**
     * Wraps a single click in a fresh mutable list, so here, unlike the primary constructor,
     * nothing is shared with the caller.
     */
    constructor(
        screenName: String,
        category: Category,
        click: ClickAnalytics,
        startTime: Long = DateTimeUtils.currentTimeMillis(),
        endTime: Long = -1
    ) : this(screenName, category, startTime, endTime, mutableListOf(click))

    enum class Category {
        @SerializedName("ANDROID_AUTO")
        ANDROID_AUTO,
        @SerializedName("AUTOMATION")
        AUTOMATION,
        @SerializedName("CARD_REACTION")
        CARD_REACTION,
        @SerializedName("DASHBOARD")
        DASHBOARD,
        @SerializedName("DEVICES")
        DEVICES,
        @SerializedName("HISTORY")
        HISTORY,
        @SerializedName("HOW_TO_USE")
        HOW_TO_USE,
        @SerializedName("LOCATION")
        LOCATION,
        @SerializedName("MEDIA_CONTINUITY")
        MEDIA_CONTINUITY,
        @SerializedName("MEMBER")
        MEMBER,
        @SerializedName("MENU")
        MENU,
        @SerializedName("MUSIC_SYNC")
        MUSIC_SYNC,
        @SerializedName("NDS_APP")
        NDS_APP,
        @SerializedName("NOTICES")
        NOTICES,
        @SerializedName("NOTIFICATION_REACTION")
        NOTIFICATION_REACTION,
        @SerializedName("PLUGIN_PLATFORM")
        PLUGIN_PLATFORM,
        @SerializedName("PUSH_RECOMMENDATION")
        PUSH_RECOMMENDATION,
        @SerializedName("RECIPE")
        RECIPE,
        @SerializedName("RECOMMENDATION")
        RECOMMENDATION,
        @SerializedName("ROOMS")
        ROOMS,
        @SerializedName("SCENE")
        SCENE,
        @SerializedName("SERVICE_PLUGIN")
        SERVICE_PLUGIN,
        @SerializedName("SETTINGS")
        SETTINGS,
        @SerializedName("BRATELOR_APP")
        BRATELOR_APP,
        @SerializedName("BRATELOR_COMPANION_SDK")
        BRATELOR_COMPANION_SDK,
        @SerializedName("BRATELOR_EXTERNAL")
        BRATELOR_EXTERNAL,
        @SerializedName("BRATELOR_KIT")
        BRATELOR_KIT,
        @SerializedName("BRATELOR_MAPVIEW")
        BRATELOR_MAPVIEW,
        @SerializedName("BRATELOR_PLUGIN_DEVICE")
        BRATELOR_PLUGIN_DEVICE,
        @SerializedName("BRATELOR_PLUGIN_SERVICE")
        BRATELOR_PLUGIN_SERVICE,
        @SerializedName("BRATELOR_QUICKPANEL")
        BRATELOR_QUICKPANEL,
        @SerializedName("BRATELOR_WIDGET")
        BRATELOR_WIDGET,
        @SerializedName("SMART_APP")
        SMART_APP
    }

    /**
     * Gson writes this private list under the key "clicks". The public `clicks` property has only
     * a getter and no backing field, so it is not serialized.
     */
    @SerializedName("clicks")
    private val clickList: MutableList<ClickAnalytics> = clicks
    /**
     * Each read builds a new list, costing O(n), so callers can neither change the stored clicks
     * nor see later additions through an earlier result.
     */
    val clicks: List<ClickAnalytics> get() = clickList.toMutableList()

    /**
     * Every click added here gets the fixed label "description" and the current Joda time as its
     * timestamp.
     */
    fun addClick(action: ClickAnalytics.Action, metadata: Map<String, String>) {
        clickList += ClickAnalytics("description", action, metadata)
    }

    /**
     * -1 marks a visit that has not ended. A new instance returns false, and any call to `end()`
     * makes it return true.
     */
    fun hasEnded() = endTime != -1L

    /**
     * There is no guard, so a second call moves `endTime` forward to the newer time.
     */
    fun end() {
        endTime = DateTimeUtils.currentTimeMillis()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenAnalytics) return false

        if (screenName != other.screenName) return false
        if (category != other.category) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        // The click lists are compared element by element using `ClickAnalytics.equals`, which
        // includes each click's timestamp.
        if (clickList != other.clickList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = screenName.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + clickList.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScreenAnalytics(" +
            "screenName=$screenName, " +
            "category=$category, " +
            "startTime=$startTime, " +
            "endTime=$endTime, " +
            "clicks=$clickList" +
            ")"
    }

    @Suppress("ConstPropertyName")
    companion object {
        /**
         * This versions the serialized form, which includes `clickList` and the private start and
         * end times.
         */
        private const val serialVersionUID = 1L
    }
}
