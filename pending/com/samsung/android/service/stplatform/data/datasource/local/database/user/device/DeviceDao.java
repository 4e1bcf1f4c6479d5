package com.samsung.android.service.stplatform.data.datasource.local.database.user.device;

import androidx.room.RoomDatabase;

import app.data.db.DeleteAdapter;
import app.data.db.EntityUpdateAdapter;
import app.data.db.InsertAdapter;

import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.DeleteStatement;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeListConverter;

/**
 * Holds the device database and its statement helpers, plus two type converters that are fetched
 * from the database on first use and then cached.
 */
public final class DeviceDao {

    public final RoomDatabase database;

    public final InsertAdapter insertAdapter;

    public final DeleteStatement deleteStatement;

    /**
     * Stays null until first requested through getConverterDao. It is read and written only while
     * holding this dao's lock.
     */
    public DeviceEntityConverters entityConverters;

    public DeviceAttributeListConverter attributeConverter;

    public DeviceDao(UserDatabase userDatabase) {
        this.database = userDatabase;
        this.insertAdapter = new InsertAdapter(this, userDatabase, 2);
        new DeleteAdapter(userDatabase, 6, false);
        new EntityUpdateAdapter(this, userDatabase, 2);
        this.deleteStatement = new DeleteStatement(userDatabase, 2);
    }

    public static DeviceAttributeListConverter getAttributeDao(DeviceDao deviceDao) {
        DeviceAttributeListConverter deviceAttributeListConverter;
        // Locking the dao makes the null check and the assignment one step, so concurrent query
        // tasks fetch and share a single converter instance.
        synchronized (deviceDao) {
            if (deviceDao.attributeConverter == null) {
                deviceDao.attributeConverter = (DeviceAttributeListConverter) deviceDao.database.getTypeConverter(DeviceAttributeListConverter.class);
            }
            deviceAttributeListConverter = deviceDao.attributeConverter;
        }
        return deviceAttributeListConverter;
    }

    public static DeviceEntityConverters getConverterDao(DeviceDao deviceDao) {
        DeviceEntityConverters deviceEntityConverters;
        // Same lazy lookup as getAttributeDao, under the same dao lock.
        synchronized (deviceDao) {
            if (deviceDao.entityConverters == null) {
                deviceDao.entityConverters = (DeviceEntityConverters) deviceDao.database.getTypeConverter(DeviceEntityConverters.class);
            }
            deviceEntityConverters = deviceDao.entityConverters;
        }
        return deviceEntityConverters;
    }
}
