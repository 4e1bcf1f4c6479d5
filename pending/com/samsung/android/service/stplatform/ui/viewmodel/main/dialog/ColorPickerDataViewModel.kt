/*
 * Keeps the color picker's recently used values as two per-mode lists (colors and color
 * temperatures) plus one combined list, cached in three strings that mirror stored preferences.
 * The init block fills the caches, and reads parse them into (mode, value) pairs ordered newest
 * first. saveRecentColors updates and writes the per-mode list, and only then calls
 * saveAllRecentColors. That method rebuilds the combined list from the already-updated caches.
 * updateMaxRecentCount sets the cap that both saves trim to.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.PreferencesRepository

import com.samsung.android.service.stplatform.ui.viewmodel.data.ColorItemType

import app.logging.Logger

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import util.StoredDataParser

class ColorPickerDataViewModel(
    private val preferences: PreferencesRepository
) : ViewModel() {

    /**
     * Cap applied when a save trims its list; it is 5 by default and changed only by
     * updateMaxRecentCount.
     */
    private var maxRecentCount = MAX_RECENT_COLORS
    /**
     * Cached stored strings, empty until the init coroutine reads them; each save writes its new
     * string here as well as to preferences, so later reads parse the cache without fetching.
     */
    var colorsString = ""
    var temperaturesString = ""
    /**
     * Combined list; while it is empty, reads and saves build it from the two per-mode strings
     * instead.
     */
    var lastUsedString = ""

    init {
        // Loads the stored recent colors one after another
        viewModelScope.launch {
            // first() takes one current value from each flow instead of collecting updates, so
            // later preference changes do not reach these fields.
            colorsString = preferences.getPreference(PreferencesRepository.Keys.RECENT_COLORS, "").first()
            temperaturesString = preferences.getPreference(PreferencesRepository.Keys.RECENT_COLOR_TEMPERATURES, "").first()
            lastUsedString = preferences.getPreference(PreferencesRepository.Keys.RECENT_ALL_COLORS, "").first()
        }
    }

    fun loadAllRecentColors(): MutableList<Pair<Int, Int>> {
        Logger.log("loadAllRecentColors")

        var recentColors = ArrayList<Pair<String, String>>()

        // Without a combined list, it is built from the per-mode lists. Each map is walked newest
        // last and every entry inserted at index 0, so each list stays newest first and
        // temperature entries come ahead of color entries.
        if (lastUsedString.isEmpty()) {
            val cpColorMap = StoredDataParser.parseMap(colorsString)
            for ((k, v) in cpColorMap.entries.sortedWith { a, b ->
                compareValues(b.key, a.key)
            }) {
                recentColors.add(0, Pair("CP", v))
            }

            val ctColorMap = StoredDataParser.parseMap(temperaturesString)
            for ((k, v) in ctColorMap.entries.sortedWith { a, b ->
                compareValues(b.key, a.key)
            }) {
                recentColors.add(0, Pair("CT", v))
            }
        } else {
            // Combined entries map an index key to a (type, color) pair; ascending key order gives
            // back the newest-first order the save wrote them in.
            for ((k, v) in StoredDataParser.parsePairMap(lastUsedString).entries.sortedWith { a, b ->
                compareValues(a.key, b.key)
            }) {
                recentColors.add(Pair(v.first, v.second))
            }
        }

        Logger.log("recentColors: $recentColors")

        val allRecentColors = ArrayList<Pair<Int, Int>>()
        for (i in recentColors) {
            val type = i.first
            val color = i.second
            // Any type other than "CP" is treated as a temperature; toInt throws
            // NumberFormatException if a stored value is not a decimal integer.
            if (type == "CP") {
                allRecentColors.add(Pair(ColorItemType.MODE_COLOR.value, color.toInt()))
            } else {
                allRecentColors.add(
                    Pair(
                        ColorItemType.MODE_COLOR_TEMPERATURE.value, color.toInt()
                    )
                )
            }
        }

        return allRecentColors
    }

    fun getRecentColors(mode: Int): MutableList<Pair<Int, Int>> {
        Logger.log("mode: $mode")

        // Combined mode delegates; any other mode that is not MODE_COLOR reads the temperature
        // list.
        if (mode == ColorItemType.MODE_COLOR_AND_COLOR_TEMPERATURE.value) {
            return loadAllRecentColors()
        }

        val colorsString = if (mode == ColorItemType.MODE_COLOR.value) {
            colorsString
        } else {
            temperaturesString
        }
        Logger.log("colorsString: $colorsString")

        val recentColors = ArrayList<Pair<Int, Int>>()
        // Each pair is tagged with the requested mode rather than a stored type.
        for ((k, v) in StoredDataParser.parseMap(colorsString).entries.sortedWith { a, b ->
            compareValues(a.key, b.key)
        }) {
            recentColors.add(Pair(mode, v.toInt()))
        }
        return recentColors
    }

    private suspend fun saveAllRecentColors(
        mode: Int, value: Int
    ) {
        val allRecentColors = loadAllRecentColors().toMutableList()
        val newRecentColor = Pair(mode, value)

        Logger.log("mode: $mode, value: $value, allRecentColors: $allRecentColors")
        // Repeating the newest entry is skipped only once a combined list exists.
        if (allRecentColors.isNotEmpty() && allRecentColors[0] == newRecentColor) {
            if (lastUsedString.isNotEmpty()) {
                return
            }
        }

        // With no combined list yet, loadAllRecentColors built it from the per-mode strings, which
        // saveRecentColors has already updated, so the new value is present and is not added
        // twice. Otherwise trim and prepend: with a cap of 4 and four entries, the oldest is
        // dropped and the new pair becomes entry 0, leaving four.
        if (lastUsedString.isNotEmpty()) {
            if (allRecentColors.size >= maxRecentCount) {
                allRecentColors.removeAt(allRecentColors.size - 1)
            }

            allRecentColors.add(0, newRecentColor)
        }

        var colorsString = String()
        // Entries are keyed CP_CT0, CP_CT1 and so on in list order, which loadAllRecentColors
        // sorts back into.
        for ((idx, i) in allRecentColors.withIndex()) {
            val type = if (i.first == ColorItemType.MODE_COLOR.value) "CP" else "CT"
            val newRecentColor = Pair(type, i.second.toString())
            colorsString = StoredDataParser.appendPairEntry(
                colorsString, "CP_CT${idx}", newRecentColor
            )
        }
        Logger.log("updatedColorsString: $colorsString")

        // The cache and the stored combined string are updated together in a new coroutine, after
        // this function returns.
        viewModelScope.launch {
            lastUsedString = colorsString
            preferences.putPreference(PreferencesRepository.Keys.RECENT_ALL_COLORS, colorsString)
        }
    }

    fun saveRecentColors(mode: Int, value: Int) {

        Logger.log("saveRecentColors mode: $mode, value: $value")
        // Combined mode has no list of its own, so nothing is saved.
        if (mode == ColorItemType.MODE_COLOR_AND_COLOR_TEMPERATURE.value) {
            return
        }

        val allRecentColors = getRecentColors(mode)
        val colors = allRecentColors.map { it.second }.toMutableList()
        // Only an immediate repeat of the newest value is ignored; a match deeper in the list
        // stays, and the value is added again at the front.
        if (colors.isNotEmpty() && colors[0] == value) {
            return
        }

        // Example with cap 5: [a, b, c, d, e] plus f becomes [f, a, b, c, d].
        if (colors.size >= maxRecentCount) {
            colors.removeAt(colors.size - 1)
        }
        colors.add(0, value)

        var colorsString = String()
        for ((idx, color) in colors.withIndex()) {
            colorsString = StoredDataParser.appendEntry(
                colorsString,
                "${if (mode == ColorItemType.MODE_COLOR.value) "CP" else "CT"}${idx}",
                color.toString()
            )
        }
        Logger.log("updatedColorsString: $colorsString")

        viewModelScope.launch {
            if (mode == ColorItemType.MODE_COLOR.value) {
                // The qualifier is needed because the local colorsString shadows the field.
                this@ColorPickerDataViewModel.colorsString = colorsString
                preferences.putPreference(PreferencesRepository.Keys.RECENT_COLORS, colorsString)
            } else {
                temperaturesString = colorsString
                preferences.putPreference(PreferencesRepository.Keys.RECENT_COLOR_TEMPERATURES, colorsString)
            }

            // Runs after the per-mode field is set, which the empty-combined-list path of
            // saveAllRecentColors relies on.
            saveAllRecentColors(mode, value)
        }
    }

    fun updateMaxRecentCount(mode: Int) {
        // Combined mode caps at 4 entries and single modes at 5; the new cap takes effect on the
        // next save and does not trim stored lists.
        maxRecentCount = if (mode == ColorItemType.MODE_COLOR_AND_COLOR_TEMPERATURE.value) {
            MAX_RECENT_COLORS_ALL
        } else {
            MAX_RECENT_COLORS
        }
    }

    companion object {
        private const val MAX_RECENT_COLORS_ALL = 4
        private const val MAX_RECENT_COLORS = 5
    }
}
