/*
 * Shows one checkbox entry per calendar account and sends checkbox changes back to the calendar
 * view model. prepareView starts observing the view model's accounts through PrepareViewObserver.
 * onMenuStateUpdated stores whether entries may be toggled, rebuilds them, then enables or
 * disables the category. makePreferences needs calendarListPreferenceCategory to be assigned
 * first, since reading an unset lateinit field throws.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.L
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.calendar.CalendarListViewModel
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.calendar.CalendarAccountData
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.CalendarCheckBoxPreference
import java.util.ArrayList
import app.logging.RegistryHolder.logger

class CalendarListComponent(
    val parentFragment: PreferenceFragmentCompat
) : PreferenceStateComponent(parentFragment) {

    /**
     * Account list that makePreferences reads; an account's index here is what goes to the view
     * model on selection.
     */
    val accounts = ArrayList<CalendarAccountData>()

    val calendarViewModel: CalendarListViewModel by parentFragment.viewModels()

    lateinit var calendarListPreferenceCategory: PreferenceCategory

    /**
     * Each CalendarCheckBoxPreference gets this value only when it is built, so a change reaches
     * existing entries only through the rebuild in onMenuStateUpdated.
     */
    var checkable: Boolean = false

    override fun onMenuStateUpdated(enable: Boolean) {
        checkable = enable
        makePreferences()
        calendarListPreferenceCategory.isEnabled = enable
    }

    override fun prepareView(initialSetup: Boolean) {
        logger.debug("prepareView")
        super.prepareView(initialSetup)
        observeStateOnStarted(calendarViewModel.calendarAccounts) { PrepareViewObserver(this)(it) }
    }

    fun makePreferences() {
        logger.debug("makeCalendarAccountListPreference : $accounts")
        // Clears earlier entries so repeated calls do not stack duplicates.
        calendarListPreferenceCategory.removeAll()
        calendarListPreferenceCategory.isVisible = true

        accounts.forEach { account ->
            val preference = CalendarCheckBoxPreference(fragment.requireContext(), checkable)

            preference.title = account.displayName
            preference.summary = account.accountName

            // An account with no extraData or no color gets color 0 for its round icon.
            val colorInt = account.extraData?.color ?: 0
            preference.icon = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(colorInt)
            }

            preference.isChecked = account.isSelected

            // Falls back to 0 when the dimension cannot be resolved
            val context = preference.context
            preference.L = runCatching {
                context.resources.getDimension(
                    R.dimen.default_preference_divider_margin_left
                ).toInt()
            }.getOrDefault(0)

            // indexOf searches by equality at the time of the change, so two equal accounts both
            // report the first index. An account no longer in the list reports -1. Returning true
            // accepts the new checked state.
            preference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                calendarViewModel.onCalendarAccountItemSelected(accounts.indexOf(account), newValue as Boolean)
                true
            }

            calendarListPreferenceCategory.addPreference(preference)
        }
    }

}
