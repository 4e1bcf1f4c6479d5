/*
 * Gives suspending and flow-based access to the user_devices table of the user database. Each read
 * builds a pooled RoomSQLiteQuery with its device ids bound and wraps it in a DeviceQueryTask; the
 * task's integer type tells it how to turn rows into DeviceEntity objects. CoroutinesRoom either
 * runs the task once or reruns it whenever the table changes. Writes go through the insert adapter
 * inside a blocking transaction, or through a dispatcher run by withTransaction. The two converter
 * fields are fetched lazily from the database and cached, and every task built with this dao
 * shares them.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.device;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.data.db.DeleteAdapter;
import app.data.db.EntityUpdateAdapter;
import app.data.db.InsertAdapter;

import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.DeleteStatement;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.AttributeTransactionDispatcher;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeListConverter;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class DeviceDao {

    public final RoomDatabase database;

    public final InsertAdapter insertAdapter;

    public final DeleteStatement deleteStatement;

    /**
     * Null until getConverterDao first fills it, so read it only through that method.
     */
    public DeviceEntityConverters entityConverters;

    /**
     * Null until getAttributeDao first fills it, so read it only through that method.
     */
    public DeviceAttributeListConverter attributeConverter;

    public DeviceDao(UserDatabase userDatabase) {
        this.database = userDatabase;
        this.insertAdapter = new InsertAdapter(this, userDatabase, 2);
        new DeleteAdapter(userDatabase, 6, false);
        new EntityUpdateAdapter(this, userDatabase, 2);
        this.deleteStatement = new DeleteStatement(userDatabase, 2);
    }

    /**
     * Fetches the converter registered on the database once, caches it in the field, and returns
     * it on every later call. It is static and takes the dao so DeviceQueryTask can call it per
     * row. Locking on the dao stops concurrent tasks from racing on the lazy fill.
     */
    public static DeviceAttributeListConverter getAttributeDao(DeviceDao deviceDao) {
        DeviceAttributeListConverter deviceAttributeListConverter;
        synchronized (deviceDao) {
            if (deviceDao.attributeConverter == null) {
                deviceDao.attributeConverter = (DeviceAttributeListConverter) deviceDao.database.getTypeConverter(DeviceAttributeListConverter.class);
            }
            deviceAttributeListConverter = deviceDao.attributeConverter;
        }
        return deviceAttributeListConverter;
    }

    /**
     * Follows the same lazy-cache pattern as getAttributeDao and locks on the same dao monitor, so
     * the two getters briefly serialize each other.
     */
    public static DeviceEntityConverters getConverterDao(DeviceDao deviceDao) {
        DeviceEntityConverters deviceEntityConverters;
        synchronized (deviceDao) {
            if (deviceDao.entityConverters == null) {
                deviceDao.entityConverters = (DeviceEntityConverters) deviceDao.database.getTypeConverter(DeviceEntityConverters.class);
            }
            deviceEntityConverters = deviceDao.entityConverters;
        }
        return deviceEntityConverters;
    }

    /** Suspends until the device with this id is read; null when there is none. */
    public Object getDeviceById(String deviceId, Continuation<? super DeviceEntity> continuation) {
        // The 1 is the number of bind arguments. The query object comes from Room's pool and is
        // released by the task once it has been read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_devices WHERE device_id = ?", 1);
        query.bindString(1, deviceId);
        // False means the read is not wrapped in a transaction, and the cancellation signal lets a
        // cancelled coroutine abort the read. Type 0 makes the task return the first matching row,
        // or null.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new DeviceQueryTask(this, query, 0), continuation);
    }

    public Object getDevicesByIds(List<String> deviceIds, Continuation<? super List<DeviceEntity>> continuation) {
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT * FROM user_devices WHERE device_id IN (");
        // One "?" is written per id, separated by commas, so three ids give "IN (?,?,?)". Bind
        // indexes start at 1, which is why the loop binds at i + 1. Under SQL IN rules a
        // duplicated id still matches its row only once.
        StringUtil.appendPlaceholders(sql, deviceIds.size());
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), deviceIds.size());
        for (int i = 0; i < deviceIds.size(); i++) {
            query.bindString(i + 1, deviceIds.get(i));
        }
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new DeviceQueryTask(this, query, 1), continuation);
    }

    /** All devices, emitted again whenever the table changes. */
    public Flow<List<DeviceEntity>> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_devices", 0);
        // The table-name array tells Room's invalidation tracker what to watch, and each change
        // re-runs this same task and query. For that reason type 2 keeps the query alive after a
        // read.
        return CoroutinesRoom.createFlow(database, false, new String[]{"user_devices"}, new DeviceQueryTask(this, query, 2));
    }

    public void insert(List<DeviceEntity> devices) {
        // Room throws here when the thread is already inside a suspending transaction, so this
        // blocking insert must be called outside one.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(devices);
            // Marking success before endTransaction makes it commit. If the insert throws,
            // endTransaction rolls everything back, so no partial list is stored.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Clears the table and inserts the devices in one transaction. */
    public Object replaceAll(List<DeviceEntity> devices, Continuation<? super kotlin.Unit> continuation) {
        // withTransaction suspends until the dispatcher's work finishes. It commits only when that
        // work returns normally, and rolls back the whole transaction on failure.
        return RoomDatabaseKt.withTransaction(database, new AttributeTransactionDispatcher(this, devices, 1), continuation);
    }
}
