package com.samsung.android.service.stplatform.ui.viewmodel.main.calendar

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.samsung.android.service.stplatform.util.JsonConverter
import helper.ComponentHelper
import app.logging.Logger
import viewstate.ViewState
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

    private val mutableState = MutableStateFlow<ViewState>(ViewState.Loading)
    val state: StateFlow<ViewState> = mutableState.asStateFlow()
    private val calendarData: CalendarData

    init {
        Logger.log("calendar meta data : $metaData")
        if (metaData.isEmpty()) {
            throw IllegalStateException("Calendar meta data is empty!")
        }
        calendarData = JsonConverter.fromJson(metaData, CalendarData::class.java)
        Logger.log("calendarData : $calendarData")
        updateUiState()
    }

    /**
     * Selections are changed in place on calendarData, so the JSON includes them.
     */
    fun toJson(): String = JsonConverter.toJson(calendarData, JsonConverter.Option.INCLUDE_ALL)

    fun areAllAccountsUnselected(): Boolean {
        val isAllUnselected = calendarData.accountList.none { it.isSelected }
        return isAllUnselected
    }

    fun updateSelectedCount() {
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
        updateSelectedCount()
    }

    private fun updateUiState() {
        // An empty account list leaves the state at Loading.
        if (calendarData.accountList.isEmpty()) {
            return
        }

        mutableState.value = ViewState.Success(calendarData.accountList)
    }
}
