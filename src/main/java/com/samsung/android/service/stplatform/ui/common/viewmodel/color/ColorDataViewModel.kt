/*
 * Keeps short newest-first lists of picked colors and color temperatures, saved as JSON strings in
 * preferences. The init block loads three strings into the fields inside a coroutine. The getters
 * parse those fields, sort the entries by key and turn the stored text into pairs of mode and
 * integer value. saveRecentColors adds a value to the front of one mode's list, updates its field
 * and preference, and then calls saveAllRecentColors in the same coroutine to update the mixed
 * list. Until the init coroutine has set the fields, they hold empty strings and the getters
 * return empty lists.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel.color

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemType
import com.samsung.android.service.stplatform.util.JsonConverter
import com.samsung.android.service.stplatform.util.JsonUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.logging.RegistryHolder
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import app.support.JsonStoreUtils

class ColorDataViewModel(private val preferencesRepository: PreferencesRepository) : ViewModel() {

    /**
     * JSON object that maps "CP<index>" keys to color values as text, with index 0 the newest;
     * colorTemperatureStoredData uses "CT<index>" keys in the same way.
     */
    var colorStoredData = ""
    var colorTemperatureStoredData = ""
    /**
     * JSON map from "CP_CT<index>" keys to pairs of "CP" or "CT" and the value as text, so both
     * modes share one order.
     */
    var allRecentColorsData = ""

    /**
     * Length limit that both save methods keep by dropping the last entry before adding to the
     * front.
     */
    var maxRecentColors = 5


    /**
     * Reads the mixed list when one is stored; otherwise it builds the list from the two per-mode
     * fields.
     */
    fun getAllRecentColors(): ArrayList<Pair<Int, Int>>{
        RegistryHolder.logger.log("loadAllRecentColors")
        val recentColors: ArrayList<Pair<String, String>> = java.util.ArrayList()


        if (allRecentColorsData.isNotEmpty()) {
            // Keys are compared as text, so indices 0 to 4 come out in save order, newest first.
            val recentColorsAndTemp = JsonStoreUtils.parseToStringPairMap(allRecentColorsData)
                .entries.sortedWith { entry1, entry2 -> entry1.key.compareTo(entry2.key) }
            for ((_, numberTemp) in recentColorsAndTemp) {
                recentColors.add(Pair(numberTemp.first, numberTemp.second))
            }
        } else {
            // No combined list stored yet: build it from the per-mode lists
            val colorsData = if (colorStoredData.isEmpty()) {
                HashMap<String, String>()
            } else {
                JsonUtil.jsonToMap<String>(colorStoredData).toMutableMap()
            }
            // Sorting keys in descending order and inserting each one at index 0 leaves the colors
            // in ascending key order: CP1=2 and then CP0=1 gives [CP 1, CP 2].
            for ((_, numberColor) in colorsData.entries.sortedWith { entry1, entry2 -> -entry1.key.compareTo(entry2.key) }) {
                recentColors.add(0, Pair("CP", numberColor))
            }

            val temperaturesData = if (colorTemperatureStoredData.isEmpty()) {
                HashMap<String, String>()
            } else {
                JsonUtil.jsonToMap<String>(colorTemperatureStoredData).toMutableMap()
            }
            // Temperatures are inserted in front of the colors afterwards, so CT0=7 turns the list
            // into [CT 7, CP 1, CP 2].
            for ((_, numberTemp) in temperaturesData.entries.sortedWith { entry1, entry2 -> -entry1.key.compareTo(entry2.key) }) {
                recentColors.add(0, Pair("CT", numberTemp))
            }
        }

        RegistryHolder.logger.log("recentColors: $recentColors")
        val retValue: ArrayList<Pair<Int, Int>> = java.util.ArrayList()
        // Any tag other than "CP" maps to the temperature mode, and toInt throws if a stored value
        // is not a decimal integer.
        for ((colorKey, colorValue) in recentColors) {
            if (colorKey == "CP") {
                retValue.add(Pair(ColorItemType.MODE_COLOR.value, colorValue.toInt()))
            } else {
                retValue.add(Pair(ColorItemType.MODE_COLOR_TEMPERATURE.value, colorValue.toInt()))
            }
        }
        return retValue
    }
    /**
     * Combined mode hands off to getAllRecentColors. MODE_COLOR reads the color field, every other
     * mode reads the temperature field, and each pair is tagged with the mode passed in.
     */
    fun getRecentColors(mode: Int): ArrayList<Pair<Int, Int>> {
        RegistryHolder.logger.log("mode: ${mode}")

        if(mode == ColorItemType.MODE_COLOR_AND_COLOR_TEMPERATURE.value){
            return getAllRecentColors()
        }

        val colorsString = if (mode == ColorItemType.MODE_COLOR.value) {
            colorStoredData
        } else {
            colorTemperatureStoredData
        }

        RegistryHolder.logger.log("colorsString: $colorsString")

        val recentColors: ArrayList<Pair<Int, Int>> = java.util.ArrayList()
        val colorsData = if (colorsString.isEmpty()) {
            HashMap<String, String>()
        } else {
            JsonUtil.jsonToMap<String>(colorsString).toMutableMap()
        }

        val sortedColors = colorsData.entries.sortedWith { color1, color2 ->
            color1.key.compareTo(color2.key)
        }


        for ((_, color) in sortedColors) {
            recentColors.add(Pair(mode, color.toInt()))
        }

        return recentColors
    }

    /**
     * Combined mode is ignored. For example, stored CP0=10, CP1=20 and a value of 30 give the keys
     * CP0=30, CP1=10, CP2=20.
     */
    fun saveRecentColors(mode: Int, value: Int) {
        RegistryHolder.logger.log("saveRecentColors mode: ${mode}, value: $value")
        if(mode == ColorItemType.MODE_COLOR_AND_COLOR_TEMPERATURE.value){
             return
        }
        val colorsMap = getRecentColors(mode)

        val existingColors = colorsMap.map { it.second }.toMutableList()

        // Only the head is compared, so a value that sits further down the list is added again
        // rather than moved.
        if (existingColors.isNotEmpty() && existingColors[0] == value) {
            return
        }

        // Removes one entry, so a list that is already at the limit stays at the limit after the
        // new value is added.
        if (existingColors.size >= maxRecentColors) {
            existingColors.removeAt(existingColors.size - 1)
        }

        existingColors.add(0, value)

        var updatedColorsString = ""
        existingColors.forEachIndexed { index, color ->
            val keyColor = if (mode == ColorItemType.MODE_COLOR.value) {
                "CP"
            } else {
                "CT"
            }
            updatedColorsString = JsonStoreUtils.putValue(
                updatedColorsString, "$keyColor$index", color.toString()
            )
        }

        RegistryHolder.logger.log("updatedColorsString: $updatedColorsString")

        // The field is set before saveAllRecentColors runs, so when no mixed data exists yet, the
        // list built there already includes the new value.
        viewModelScope.launch {
            if (mode == ColorItemType.MODE_COLOR.value) {
                colorStoredData = updatedColorsString
                preferencesRepository.setValue(
                    AppPreferenceKeys.recentColorsKey,
                    updatedColorsString
                )
            } else {
                colorTemperatureStoredData = updatedColorsString
                preferencesRepository.setValue(
                    AppPreferenceKeys.recentTemperatureKey,
                    updatedColorsString
                )
            }
            saveAllRecentColors(mode, value)
        }
    }

    private suspend fun saveAllRecentColors(mode: Int, value: Int) {
        val allRecentColors = getAllRecentColors().toMutableList()
        val valueAndMode = Pair(mode, value)
        RegistryHolder.logger.log("mode: ${mode}, value: $value, allRecentColors: $allRecentColors")

        if (allRecentColors.isNotEmpty() && allRecentColors[0] == valueAndMode && allRecentColorsData.isNotEmpty()) {
            return
        }


        // With no mixed data yet, the list came from the per-mode fields, already holds the new
        // value, and is written as it is to start the mixed store.
        if (allRecentColorsData.isNotEmpty()) {
            if (allRecentColors.size >= maxRecentColors) {
                allRecentColors.removeAt(allRecentColors.size - 1)
            }

            allRecentColors.add(0, valueAndMode)

        }

        var updatedAllColorsString = ""
        allRecentColors.forEachIndexed { index, colors ->
            val keyColor = if (colors.first == ColorItemType.MODE_COLOR.value) {
                "CP"
            } else {
                "CT"
            }
            // Each step parses the string built so far, adds one entry and serializes it again,
            // giving one JSON object that holds every entry.
            updatedAllColorsString = JsonConverter.createGson(JsonConverter.Option.INCLUDE_ALL).toJson(
                JsonStoreUtils.parseToStringPairMap(updatedAllColorsString).apply {
                    this["CP_CT$index"] = Pair(keyColor, colors.second.toString())
                }
            )
        }

        RegistryHolder.logger.log("updatedColorsString: $updatedAllColorsString")
        // The mixed field and its preference are updated in a second coroutine that is started
        // from the first one.
        viewModelScope.launch{
            allRecentColorsData = updatedAllColorsString
            preferencesRepository.setValue(
                AppPreferenceKeys.recentColorsAndTemperaturesKey,
                updatedAllColorsString
            )

        }
    }


    /**
     * first() takes only the current stored value, with an empty string as the default, so later
     * changes to the preferences do not reach these fields.
     */
    init {
        viewModelScope.launch {
            colorStoredData = preferencesRepository.getValue(AppPreferenceKeys.recentColorsKey, "").first()
            colorTemperatureStoredData = preferencesRepository.getValue(AppPreferenceKeys.recentTemperatureKey, "").first()
            allRecentColorsData = preferencesRepository.getValue(AppPreferenceKeys.recentColorsAndTemperaturesKey, "").first()
        }
    }
}
