/*
 * Maps a permission name to its constant by exact, case-sensitive match, falling back to UNKNOWN
 * for any other string.
 */
package com.samsung.android.service.stplatform.entity.permission

import androidx.annotation.Keep

enum class LocationPermission {
    WRITE_LOCATIONS_GEO_COORDINATES, WRITE_SCENES, UNKNOWN;

    @Keep
    companion object {
        fun fromName(name: String): LocationPermission {
            return entries.firstOrNull { it.name == name }
                ?: UNKNOWN
        }
    }
}
