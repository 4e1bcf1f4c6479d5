package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.televisionandprojector

import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airconditioner.CapabilityPreferenceHandler
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.CapabilityPreferenceCreator
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.PreferenceStateHandler
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.HaExtendedViewModel
import ui.items.ViewItem

class TelevisionAndProjectorFragment : TelevisionAndProjectorFragmentBase() {

    /**
     * Parsed from the fragment's arguments on first access; a missing or null argument throws at
     * that point.
     */
    private val argsDelegate by navArgs<TelevisionAndProjectorFragmentArgs>()
    
    private val viewModelDelegate: HaExtendedViewModel by viewModels()
    override val viewModel: HaExtendedViewModel get() = viewModelDelegate

    internal lateinit var televisionItemsPreferenceCategory: PreferenceCategory
    internal lateinit var dependentPreferenceStateHandler: PreferenceStateHandler

    /**
     * Must run before onViewItemsChanged, which reads both lateinit fields and would throw
     * UninitializedPropertyAccessException if they were unset.
     */
    override fun onPreferencesReady() {
        televisionItemsPreferenceCategory = PreferenceCategory(W(), null).apply {
            I(false)
            z = false
            g0.g.N(this)
            // Created here so the switch listener below can use it; it refers to this fragment,
            // not the category.
            dependentPreferenceStateHandler = PreferenceStateHandler(viewModel, this@TelevisionAndProjectorFragment)
        }
    }

    override fun onViewItemsChanged(viewItems: List<ViewItem?>) {
        televisionItemsPreferenceCategory.R()
        televisionItemsPreferenceCategory.I(true)

        // Nulls and items of other types are skipped, so an empty or mismatched list adds nothing.
        viewItems.filterIsInstance<CapabilityItem>().forEach { capabilityItem ->
            val creator = CapabilityPreferenceCreator(
                context = this@TelevisionAndProjectorFragment,
                viewModel = viewModel,
                capabilitySwitchClickListener = { viewItem, selectedState ->
                    (viewItem as CapabilityItem).let {
                        // Switch clicks pass true as the third argument, while single-line
                        // selections and text notifications pass false. Related preferences are
                        // refreshed only after the change is applied, and only for switch clicks.
                        CapabilityPreferenceHandler(viewModel).applyCapabilityChange(it.capabilityType, selectedState.toString(), true)
                        dependentPreferenceStateHandler.updateRelatedPreferences(it)
                     }
                },
                onSingleLinePreferenceSelected = { capabilitySelection ->
                    CapabilityPreferenceHandler(viewModel).applyCapabilityChange(
                        capabilitySelection.capabilityType,
                        capabilitySelection.value,
                        false
                    )
                },
                applyTextNotification = { message ->
                    CapabilityPreferenceHandler(viewModel).applyCapabilityChange(CapabilityType.CustomTextNotification,
                        value = message,
                        false)
                }
            )

            // The group type is null when no capability group is active.
            val preference = creator.createPreference(
                capabilityItem,
                viewModel.activeCapabilityGroup?.groupType,
            )

            // A null result from the creator is dropped rather than added.
            preference?.let { televisionItemsPreferenceCategory.N(it) }
        }
    }

    /**
     * Reads argsDelegate, so this throws if the navigation arguments are missing or null.
     */
    override fun onBeforePreferencesCreated() {
        setPackageName(argsDelegate.packageName)
        setDeviceItem(argsDelegate.deviceItem)
        setConfigurationGroupType(argsDelegate.configurationGroupType)
    }
}
