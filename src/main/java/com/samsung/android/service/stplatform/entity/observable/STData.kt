/*
 * Base observable entry for devices and scenes, sorted with devices first and then by location,
 * room and name. Data-binding observers are notified when the click listener, the switching flag
 * or subclass state changes. runMainAction marks a switch in progress and clears it after a delay
 * unless a status update clears it first.
 */
package com.samsung.android.service.stplatform.entity.observable

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.Keep
import androidx.databinding.BaseObservable

@Keep
open class STData(
    val id: String,
    val name: String,
    val locationId: String,
    val location: String,
    val room: String,
    val deviceType: String,
    val isFavorite: Boolean
) : BaseObservable(), Comparable<STData> {
    open var turningOnOff = false
    open var isMainActionSupported = true
    /**
     * Subclasses assign this in their init blocks; reading it before then throws.
     */
    open lateinit var iconImageUrl: String
    /**
     * Only device types starting with "scene", in any letter case, start online.
     */
    open var isOnline = deviceType.startsWith("scene", ignoreCase = true)
    open var isOn = true
    /**
     * Fixed at construction from the initial isOnline, so scene types are never devices and later
     * online changes do not alter it.
     */
    val isDevice = isOnline.not()
    open var information = if (isDevice) "Checking" else ""

    var switchClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * A device always sorts before a scene, whatever their locations; otherwise ties fall through
     * location, room, then name.
     */
    override fun compareTo(other: STData): Int {
        if (isDevice != other.isDevice) {
            return if (isDevice) -1 else 1
        } else if (this.location != other.location) {
            return this.location.compareTo(other.location)
        } else if (this.room != other.room) {
            return this.room.compareTo(other.room)
        } else {
            return this.name.compareTo(other.name)
        }
    }

    fun runMainAction() {
        // Devices wait six seconds before the reset, scenes three.
        val delayForAction = if (isDevice) 6_000L else 3_000L
        turningOnOff = true
        notifyChange()

        // Reset the switching state if it is still pending after the delay
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Skips the notify when a status update already cleared the flag.
                if (turningOnOff) {
                    turningOnOff = false
                    notifyChange()
                }
            },
            delayForAction
        )
    }
}
