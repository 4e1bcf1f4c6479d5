package com.sec.android.diagmonagent.stub;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's analytics app, which receives the app's analytics logs at
 * content://com.sec.android.log.diagmonagent.sa/log. It keeps every log it is given, in order; a test or the launcher
 * registers it with Robolectric for that authority. An insert answers with a Uri whose last segment is 0 (taken).
 */
public class AnalyticsLogProvider extends ContentProvider {
    public static final String AUTHORITY = "com.sec.android.log.diagmonagent.sa";

    public static final List<ContentValues> received = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        synchronized (received) {
            received.add(new ContentValues(values));
        }
        return Uri.withAppendedPath(uri, "0");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
