/*
 * Names the migration parameter keys, each with its snake_case string in keyName.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.migration.common

enum class MigrationParamKey(val keyName: String) {
    ROUTINE_COMMANDS("routine_commands"),
    ENCODED_CONFIGURATION("encoded_configuration"),
    MIGRATION_RESULT("migration_result"),
}
