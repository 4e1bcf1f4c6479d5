/*
 * Shows an air conditioner's capabilities as preferences and sends the user's changes back as
 * execution requests. P2 adds a hidden category and a PreferenceStateHandler, and d3 later fills
 * that category with one preference per capability item built by CapabilityPreferenceFactory. The
 * factory gets three callbacks, and each one builds an ExecutionRequest from the view model with a
 * capability type and a string value. P2 must run before d3 or a toggle, because both use lateinit
 * fields that only P2 sets.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.fragment.airconditioner

import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.view.configuration.device.preference.CapabilityPreferenceFactory
import com.samsung.android.service.stplatform.ui.view.configuration.device.preference.PreferenceStateHandler
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.CapabilityDialog2.CapabilitySelection
import com.samsung.android.service.stplatform.ui.viewmodel.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.ha.AirConditionerViewModel
import model.ViewItem

class AirConditionerFragment : SceneService<AirConditionerViewModel>() {
    override val viewModel: AirConditionerViewModel by viewModels()
    private val args: CallSettingDeviceEntry by navArgs()
    private lateinit var airConditionerItemsPreferenceCategory: PreferenceCategory
    private lateinit var dependentPreferenceStateHandler: PreferenceStateHandler

    override fun E2() {
        // u3 runs first, so b3 and a3 get the navigation arguments before the base E2 body runs.
        u3()
        super.E2()
    }

    override fun P2() {
        airConditionerItemsPreferenceCategory = PreferenceCategory(C1()).apply {
            isIconSpaceReserved = false
            // Stays hidden until d3 first fills it, so an empty category is never shown.
            isVisible = false
        }

        preferenceScreen.addPreference(airConditionerItemsPreferenceCategory)

        dependentPreferenceStateHandler = PreferenceStateHandler(viewModel, this)
    }

    override fun d3(viewItems: List<ViewItem>) {
        // Clearing first means repeated calls replace preferences instead of adding more; two
        // calls with three items each leave three, not six.
        airConditionerItemsPreferenceCategory.removeAll()
        airConditionerItemsPreferenceCategory.isVisible = true

        // Other ViewItem kinds are dropped, and items for which the factory returns null are
        // skipped below.
        val capabilityItems = viewItems.filterIsInstance<CapabilityItem>()
        capabilityItems.forEach { capabilityItem ->
            val preference = CapabilityPreferenceFactory(
                fragment = this,
                viewModel = viewModel,
                onCapabilityToggled = ::onCapabilityToggled,
                onCapabilitySelected = ::onCapabilitySelected,
                onAudioNotificationSelected = ::onAudioNotificationSelected,
            ).a(capabilityItem, viewModel.Z()?.capabilityGroupType)
            preference?.run {
                airConditionerItemsPreferenceCategory.addPreference(this)
            }
        }
    }

    private fun onCapabilityToggled(viewItem: ViewItem, changeValue: Boolean) {
        // The cast throws ClassCastException for any item that is not a CapabilityItem.
        val capabilityItem = viewItem as CapabilityItem
        // The Boolean is sent as "true" or "false", and the third argument is true only on this
        // path.
        ExecutionRequest(viewModel).a(capabilityItem.capabilityType, changeValue.toString(), true)
        // Runs after the request is built, with the same item that was toggled.
        dependentPreferenceStateHandler.d(capabilityItem)
    }

    private fun onCapabilitySelected(selection: CapabilitySelection) {
        ExecutionRequest(viewModel).a(selection.a(), selection.c(), false)
    }

    private fun onAudioNotificationSelected(audioNotification: String) {
        ExecutionRequest(viewModel).a(CapabilityType.AudioNotification, audioNotification, false)
    }

    // Hands the navigation arguments over to the base fragment.
    fun u3() {
        b3(args.b())
        a3(args.a())
    }
}
