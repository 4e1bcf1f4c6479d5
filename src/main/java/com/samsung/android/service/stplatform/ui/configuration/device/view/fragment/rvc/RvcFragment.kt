/*
 * Shows a device's capability items as a preference section that is rebuilt each time the view
 * model publishes a new item list. Navigation arguments are copied into the base fragment's fields
 * before preferences are created. onPreferencesReady then adds a hidden category and builds the
 * state handler, and both must exist before onViewItemsChanged runs because they are lateinit.
 * Each preference's callbacks send toggle, selection and message changes through
 * CapabilityPreferenceHandler to the shared HaSimpleViewModel.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.rvc

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airconditioner.CapabilityPreferenceHandler
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.CapabilityPreferenceCreator
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.PreferenceStateHandler
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.HaSimpleViewModel
import ui.items.ViewItem

class RvcFragment : RvcHiltBaseFragment() {
    /**
     * Read lazily from the fragment's arguments bundle through RvcFragmentArgs.fromBundle, so a
     * missing or null argument throws on first access.
     */
    private val argsDelegate by navArgs<RvcFragmentArgs>()
    override val viewModel by viewModels<HaSimpleViewModel>()
    private lateinit var rvcItemsPreferenceCategory: PreferenceCategory
    private lateinit var dependentPreferenceStateHandler: PreferenceStateHandler

    override fun onBeforePreferencesCreated() {
        with(argsDelegate) {
            // The this@RvcFragment label is needed because inside with(argsDelegate) bare names
            // resolve to the argument properties, so each line reads from the args and writes the
            // fragment's own field.
            this@RvcFragment.packageName = packageName
            this@RvcFragment.deviceItem = deviceItem
            this@RvcFragment.configurationGroupType = configurationGroupType
        }
    }

    override fun onPreferencesReady() {
        rvcItemsPreferenceCategory =
            PreferenceCategory(requireContext()).apply {
                // Hidden until the first onViewItemsChanged call, so no empty section shows before
                // items arrive.
                isVisible = false
                isSelectable = false
            }
        preferenceScreen.addPreference(rvcItemsPreferenceCategory)
        // Built here so the toggle callback below can use it.
        dependentPreferenceStateHandler = PreferenceStateHandler(viewModel, this)
    }

    override fun onViewItemsChanged(viewItems: List<ViewItem>) {
        // Clearing first makes every call a full rebuild, so repeated updates never duplicate
        // preferences. An empty list still leaves the category visible but empty.
        rvcItemsPreferenceCategory.removeAll()
        rvcItemsPreferenceCategory.isVisible = true
        // Only CapabilityItem entries become preferences, and any other ViewItem is skipped.
        viewItems.filterIsInstance<CapabilityItem>().forEach { capabilityItem ->
            val preference =
                CapabilityPreferenceCreator(
                    this,
                    viewModel,
                    { viewItem, isChecked ->
                        val castedCapabilityItem = viewItem as CapabilityItem
                        // A toggle sends the boolean as the string "true" or "false" with true as
                        // the third argument, unlike the other two callbacks. Related preferences
                        // are updated only after the change has been applied.
                        CapabilityPreferenceHandler(viewModel).applyCapabilityChange(
                            castedCapabilityItem.capabilityType,
                            isChecked.toString(),
                            true,
                        )
                        dependentPreferenceStateHandler.updateRelatedPreferences(castedCapabilityItem)
                    },
                    { capabilitySelection ->
                        CapabilityPreferenceHandler(viewModel).applyCapabilityChange(
                            capabilitySelection.capabilityType,
                            capabilitySelection.value,
                            false,
                        )
                    },
                    { message ->
                        CapabilityPreferenceHandler(viewModel).applyCapabilityChange(
                            CapabilityType.AudioNotification,
                            message,
                            false,
                        )
                    },
                ).createPreference(
                    capabilityItem,
                    viewModel.activeCapabilityGroup?.capabilityGroupType,
                )
            // createPreference can return null, and such an item adds nothing to the category.
            preference?.let { rvcItemsPreferenceCategory.addPreference(it) }
        }
    }
}
