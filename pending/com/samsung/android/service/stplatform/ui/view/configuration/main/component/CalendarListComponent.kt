/*
 * Builds and maintains a preference category that lists calendar accounts inside a parent
 * PreferenceFragmentCompat, backed by a CalendarListViewModel scoped to that fragment.
 * createPreference must run first because it assigns the lateinit category, which the observer and
 * applyVisibility use. Each Success state rebuilds the list with one switch per account, and each
 * switch reports changes to the view model by position. The host calls shouldShowExitDialog before
 * leaving, and exit is blocked with a dialog when no account is selected.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.component

import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.ui.view.configuration.BasicDialogLauncher
import com.samsung.android.service.stplatform.ui.viewmodel.main.calendar.CalendarAccountData
import com.samsung.android.service.stplatform.ui.viewmodel.main.calendar.CalendarListViewModel
import factory.CalendarAccountPreferenceFactory
import app.logging.Logger
import resources.DialogStrings
import state.ViewState

class CalendarListComponent(
    private val parentFragment: PreferenceFragmentCompat,
) : PreferenceStateComponent(parentFragment) {
    /**
     * This is assigned only in createCalendarListPreference; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var calendarListPreferenceCategory: PreferenceCategory
    /**
     * Because ownerProducer returns parentFragment, any other component that asks that fragment
     * for this view model gets the same instance.
     */
    private val viewModel: CalendarListViewModel by parentFragment.viewModels(
        ownerProducer = { parentFragment },
    )
    private val preferenceFactory = CalendarAccountPreferenceFactory(context)

    override fun prepareView(enabled: Boolean) {
        Logger.debug("prepareView")
        super.prepareView(enabled)

        // Non-Success states are ignored, so the last built list stays on screen.
        observeStateOnStarted(viewModel.getState()) { viewState: ViewState ->
            if (viewState is ViewState.Success) {
                updateAccountList(viewState.data as List<CalendarAccountData>)
            }
        }
    }

    override fun applyVisibility(visible: Boolean) {
        calendarListPreferenceCategory.y0(visible)
    }

    override fun createPreference(): Preference = createCalendarListPreference()

    /**
     * The result is the view model's JSON form, not a single account name.
     */
    internal fun getCalendarAccountName(): String = viewModel.toJson()

    internal fun shouldShowExitDialog(): Boolean {
        // For example, with every switch off and currentState 1, the dialog opens and true is
        // returned; with currentState 0, it returns false and shows nothing.
        if (viewModel.areAllAccountsUnselected() && preferenceState.currentState != 0) {
            showCalendarDialog()
            return true
        }
        return false
    }

    private fun updateAccountList(calendarAccountList: List<CalendarAccountData>) {
        makeCalendarAccountListPreference(calendarAccountList)
    }

    private fun makeCalendarAccountListPreference(calendarAccountList: List<CalendarAccountData>) {
        Logger.debug("makeCalendarAccountListPreference : $calendarAccountList")
        calendarListPreferenceCategory.h1()
        calendarListPreferenceCategory.R0(true)

        // The list is rebuilt in full on every Success, and each new switch comes from the
        // factory.
        calendarAccountList.forEach { calendarAccountItem ->
            val switchPreference = preferenceFactory.create(calendarAccountItem)
            // The index is looked up in the list captured when this item was built. If that list
            // holds equal items, indexOf gives the first match.
            switchPreference.setOnPreferenceChangeListener { _, newValue ->
                viewModel.onCalendarAccountItemSelected(
                    calendarAccountList.indexOf(calendarAccountItem),
                    newValue as Boolean,
                )
                // Returning true accepts the change, so the switch keeps its new value.
                true
            }
            calendarListPreferenceCategory.Z0(switchPreference)
        }
    }

    private fun createCalendarListPreference(): Preference =
        PreferenceCategory(context).apply {
            P0(DialogStrings.calendars)
            R0(false)
            Logger.debug("makePreference")
            // The new category is stored in the field so that later rebuilds and visibility
            // changes reach it; calling createPreference again replaces it.
            calendarListPreferenceCategory = this
        }

    internal fun showCalendarDialog() {
        // requireActivity throws if the parent fragment is not attached when the dialog is
        // requested.
        BasicDialogLauncher.showNoCalendarSelectedDialog(parentFragment.requireActivity())
    }
}
