/*
 * Parses the calendar meta data JSON from the saved state into CalendarData at construction and
 * publishes its account list as Loaded when it is non-empty. Selection changes edit the parsed
 * accounts in place and push the new selected count through ComponentHelper, so a later toJson
 * carries them. Construction throws when the meta data is missing or empty.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.calendar

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ColorTemperatureViewModel.INSTANCE as Initialized
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.util.JsonConverter
import helper.ComponentHelper
import app.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@SuppressLint("StaticFieldLeak")
class CalendarListViewModel(
    state: SavedStateHandle,
    private val context: Context
) : ViewModel() {
    /**
     * A missing "meta_data" entry becomes an empty string, which init rejects.
     */
    private val metaData =
        state.get<String>("meta_data").orEmpty()

    /**
     * Starts at Initialized, and only updateUiState, run once from init, replaces it, so later
     * selection changes are not re-emitted here.
     */
    private val mutableState = MutableStateFlow<BaseViewModel>(Initialized)
    val calendarAccounts: StateFlow<BaseViewModel> = mutableState.asStateFlow()
    val calendarData: CalendarData

    init {
        Logger.log("calendar meta data : $metaData")
        if (metaData.isEmpty()) {
            throw IllegalStateException("Calendar meta data is empty!")
        }
        // The cast throws if the converter yields null or another type, so init either sets
        // calendarData or fails.
        calendarData = JsonConverter.jsonToObject(metaData, CalendarData::class.java) as CalendarData
        Logger.log("calendarData : $calendarData")
        updateUiState()
    }

    /**
     * Selections are changed in place on calendarData, so the JSON includes them.
     */
    fun toJson(): String = JsonConverter.createGson(JsonConverter.Option.INCLUDE_ALL).toJson(calendarData)

    fun areAllAccountsUnselected(): Boolean {
        // Also true for an empty accountList, since none on an empty list returns true.
        val isAllUnselected = calendarData.accountList.none { it.isSelected }
        return isAllUnselected
    }

    fun updateSelectedCount() {
        // For example, three accounts with two selected pass 2 to setSelectedCount.
        with(calendarData.accountList.count { it.isSelected }) {
            Logger.log("selectedCalendars: $this")
            ComponentHelper.setSelectedCount(context, this)
        }
    }

    /**
     * position must be a valid index into accountList, or the access throws.
     */
    fun onCalendarAccountItemSelected(position: Int, isSelected: Boolean) {
        Logger.log("onCalendarAccountItemSelected: position: $position isAccountSelected: $isSelected")
        calendarData.accountList[position].isSelected = isSelected
        // The count is recomputed from the whole list, so repeating the same selection leaves it
        // unchanged.
        updateSelectedCount()
    }

    private fun updateUiState() {
        // An empty account list leaves the state at Initialized.
        if (calendarData.accountList.isEmpty()) {
            return
        }

        mutableState.value = Loaded(calendarData.accountList)
    }
}
