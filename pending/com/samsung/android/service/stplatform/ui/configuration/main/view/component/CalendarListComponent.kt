package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.u_2
import androidx.fragment.app.c_2
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.calendar.CalendarListViewModel as AppStateHolder
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.calendar.CalendarAccountData
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.CalendarCheckBoxPreference
import app.menu.DeviceMenuLogger
import java.util.ArrayList

class CalendarListComponent(
    val parentFragment: PreferenceFragmentCompat
) : PreferenceStateComponent(parentFragment) {

    val accounts = ArrayList<CalendarAccountData>()

    val viewModel: u_2

    lateinit var calendarListPreferenceCategory: PreferenceCategory

    var checkable: Boolean = false

    init {
        val parentViewModelOwner = CalendarListComponentViewModelsDefault1(parentFragment)
        // The lazy uses LazyThreadSafetyMode.NONE and is unsynchronized, so it must be read on one
        // thread. The same lazy is handed to all three producers, so the owner is resolved only
        // once.
        val parentViewModelLazy = lazy(LazyThreadSafetyMode.NONE, CalendarListComponentViewModelsDefault2(parentViewModelOwner))
        viewModel = u_2(
            AppStateHolder::class,
            CalendarListComponentViewModelsDefault3(parentViewModelLazy),
            CalendarListComponentViewModelsDefault5(parentFragment, parentViewModelLazy),
            CalendarListComponentViewModelsDefault4(null, parentViewModelLazy)
        )
    }

    /**
     * checkable must be updated before makePreferences, because each new preference receives it
     * when it is constructed.
     */
    override fun onMenuStateUpdated(enable: Boolean) {
        checkable = enable
        makePreferences()
        calendarListPreferenceCategory.isEnabled = enable
    }

    override fun prepareView(initialSetup: Boolean) {
        DeviceMenuLogger.instance.log("prepareView")
        super.prepareView(initialSetup)
        val appStateHolder = viewModel.value as AppStateHolder
        observeStateOnStarted(appStateHolder.calendarAccounts, CalendarListComponentPrepareView1(this))
    }

    /**
     * The category is cleared and rebuilt on every call, so repeated calls never duplicate
     * entries. An empty account list leaves a visible, empty category.
     * calendarListPreferenceCategory must be assigned before any call.
     */
    fun makePreferences() {
        DeviceMenuLogger.instance.log("makeCalendarAccountListPreference : $accounts")
        calendarListPreferenceCategory.removeAll()
        calendarListPreferenceCategory.isVisible = true

        accounts.forEach { account ->
            val preference = CalendarCheckBoxPreference(fragment.requireContext(), checkable)

            preference.title = account.displayName
            preference.summary = account.accountName

            // Missing extra data gives color 0, which draws a fully transparent dot.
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

            preference.l = c_2(this, 5, account)

            calendarListPreferenceCategory.addPreference(preference)
        }
    }

}
