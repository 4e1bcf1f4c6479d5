/*
 * Turns rows of user_devices queries into DeviceEntity objects for DeviceDao's read methods. Each
 * instance holds the dao, one bound query and a type chosen by the dao: 0 from getDeviceById, 1
 * from getDevicesByIds and 2 from getAll's flow. The call method opens a cursor and resolves
 * column indexes by name. It then reads each row, decoding the encoded columns with the dao's
 * cached converters, and closes the cursor. Types 0 and 1 release the query after their single
 * run, while type 2 keeps it for reruns and releases it only in finalize.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.device;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * This is a raw Callable, so call returns Object. The continuation or flow type declared in
 * DeviceDao must match what the selected branch actually returns: one entity or null for 0, and a
 * list otherwise.
 */
public final class DeviceQueryTask implements Callable {

    /**
     * Selects both the branch in call and whether finalize releases the query. Of the values the
     * dao passes, only 2, from getAll, is released in finalize.
     */
    public final int type;

    public final DeviceDao dao;

    /**
     * Bound by the dao before construction. From then on this task is responsible for returning it
     * to Room's pool.
     */
    public final RoomSQLiteQuery query;

    public DeviceQueryTask(DeviceDao deviceDao, RoomSQLiteQuery query, int type) {
        this.type = type;
        this.dao = deviceDao;
        this.query = query;
    }

    // 0: single device, 1: device list, other: device list whose query is released on finalize
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0: {
                DeviceDao deviceDao = this.dao;
                DeviceEntity deviceEntity = null;
                // The cursor is read directly rather than copied, and no cancellation signal is
                // passed here. The finally block below must therefore close it on every exit path.
                Cursor cursor = DBUtil.query(deviceDao.database, this.query, false, null);
                try {
                    // getColumnIndexOrThrow throws if the column is absent, so a table lacking any
                    // of these 19 columns fails before any row is read. The finally block still
                    // closes the cursor and releases the query in that case.
                    int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    int deviceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_name");
                    int deviceLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_label");
                    int deviceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_type");
                    int ocfDeviceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ocf_device_type");
                    int manufacturerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer_name");
                    int presentationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presentation_id");
                    int integrationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "integration_type");
                    int locationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_id");
                    int locationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_name");
                    int roomNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "room_name");
                    int roomIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "room_id");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                    int availableActionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "available_actions");
                    int availableRangesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "available_ranges");
                    int coloredIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colored_icon_url");
                    int dimmedIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dimmed_icon_url");
                    int componentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "components");
                    int extraIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra");
                    // moveToFirst returns false on an empty cursor, which leaves deviceEntity
                    // null, so an unknown id yields null rather than an exception. Only the first
                    // row is read, and any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        // Each text column is checked with isNull first, so a SQL NULL becomes a
                        // Java null field rather than depending on how getString treats NULL.
                        String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                        String deviceName = cursor.isNull(deviceNameIndex) ? null : cursor.getString(deviceNameIndex);
                        String deviceLabel = cursor.isNull(deviceLabelIndex) ? null : cursor.getString(deviceLabelIndex);
                        String deviceType = cursor.isNull(deviceTypeIndex) ? null : cursor.getString(deviceTypeIndex);
                        String ocfDeviceType = cursor.isNull(ocfDeviceTypeIndex) ? null : cursor.getString(ocfDeviceTypeIndex);
                        String manufacturerName = cursor.isNull(manufacturerNameIndex) ? null : cursor.getString(manufacturerNameIndex);
                        String presentationId = cursor.isNull(presentationIdIndex) ? null : cursor.getString(presentationIdIndex);
                        String integrationType = cursor.isNull(integrationTypeIndex) ? null : cursor.getString(integrationTypeIndex);
                        String locationId = cursor.isNull(locationIdIndex) ? null : cursor.getString(locationIdIndex);
                        String locationName = cursor.isNull(locationNameIndex) ? null : cursor.getString(locationNameIndex);
                        String roomName = cursor.isNull(roomNameIndex) ? null : cursor.getString(roomNameIndex);
                        String roomId = cursor.isNull(roomIdIndex) ? null : cursor.getString(roomIdIndex);
                        // Favorite is stored as an integer: 0 reads as false, and 1 or any other
                        // nonzero value reads as true.
                        boolean favorite = cursor.getInt(favoriteIndex) != 0;
                        String availableActions = cursor.isNull(availableActionsIndex) ? null : cursor.getString(availableActionsIndex);
                        // The raw available_actions text, possibly null, goes straight to the
                        // cached list converter, so null handling is up to that converter.
                        List list = DeviceDao.getAttributeDao(deviceDao).toList(availableActions);
                        String availableRanges = cursor.isNull(availableRangesIndex) ? null : cursor.getString(availableRangesIndex);
                        // Arguments follow the column order resolved above. available_ranges and
                        // components are decoded by DeviceEntityConverters, while the two icon
                        // urls and extra stay raw text. Each converter getter takes the dao lock,
                        // which is short once the cache is filled.
                        deviceEntity = new DeviceEntity(deviceId, deviceName, deviceLabel, deviceType, ocfDeviceType, manufacturerName, presentationId, integrationType, locationId, locationName, roomName, roomId, favorite, list, DeviceDao.getConverterDao(deviceDao).toCapabilityRangeMap(availableRanges), cursor.isNull(coloredIconUrlIndex) ? null : cursor.getString(coloredIconUrlIndex), cursor.isNull(dimmedIconUrlIndex) ? null : cursor.getString(dimmedIconUrlIndex), DeviceDao.getConverterDao(deviceDao).toComponents(cursor.isNull(componentsIndex) ? null : cursor.getString(componentsIndex)), cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex));
                    }
                    // Returning from inside try still runs the finally block before the caller
                    // receives the entity.
                    return deviceEntity;
                } finally {
                    cursor.close();
                    // The query goes back to the pool and must not be used again. getDeviceById
                    // builds a new one on every call, so this is fine.
                    this.query.release();
                }
            }
            case 1: {
                DeviceDao deviceDao = this.dao;
                Cursor cursor = DBUtil.query(deviceDao.database, this.query, false, null);
                try {
                    int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    int deviceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_name");
                    int deviceLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_label");
                    int deviceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_type");
                    int ocfDeviceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ocf_device_type");
                    int manufacturerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer_name");
                    int presentationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presentation_id");
                    int integrationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "integration_type");
                    int locationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_id");
                    int locationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_name");
                    int roomNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "room_name");
                    int roomIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "room_id");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                    int availableActionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "available_actions");
                    int availableRangesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "available_ranges");
                    int coloredIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colored_icon_url");
                    int dimmedIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dimmed_icon_url");
                    int componentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "components");
                    int extraIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra");
                    // The list is presized to the row count. An empty result gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList<>(cursor.getCount());
                    // A fresh cursor sits before its first row, so moveToNext visits every row
                    // once. The SQL has no ORDER BY, so the list need not follow the order of the
                    // requested ids. Ids with no stored row are simply missing, for example two
                    // found out of three requested gives a list of size 2.
                    while (cursor.moveToNext()) {
                        String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                        String deviceName = cursor.isNull(deviceNameIndex) ? null : cursor.getString(deviceNameIndex);
                        String deviceLabel = cursor.isNull(deviceLabelIndex) ? null : cursor.getString(deviceLabelIndex);
                        String deviceType = cursor.isNull(deviceTypeIndex) ? null : cursor.getString(deviceTypeIndex);
                        String ocfDeviceType = cursor.isNull(ocfDeviceTypeIndex) ? null : cursor.getString(ocfDeviceTypeIndex);
                        String manufacturerName = cursor.isNull(manufacturerNameIndex) ? null : cursor.getString(manufacturerNameIndex);
                        String presentationId = cursor.isNull(presentationIdIndex) ? null : cursor.getString(presentationIdIndex);
                        String integrationType = cursor.isNull(integrationTypeIndex) ? null : cursor.getString(integrationTypeIndex);
                        String locationId = cursor.isNull(locationIdIndex) ? null : cursor.getString(locationIdIndex);
                        String locationName = cursor.isNull(locationNameIndex) ? null : cursor.getString(locationNameIndex);
                        String roomName = cursor.isNull(roomNameIndex) ? null : cursor.getString(roomNameIndex);
                        String roomId = cursor.isNull(roomIdIndex) ? null : cursor.getString(roomIdIndex);
                        boolean favorite = cursor.getInt(favoriteIndex) != 0;
                        // Each row is decoded the same way as in the single-device case. The
                        // converters are looked up through the dao's locked getters for every row,
                        // not once per query.
                        arrayList.add(new DeviceEntity(deviceId, deviceName, deviceLabel, deviceType, ocfDeviceType, manufacturerName, presentationId, integrationType, locationId, locationName, roomName, roomId, favorite, DeviceDao.getAttributeDao(deviceDao).toList(cursor.isNull(availableActionsIndex) ? null : cursor.getString(availableActionsIndex)), DeviceDao.getConverterDao(deviceDao).toCapabilityRangeMap(cursor.isNull(availableRangesIndex) ? null : cursor.getString(availableRangesIndex)), cursor.isNull(coloredIconUrlIndex) ? null : cursor.getString(coloredIconUrlIndex), cursor.isNull(dimmedIconUrlIndex) ? null : cursor.getString(dimmedIconUrlIndex), DeviceDao.getConverterDao(deviceDao).toComponents(cursor.isNull(componentsIndex) ? null : cursor.getString(componentsIndex)), cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Released for the same reason as in case 0: getDevicesByIds acquires a new
                    // query per call.
                    this.query.release();
                }
            }
            // Reached for type 2 from getAll, and for any other value besides 0 and 1.
            default: {
                DeviceDao deviceDao = this.dao;
                // The flow calls this again after every invalidation of user_devices, each time
                // reusing the same bound query.
                Cursor cursor = DBUtil.query(deviceDao.database, this.query, false, null);
                try {
                    int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    int deviceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_name");
                    int deviceLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_label");
                    int deviceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_type");
                    int ocfDeviceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ocf_device_type");
                    int manufacturerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer_name");
                    int presentationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presentation_id");
                    int integrationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "integration_type");
                    int locationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_id");
                    int locationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_name");
                    int roomNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "room_name");
                    int roomIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "room_id");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                    int availableActionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "available_actions");
                    int availableRangesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "available_ranges");
                    int coloredIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colored_icon_url");
                    int dimmedIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dimmed_icon_url");
                    int componentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "components");
                    int extraIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra");
                    // Same row-count presizing as case 1, so every emission of the flow is a new
                    // list and may be empty.
                    ArrayList arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                        String deviceName = cursor.isNull(deviceNameIndex) ? null : cursor.getString(deviceNameIndex);
                        String deviceLabel = cursor.isNull(deviceLabelIndex) ? null : cursor.getString(deviceLabelIndex);
                        String deviceType = cursor.isNull(deviceTypeIndex) ? null : cursor.getString(deviceTypeIndex);
                        String ocfDeviceType = cursor.isNull(ocfDeviceTypeIndex) ? null : cursor.getString(ocfDeviceTypeIndex);
                        String manufacturerName = cursor.isNull(manufacturerNameIndex) ? null : cursor.getString(manufacturerNameIndex);
                        String presentationId = cursor.isNull(presentationIdIndex) ? null : cursor.getString(presentationIdIndex);
                        String integrationType = cursor.isNull(integrationTypeIndex) ? null : cursor.getString(integrationTypeIndex);
                        String locationId = cursor.isNull(locationIdIndex) ? null : cursor.getString(locationIdIndex);
                        String locationName = cursor.isNull(locationNameIndex) ? null : cursor.getString(locationNameIndex);
                        String roomName = cursor.isNull(roomNameIndex) ? null : cursor.getString(roomNameIndex);
                        String roomId = cursor.isNull(roomIdIndex) ? null : cursor.getString(roomIdIndex);
                        boolean favorite = cursor.getInt(favoriteIndex) != 0;
                        // Rows are decoded exactly as in case 1, so any change to the column
                        // mapping must be made in all three branches.
                        arrayList.add(new DeviceEntity(deviceId, deviceName, deviceLabel, deviceType, ocfDeviceType, manufacturerName, presentationId, integrationType, locationId, locationName, roomName, roomId, favorite, DeviceDao.getAttributeDao(deviceDao).toList(cursor.isNull(availableActionsIndex) ? null : cursor.getString(availableActionsIndex)), DeviceDao.getConverterDao(deviceDao).toCapabilityRangeMap(cursor.isNull(availableRangesIndex) ? null : cursor.getString(availableRangesIndex)), cursor.isNull(coloredIconUrlIndex) ? null : cursor.getString(coloredIconUrlIndex), cursor.isNull(dimmedIconUrlIndex) ? null : cursor.getString(dimmedIconUrlIndex), DeviceDao.getConverterDao(deviceDao).toComponents(cursor.isNull(componentsIndex) ? null : cursor.getString(componentsIndex)), cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here. The query must outlive this call because
                    // later table changes re-execute the task with it.
                    cursor.close();
                }
            }
        }
    }

    /**
     * The flow's query is released only when this task is garbage collected, because call never
     * releases it for type 2. The other types have already released theirs at the end of call, so
     * they are not released here again.
     */
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        switch (this.type) {
            case 2:
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
