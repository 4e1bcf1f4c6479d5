// Stand-in for the parental-care app's content provider (authority com.samsung.android.app.parentalcare.provider),
// which the app queries to learn whether a parent blocked an app (job A7). The launcher or a test registers it with
// Robolectric and installs the package com.samsung.android.app.parentalcare; it keeps each app's permission in memory.
package hosts.parentalcare;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Rows of careapps/PACKAGE with the column hasPermission (1 allowed, 0 blocked); update sets it and notifies. */
public class ParentalCareProvider extends ContentProvider {
    public static final String AUTHORITY = "com.samsung.android.app.parentalcare.provider";
    public static final String PACKAGE = "com.samsung.android.app.parentalcare";
    private static final String COLUMN = "hasPermission";
    private final Map<String, Integer> permissions = new ConcurrentHashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"packageName", COLUMN});
        String app = uri.getLastPathSegment();
        if (app != null && !"careapps".equals(app)) {
            cursor.addRow(new Object[] {app, permissions.getOrDefault(app, 1)});
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String app = uri.getLastPathSegment();
        if (app == null || values == null || !values.containsKey(COLUMN)) {
            return 0;
        }
        permissions.put(app, values.getAsInteger(COLUMN));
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
        return permissions.remove(uri.getLastPathSegment()) == null ? 0 : 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
