/*
 * A base broadcast receiver that logs each received action and then runs the subclass's accept on
 * a newly started thread, so onReceive returns without waiting for that work. onReceive is final,
 * so subclasses supply only accept.
 */
package com.samsung.sca.odm.dos.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.brimevia.ErrorLog;

import java.util.function.Consumer;

public abstract class ScaMonitorReceiver extends BroadcastReceiver implements Consumer<Intent> {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String message = "onReceive: " + intent.getAction();
        if(message != null) {
            Log.i(null, message);
        }

        // Each broadcast gets its own thread, so two broadcasts can be handled at once and in no
        // fixed order. This catch sees only failures to create or start the thread, because
        // exceptions from accept are thrown on the new thread.
        try {
            // handle the intent off the main thread
            new Thread(() -> accept(intent)).start();
        }
        catch(Throwable e) {
            ErrorLog.logError(null, e.getMessage());
        }
    }
}
