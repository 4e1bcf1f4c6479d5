/*
 * Upgrades a stored configuration JSON to the current layout and decodes it. invoke reads the
 * major version and applies, in ascending key order, every registered step whose key is at least
 * that version. It then maps the result to Configuration with Gson, and failures surface through
 * getOrThrow.
 */
package com.samsung.android.service.stplatform.domain.usecase.migration

import com.google.gson.Gson
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.configuration.Configuration

import java.util.TreeMap

import com.google.gson.JsonParser

class MigrateConfigurationUseCase: BaseUseCase() {
    operator fun invoke(packageName: String, json: String): Configuration = callSafely {
        var result = JsonParser.parseString(json).asJsonObject
        // "3.0" gives 3, so the steps keyed 3 to 8 run; a missing or non-numeric version gives 0
        // and every step runs, while "9.0" runs none.
        val majorVersion = result["version"]?.asString?.substringBefore(".")?.toIntOrNull() ?: 0

        // Each step upgrades the configuration from its key's major version to the next one
        for ((version, transform) in migrations) {
            if (version >= majorVersion) {
                result = transform.transform(result, packageName)
            }
        }

        Gson().fromJson(result, Configuration::class.java)
    }.getOrThrow()

    companion object{
        var currentVersion = "0.0"
        private val migrations = TreeMap<Int, MigrationStep>(
            mapOf(
                1 to ConfigurationMigrationStep(0),
                2 to ConfigurationMigrationStep(1),
                3 to ConfigurationMigrationStep(2),
                4 to DeviceTypeMigration(),
                5 to ConfigurationMigrationStep(3),
                6 to ProjectorExclusionMigration(0),
                7 to ProjectorExclusionMigration(1),
                8 to ConfigurationMigrationStep(4),
            )
        )
    }
}
