/*
 * Builds the LED light selection list from the view model's loaded state. Each Loaded emission
 * clears the host category and refills it with one section per room and one LedLightItemPreference
 * per light. Each preference's clicks go back to the view model. The fragment must assign
 * ledPreferenceCategory before the observer started in prepareView first fires. The component and
 * that fragment share one LedLightSettingDetailViewModel, because both request it with the
 * fragment as owner.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.ledlight

import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat

import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.DimensionResources
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ledlight.LedLightSelectionMenuData
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ledlight.LedLightSettingDetailViewModel
import androidx.preference.L
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.LedLightItemPreference

import app.logging.Logger

class LedLightSettingDetailComponent(parentFragment: PreferenceFragmentCompat) : PreferenceBaseComponent(parentFragment) {
    /**
     * Scoped to parentFragment, so this lazy delegate resolves to the same view model instance the
     * fragment gets from its own viewModels call.
     */
    val viewModelDelegate =
        parentFragment.viewModels<LedLightSettingDetailViewModel>(ownerProducer = { parentFragment })

    /**
     * Assigned by the fragment's setupPreferences; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var ledPreferenceCategory: PreferenceCategory

    fun prepareView() {
        Logger.debug("prepareView")
        // States other than Loaded are ignored, so the last built list stays on screen.
        observeStateOnStarted(viewModelDelegate.value.uiStateFlowWrapper) {
            if (it is Loaded<*>) {
                // The cast assumes a Loaded value is always LedLightSelectionMenuData; any other
                // type throws ClassCastException here.
                val data = it.value as LedLightSelectionMenuData
                Logger.debug("list: $data")
                ledPreferenceCategory.apply {
                    // Clearing first makes each emission a full rebuild, so repeated states don't
                    // duplicate rows, and nested categories from an earlier emission are dropped
                    // with them.
                    removeAll()
                    isVisible = true
                    isEnabled = data.isMainSwitchOn
                }
                val groups = data.ledRoomDataList
                // Example: rooms [A, B, C] put A's title and lights on the top category itself,
                // while B and C each become a nested category inside it holding their own lights.
                // An empty list leaves the top category visible with no rows.
                for (index in groups.indices) {
                    val group = groups[index]
                    val title = group.roomName
                    // The first group reuses the top category, the rest get their own nested category
                    val category =
                        if (index != 0) {
                            PreferenceCategory(fragment.requireContext(), null)
                        } else {
                            ledPreferenceCategory
                        }
                    category.title = title
                    if (index != 0) {
                        ledPreferenceCategory.addPreference(category)
                    }
                    for (item in group.ledLightItemList) {
                        // A fresh preference is made per item with the fragment's context;
                        // requireContext throws if the fragment is detached when the state
                        // arrives.
                        val preference = LedLightItemPreference(fragment.requireContext(), item)
                        // Divider indent; falls back to 0 when the dimension cannot be read
                        preference.L =
                            runCatching {
                                preference.context.resources
                                    .getDimension(DimensionResources.default_preference_divider_margin_left)
                                    .toInt()
                            }.getOrDefault(0)
                        preference.onPreferenceClickListener =
                            Preference.OnPreferenceClickListener {
                                // Returning true marks the click as consumed; what a selection
                                // does is left to the view model.
                                viewModelDelegate.value.onItemClicked(item)
                                true
                            }
                        category.addPreference(preference)
                    }
                }
            }
        }
    }

    /**
     * onHandled runs synchronously after onBackPressed returns, so a caller's navigation always
     * follows the view model's back handling.
     */
    fun handleBackPress(onHandled: () -> Unit) {
        viewModelDelegate.value.onBackPressed()
        onHandled()
    }
}
