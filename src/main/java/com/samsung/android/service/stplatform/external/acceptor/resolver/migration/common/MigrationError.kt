/*
 * Defines the migration error kinds, each carrying a snake_case name in errorName.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.migration.common

enum class MigrationError(val errorName: String) {
    NO_PACKAGE_NAME("no_package_name"),
    NO_METHOD("no_method"),
    NO_BUNDLE("no_bundle"),
    NO_DATA("no_data");
}
