package com.samsung.android.oneconnect.external;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the companion IoT app's settings provider (content://com.samsung.android.oneconnect.external/exsettings),
 * which that other app runs: it is not rebuilt. It keeps the app's settings in memory as rows (_id, settings_key,
 * settings_value), answers a query for one key ("settings_key=?") or for all, and takes updates of a key's value,
 * telling the watchers of the URI. It starts with no settings (nothing agreed); the launcher's phone has agreed to the
 * companion app's privacy notice and network use. The launcher and the tests register it with Robolectric under its
 * authority.
 */
public class ExSettingsProviderStandIn extends ContentProvider {
    public static final String AUTHORITY = "com.samsung.android.oneconnect.external";
    public static final Map<String, String> SETTINGS = new LinkedHashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor rows = new MatrixCursor(new String[] {"_id", "settings_key", "settings_value"});
        int id = 0;
        for (Map.Entry<String, String> setting : SETTINGS.entrySet()) {
            id++;
            if (selectionArgs == null || selectionArgs.length == 0 || setting.getKey().equals(selectionArgs[0])) {
                rows.addRow(new Object[] {id, setting.getKey(), setting.getValue()});
            }
        }
        return rows;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SETTINGS.put(values.getAsString("settings_key"), values.getAsString("settings_value"));
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        update(uri, values, null, null);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
