/*
 * Reads and updates string maps that are stored as JSON text. Each update parses the stored text,
 * changes the map and returns new JSON for the caller to save.
 */
package app.support

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.samsung.android.service.stplatform.util.JsonUtil

object JsonStoreUtils {

    fun parseToMap(storedData: String): HashMap<String, String> {
        // An empty string returns an empty map and is never parsed.
        if (storedData.isEmpty()) {
            return HashMap()
        }
        return HashMap(JsonUtil.jsonToMap(storedData))
    }

    fun parseToStringPairMap(storedData: String): HashMap<String, Pair<String, String>> {
        if (storedData.isEmpty()) {
            return HashMap()
        }

        // Malformed JSON, or a null parse result, gives an empty map instead of an exception.
        val parsed = runCatching {
            GsonBuilder().create().fromJson<Map<String, Pair<String, String>>>(
                storedData,
                object : TypeToken<Map<String, Pair<String, String>>>() {}.type,
            ) ?: emptyMap()
        }.getOrElse {
            emptyMap()
        }

        return HashMap(parsed)
    }

    /**
     * Adds or replaces one entry and returns the whole map as JSON; the input string itself is
     * left unchanged.
     */
    fun putValue(storedData: String, subKey: String, value: String): String {
        val currentMap = parseToMap(storedData)
        currentMap[subKey] = value
        return GsonBuilder().create().toJson(currentMap)
    }

    fun getValue(storedData: String, mapKey: String): String {
        val currentMap = parseToMap(storedData)
        // Returns an empty string when the key is missing.
        return currentMap[mapKey].orEmpty()
    }
}
