package com.samsung.android.sepunion;

import android.app.PendingIntent;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the device vendor's event delegation service (system service "semeventdelegator", not served by any
 * registry): it watches a content URI for the app and fires the app's PendingIntent whenever that content changes.
 */
public class SemEventDelegationManager {
    private final Context context;
    private final Map<PendingIntent, ContentObserver> observers = new HashMap<>();

    public SemEventDelegationManager(Context context) {
        this.context = context;
    }

    public void registerContentUri(Uri uri, PendingIntent intent) {
        unregisterContentUri(uri, intent);
        ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                try {
                    intent.send();
                } catch (PendingIntent.CanceledException ignored) {
                    // The app cancelled the intent; nothing is left to tell.
                }
            }
        };
        observers.put(intent, observer);
        context.getContentResolver().registerContentObserver(uri, false, observer);
    }

    public void unregisterContentUri(Uri uri, PendingIntent intent) {
        ContentObserver observer = observers.remove(intent);
        if (observer != null) context.getContentResolver().unregisterContentObserver(observer);
    }
}
