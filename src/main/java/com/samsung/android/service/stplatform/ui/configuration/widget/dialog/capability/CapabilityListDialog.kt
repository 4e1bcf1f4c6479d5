/*
 * Shows a single-choice list for one capability and turns the chosen DialogItem into a
 * SingleCapabilitySelection. The init block builds the options, hands that list to
 * CapabilityListAdapter and wires DialogItemClickListener. createContent later reads selectedItem,
 * so an item must be set before it runs or the lateinit access throws. Options come from the
 * device's reported fan modes when present; otherwise they come from a fixed table chosen by
 * fadeType, capabilityType and circadianEnabled.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.app.Activity
import android.view.View
import android.widget.ListView
import com.samsung.android.service.stplatform.entity.common.AcFanModes
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.DeviceAttributeType
import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType
import com.samsung.android.service.stplatform.ui.common.view.widget.ScaleTextView
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources as LayoutIds

class CapabilityListDialog(
    activity: Activity,
    title: String?,
    private val capabilityType: CapabilityType,
    deviceAttribute: Map<DeviceAttributeType, List<String>> = LinkedHashMap(),
    description: String = "",
    private val fadeType: FadeItemType = FadeItemType.NOT_SET,
    private val circadianEnabled: Boolean = false,
) : CapabilityDialog(activity) {

    private val listView: ListView
    /**
     * Assigned once in init, and the adapter gets this same list.
     */
    var options: List<DialogItem> = listOf()
    /**
     * Not assigned in this class, and createContent throws if it is still unset.
     */
    lateinit var selectedItem: DialogItem
    private val descriptionView: ScaleTextView

    init {
        setTitle(title)
        val contentView = layoutInflater.inflate(LayoutIds.basic_list_dialog, null, false)
        setView(contentView)
        descriptionView = contentView.requireViewById<ScaleTextView>(ConfigurationViewIds.descriptionTextView)
        listView = contentView.requireViewById<ListView>(ConfigurationViewIds.common_base_dialog_listview)

        // Fan modes reported by the device take precedence; otherwise the default options are used
        options = (if (capabilityType == CapabilityType.AirConditionerFanMode) {
            // Each device string is mapped to an AcFanModes entry, sorted with
            // AcFanModeComparator, then made into title/value items. A missing AcFanModes key
            // gives null and falls through to the table below. An empty reported list is not null,
            // so it yields no options.
            deviceAttribute[DeviceAttributeType.AcFanModes]?.map { AcFanModes.getAcFanMode(it) }?.sortedWith(AcFanModeComparator())?.map { DialogItem(title = it.getTitle(activity), value = it.value) }
        } else {
            null
        }) ?: run {
            // fadeType is checked first. Only NOT_SET looks at the capability table, and
            // capabilities not listed or other fade types give an empty list.
            val list : List<CapabilityListOption> = when(fadeType) {
                FadeItemType.NOT_SET -> when (capabilityType) {
                    CapabilityType.AirConditionerMode -> listOf(CapabilityListOption.AUTO, CapabilityListOption.COOL, CapabilityListOption.DRY)
                    CapabilityType.AirConditionerFanMode -> listOf(CapabilityListOption.AUTO, CapabilityListOption.SLEEP)
                    CapabilityType.AudioVolume -> listOf(CapabilityListOption.VOLUME_UP, CapabilityListOption.VOLUME_DOWN)
                    CapabilityType.AudioMute -> listOf(CapabilityListOption.MUTE, CapabilityListOption.UNMUTE)
                    CapabilityType.TvChannel -> listOf(CapabilityListOption.CHANNEL_UP, CapabilityListOption.CHANNEL_DOWN)
                    CapabilityType.RobotCleanerMovement -> listOf(CapabilityListOption.CLEANING, CapabilityListOption.PAUSE)
                    CapabilityType.MediaPlayback -> listOf(CapabilityListOption.PLAY, CapabilityListOption.PAUSE)
                    else -> listOf()
                }
                // Three fixed durations, plus CUSTOMIZE.
                FadeItemType.FADE_DURATION -> listOf(
                    CapabilityListOption.FADE_DURATION_15_MINUTES, CapabilityListOption.FADE_DURATION_30_MINUTES,
                    CapabilityListOption.FADE_DURATION_60_MINUTES, CapabilityListOption.CUSTOMIZE
                )
                // The circadian colour option is placed between light-on and turn-off only when
                // circadianEnabled is true.
                FadeItemType.WHEN_DURATION_ENDS -> when(circadianEnabled) {
                    true -> {
                        listOf(
                            CapabilityListOption.DURATION_ENDS_LIGHT_ON, CapabilityListOption.DURATION_ENDS_CIRCADIAN_LIGHTING_COLOR,
                            CapabilityListOption.DURATION_ENDS_TURN_OFF
                        )
                    }
                    else -> listOf(CapabilityListOption.DURATION_ENDS_LIGHT_ON, CapabilityListOption.DURATION_ENDS_TURN_OFF)
                }
                else -> listOf()
            }
            list.map { DialogItem(it.getTitle(activity), it.value) }
        }

        listView.adapter = CapabilityListAdapter(this, options)
        descriptionView.text = description
        // An empty description leaves the view's visibility as it was inflated.
        if (description.isNotEmpty()) {
            descriptionView.visibility = View.VISIBLE
        }
        listView.setOnItemClickListener(DialogItemClickListener(this))

        // Only the fade-duration list gets a cancel button.
        if(fadeType == FadeItemType.FADE_DURATION) {
            addNegativeButton(android.R.string.cancel, ListDialogNoOp)
        }
    }

    override fun createContent(): CapabilityBase {
        // The when-duration-ends list reports the selected item's title. Every other case reports
        // its value.
        return when (fadeType == FadeItemType.WHEN_DURATION_ENDS) {
            true -> SingleCapabilitySelection(capabilityType, selectedItem.title, true, fadeType)
            else -> SingleCapabilitySelection(capabilityType, selectedItem.value, true, fadeType)
        }
    }
}
