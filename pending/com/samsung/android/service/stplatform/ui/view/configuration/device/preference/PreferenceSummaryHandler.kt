/*
 * Turns capability data into preference summary text and summary colour. Both setPreferenceSummary
 * overloads end in a publish call on one lazily built ItemsPublisher. The plurals overload first
 * formats a quantity string, and setCapabilitySummary unpacks a CapabilityItem into the same call.
 * Colour is handled apart from text: setSummaryColor must be called on its own when the enabled
 * state changes.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.preference

import android.app.Activity
import android.content.Context
import androidx.annotation.PluralsRes
import androidx.preference.Preference
import capability.CapabilityRange
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.viewmodel.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.BaseDeviceViewModel
import textcolor.TextColorProvider

abstract class PreferenceSummaryHandler(private val activity: Activity, private val viewModel: BaseDeviceViewModel) {

    /**
     * Read on every access rather than stored, so resources and colours always come from the
     * application context of the activity passed in.
     */
    private val context: Context
        get() = activity.applicationContext
    private val textColorProvider by lazy {
        TextColorProvider(context)
    }
    /**
     * Built once on first use and then shared by every summary call on this handler, so all
     * publishes go to the same publisher for the same view model.
     */
    val preferenceSummaryUpdater by lazy {
        ItemsPublisher(viewModel)
    }

    fun setPreferenceSummary(
        capabilityType: CapabilityType,
        @PluralsRes pluralsRes: Int,
        quantity: Int,
        deviceType: String,
        preference: Preference,
        isEnabled: Boolean,
        range: CapabilityRange? = null,
    ) {
        // getQuantityString picks the plural form for quantity, and format then fills its
        // placeholder. For example, with quantity 1 and a "one" form of "%d item", the summary is
        // "1 item".
        val summary = context.resources.getQuantityString(pluralsRes, quantity).format(quantity)
        setPreferenceSummary(capabilityType, summary, deviceType, preference, isEnabled, range)
    }

    fun setPreferenceSummary(
        capabilityType: CapabilityType,
        summary: String,
        deviceType: String,
        preference: Preference,
        isEnabled: Boolean,
        range: CapabilityRange? = null,
    ) {
        preferenceSummaryUpdater.publish(preference, capabilityType, summary, deviceType, isEnabled, range)
    }

    /**
     * The item's metadata is passed as the optional range, so range-based capabilities reach the
     * publisher with their limits.
     */
    fun setCapabilitySummary(capabilityItem: CapabilityItem, preference: Preference, isEnabled: Boolean) {
        setPreferenceSummary(
            capabilityItem.capabilityType,
            capabilityItem.subTitle,
            capabilityItem.deviceType,
            preference,
            isEnabled,
            capabilityItem.metadata,
        )
    }

    fun setSummaryColor(preference: Preference, isEnabled: Boolean) {
        textColorProvider.summaryColor(isEnabled).also(preference::w0)
    }
}
