/*
 * Groups a TelemetryDatabase with one insert adapter and two delete-style adapters built over it,
 * all held in final public fields so callers reach every piece through one object.
 */
package app.persistence;

import androidx.room.RoomDatabase;

import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.DeleteStatement;
import com.bratelor.smartclient.manager.telemetry.database.TelemetryDatabase;

import app.data.db.DeleteAdapter;
import network.InsertAdapter;

public final class TelemetryDaos {
    public final RoomDatabase database;

    public final InsertAdapter telemetryDao;

    public final DeleteAdapter eventDao;

    public final DeleteStatement catalogDao;

    /**
     * Every adapter receives the same database object that the database field stores, along with
     * its own fixed integer argument.
     */
    public TelemetryDaos(final TelemetryDatabase database) {
        this.database = database;
        this.telemetryDao = new InsertAdapter(database, 13);
        this.eventDao = new DeleteAdapter(database, 12);
        this.catalogDao = new DeleteStatement(database, 23);
    }
}
