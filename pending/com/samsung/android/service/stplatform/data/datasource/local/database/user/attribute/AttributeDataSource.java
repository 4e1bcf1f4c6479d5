package com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute;

import app.data.db.DeleteAdapter;
import app.data.db.EntityUpdateAdapter;
import app.data.db.InsertAdapter;

import androidx.room.RoomDatabase;

import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.DeleteStatement;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase;

/**
 * Holds the user database and the statements and adapters built on it for device attribute access.
 */
public final class AttributeDataSource {
    /**
     * This stays null until the first getAttributeDao call fills it.
     */
    public DeviceAttributeListConverter cachedDao;
    public final DeleteStatement catalogDao;
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public AttributeDataSource(UserDatabase userDatabase) {
        this.database = userDatabase;
        this.insertAdapter = new InsertAdapter(this, userDatabase, 1);
        new DeleteAdapter(userDatabase, 5, false);
        new EntityUpdateAdapter(this, userDatabase, 1);
        this.catalogDao = new DeleteStatement(userDatabase, 1);
    }

    /**
     * Fetches the type converter lazily and caches it. The check and the store happen under the
     * instance lock, so concurrent callers see one instance. If the database returns null, the
     * lookup is repeated on the next call.
     */
    public static DeviceAttributeListConverter getAttributeDao(AttributeDataSource dataSource) {
        DeviceAttributeListConverter deviceAttributeListConverter;
        synchronized (dataSource) {
            if (dataSource.cachedDao == null) {
                dataSource.cachedDao = (DeviceAttributeListConverter) dataSource.database.getTypeConverter(DeviceAttributeListConverter.class);
            }
            deviceAttributeListConverter = dataSource.cachedDao;
        }
        return deviceAttributeListConverter;
    }
}
