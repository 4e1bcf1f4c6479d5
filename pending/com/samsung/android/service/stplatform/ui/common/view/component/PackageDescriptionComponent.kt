package com.samsung.android.service.stplatform.ui.common.view.component

import androidx.preference.Preference
import androidx.preference.x_2
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import app.routine.description.RoutineDescription
import app.resources2.LayoutRes as LayoutResourceIds

class PackageDescriptionComponent(
    parentFragment: x_2,
    val packageName: String,
    val configurationGroupType: ConfigurationGroupType,
) : PreferenceBaseComponent(parentFragment) {
    fun createPreference(): Preference {
        val preference = Preference(fragment.W(), null)
        preference.I(true)
        preference.N = LayoutResourceIds.common_description_preference_layout

        // Package names map to description codes: CALL 1, CLOCK 2, ROUTINES 3, S_HEALTH 4,
        // SMART_VIEW 5. Any other package, including an unknown one, gets 0.
        preference.H(
            when (packageName) {
                PackageName.CALL.fullName ->
                    RoutineDescription(
                        fragment.W(),
                        configurationGroupType,
                        1,
                    )
                PackageName.CLOCK.fullName ->
                    RoutineDescription(
                        fragment.W(),
                        configurationGroupType,
                        2,
                    )
                PackageName.SMART_VIEW.fullName ->
                    RoutineDescription(
                        fragment.W(),
                        configurationGroupType,
                        5,
                    )
                PackageName.ROUTINES.fullName ->
                    RoutineDescription(
                        fragment.W(),
                        configurationGroupType,
                        3,
                    )
                PackageName.S_HEALTH.fullName ->
                    RoutineDescription(
                        fragment.W(),
                        configurationGroupType,
                        4,
                    )
                else ->
                    RoutineDescription(
                        fragment.W(),
                        configurationGroupType,
                        0,
                    )
            }.h(),
        )
        // The flag is cleared only when set, so j() runs only when the value actually changes.
        if (preference.x) {
            preference.x = false
            preference.j()
        }
        return preference
    }
}
