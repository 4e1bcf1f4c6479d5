/*
 * Builds a preference group listing LED light items by room, driven by a shared view model.
 * makePreference creates the group's category and stores it in ledPreferenceCategory. When the
 * view is visible, prepareView observes the view model's LED-light state, and each Success value
 * rebuilds the group through renderLedLights. Each item becomes a LedLightItemPreference whose
 * change listener saves the new Boolean and passes it to the view model. makePreference must run
 * before any rendering, since it sets the lateinit field.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.component

import af.ZeroArgFunction
import android.view.View
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder
import androidx.preference.h_2
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.view.widget.preference.LedLightItemPreference
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.ledlight.LedLightItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.ledlight.LedLightListState
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.ledlight.LedLightSettingDetailViewModel
import app.logging.Logger
import s6.LedLightPreferences
import w6.ViewState
import x6.ResourceIds
import x6.ResourceLayouts

class LedLightSettingDetailComponent(
    parentFragment: h_2,
) : PreferenceBaseComponent(parentFragment) {
    /**
     * The view model is owned by parentFragment, so it is shared with that fragment rather than
     * scoped to this component.
     */
    private val viewModel: LedLightSettingDetailViewModel by parentFragment.viewModels()
    /**
     * Set only inside makePreference; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ledPreferenceCategory: PreferenceCategory

    override fun makePreference(): Preference =
        object : PreferenceCategory(context) {
            init {
                E0(ResourceLayouts.device_group_header_preference_layout)
            }

            override fun onBindViewHolder(holder: PreferenceViewHolder) {
                super.onBindViewHolder(holder)
                // The safe call skips this step when the bound layout has no learn_image_view.
                holder.findViewById(ResourceIds.learn_image_view)?.visibility = View.GONE
            }
        }.apply {
            R0(false)
            ledPreferenceCategory = this
        }

    override fun prepareView(isVisible: Boolean) {
        Logger.debug("prepareView")
        if (isVisible) {
            // Observation starts only when visible, and any non-Success state is ignored.
            observeStateOnStarted(viewModel.getLedLights()) { ledLights ->
                if (ledLights is ViewState.Success) {
                    renderLedLights(ledLights.value)
                }
            }
        }
    }

    fun refresh() {
        viewModel.refresh()
    }

    fun setBackPressCallback(backButtonPressCallback: ZeroArgFunction) {
        viewModel.setBackPressedCallback(backButtonPressCallback)
    }

    private fun renderLedLights(state: LedLightListState) {
        Logger.debug("list: $state")
        ledPreferenceCategory.h1()
        ledPreferenceCategory.R0(true)
        ledPreferenceCategory.y0(state.title)

        // For rooms A, B and C, A's items go straight into ledPreferenceCategory, while B and C
        // each get a new category nested inside it that holds their items.
        state.rooms.forEachIndexed { roomIndex, roomData ->
            val roomName = roomData.name
            val roomItems = roomData.items
            // The first room reuses the header category; later rooms get a category of their own.
            val preferenceCategory =
                if (roomIndex == 0) {
                    ledPreferenceCategory
                } else {
                    PreferenceCategory(context)
                }
            preferenceCategory.Q0(roomName)
            if (roomIndex != 0) {
                ledPreferenceCategory.Z0(preferenceCategory)
            }
            roomItems.forEach { roomItem ->
                preferenceCategory.Z0(createItemPreference(roomItem))
            }
        }
    }

    private fun createItemPreference(item: LedLightItem): Preference =
        LedLightItemPreference(context, item).apply {
            onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    LedLightPreferences.save(
                        this@LedLightSettingDetailComponent.context,
                        item.id,
                        newValue as Boolean,
                    )
                    viewModel.onLedLightChanged(item, newValue)
                    // Returning false tells the preference framework not to apply the change
                    // itself, leaving that to the save and view model calls above.
                    false
                }
        }
}
