/*
 * Holds string values in memory: one map keeps them until overwritten, the other only returns them
 * within a time range set when stored.
 */
package com.samsung.android.service.stplatform.util

import android.util.Range

object ValueStore {
    private val persistentValues = HashMap<String, String>()
    private val expiringValues = HashMap<String, Pair<String, Range<Long>>>()

    // Returns the stored value only while the current time lies within its validity range
    fun getExpiringValue(key: String): String {
        // A missing key gets the range 0 to 0, which never contains the current time, so the
        // result is the empty string.
        val expiringValue: Pair<String, Range<Long>> = expiringValues[key] ?: Pair("", Range(0L, 0L))

        return if (expiringValue.second.contains(System.currentTimeMillis())) expiringValue.first else ""
    }

    fun getValue(key: String, default: String): String = persistentValues[key] ?: default
    fun isVerified(): Boolean = persistentValues.containsKey("verifiedStatus") && persistentValues["verifiedStatus"] != null

    fun putValue(
        key: String,
        value: String
    ) {
        persistentValues[key] = value
    }

    fun putExpiringValue(
        key: String,
        value: String,
        duration: Long
    ) {
        // The range is inclusive: stored at 1000 ms with duration 500, the value is returned from
        // 1000 through 1500; a negative duration makes Range throw.
        expiringValues[key] = Pair(
            value,
            Range(System.currentTimeMillis(), System.currentTimeMillis() + duration)
        )
    }
}
