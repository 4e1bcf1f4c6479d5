/*
 * Builds one description row for a settings screen. The package name picks an integer code. That
 * code and the configuration group type are passed to RoutineDescription, and its getDescription()
 * result becomes the row's title. The component keeps no state beyond its constructor arguments,
 * and each createPreference call builds a fresh Preference.
 */
package com.samsung.android.service.stplatform.ui.common.view.component

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import app.routine.description.RoutineDescription
import app.resources2.LayoutRes as LayoutResourceIds

class PackageDescriptionComponent(
    parentFragment: PreferenceFragmentCompat,
    val packageName: String,
    val configurationGroupType: ConfigurationGroupType,
) : PreferenceBaseComponent(parentFragment) {
    /**
     * Returns a new Preference on every call, and the caller must add it to a screen. The fragment
     * must be attached, because requireContext throws otherwise.
     */
    fun createPreference(): Preference {
        val preference = Preference(fragment.requireContext(), null)
        preference.isPersistent = true
        preference.layoutResource = LayoutResourceIds.common_description_preference_layout

        // Every branch passes the same context and group type, so only the integer code differs.
        // Any package name that matches none of the listed constants falls to code 0.
        preference.setTitle(
            when (packageName) {
                PackageName.CALL.fullName ->
                    RoutineDescription(
                        fragment.requireContext(),
                        configurationGroupType,
                        1,
                    )
                PackageName.CLOCK.fullName ->
                    RoutineDescription(
                        fragment.requireContext(),
                        configurationGroupType,
                        2,
                    )
                PackageName.SMART_VIEW.fullName ->
                    RoutineDescription(
                        fragment.requireContext(),
                        configurationGroupType,
                        5,
                    )
                PackageName.ROUTINES.fullName ->
                    RoutineDescription(
                        fragment.requireContext(),
                        configurationGroupType,
                        3,
                    )
                PackageName.S_HEALTH.fullName ->
                    RoutineDescription(
                        fragment.requireContext(),
                        configurationGroupType,
                        4,
                    )
                else ->
                    RoutineDescription(
                        fragment.requireContext(),
                        configurationGroupType,
                        0,
                    )
            }.getDescription(),
        )
        // Without this, the row keeps an empty indent on the left where an icon would sit.
        preference.isIconSpaceReserved = false
        return preference
    }
}
