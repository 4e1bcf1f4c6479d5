/*
 * Names the supported migration methods, each with a snake_case string held in methodName.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.migration.common

enum class MigrationMethod(val methodName: String) {
    ROUTINE_LEGACY_MIGRATION("routine_legacy_migration"),

    // replace bedtime mode to sleep
    REPLACE_BEDTIME_SLEEPTIME("replace_bedtime_sleeptime"),
}
