/*
 * Upgrades the telemetry database schema between the versions passed to the constructor by running
 * fixed SQL statements on the database given to migrate.
 */
package com.bratelor.smartclient.manager.telemetry.database;

import kotlinx.coroutines.internal.f_2;

import migration.DatabaseMigration;

public final class TelemetryDatabaseMigration extends DatabaseMigration {


    public TelemetryDatabaseMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
    // Adds NativeAppCommandEntity and rebuilds AnalyticsEntity through a copy table.
    @Override
    public final void migrate(androidx.sqlite.db.framework.b_2 database) {
        // The statements are listed in the order they must run: the copy table gets the same two
        // columns, every encodeddata and id row is copied into it, and only then is the original
        // table dropped.
        f_2.m(database, "CREATE TABLE IF NOT EXISTS NativeAppCommandEntity (\n    encodeddata TEXT NOT NULL,\n    id INTEGER NOT NULL,\n    PRIMARY KEY(id)\n)", "CREATE TABLE IF NOT EXISTS AnalyticsEntity_Update (\n    encodeddata TEXT NOT NULL,\n    id INTEGER NOT NULL,\n    PRIMARY KEY(id)\n)", "INSERT INTO AnalyticsEntity_Update (encodeddata, id)\nSELECT encodeddata, id FROM AnalyticsEntity", "DROP TABLE AnalyticsEntity");
        // The rename must follow the drop, because until then the name AnalyticsEntity is still
        // taken.
        database.n("ALTER TABLE AnalyticsEntity_Update RENAME TO AnalyticsEntity");
    }
}
