/*
 * Handles the callback result of a requestPki call, as its log messages name it, on the worker
 * thread that the base receiver starts. It reads the integer "result" extra and passes the extras
 * to ScpmResultHandler. When the result is 1 it first opens the "Product" file through
 * ScpmProductProvider, and it logs the rcode and rmsg extras when that yields null. Anything
 * thrown inside the try block is reported through ErrorLog in the catch blocks.
 */
package com.samsung.sca.odm.dos.product;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.samsung.sca.odm.dos.common.ScaMonitorReceiver;

import app.brimevia.ErrorLog;

import app.cyvorio.ScpmProductProvider;
import app.cyvorio.ScpmResultHandler;

public class PkiMonitorReceiverImpl extends ScaMonitorReceiver {
    @Override
    public final void accept(Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            // A missing "result" key reads as 0, so an intent without it takes the non-1 branch
            // below.
            int result = extras.getInt("result", 0);
            // Debug logging here and below is gated on ErrorLog.isEngBuild, so these messages
            // appear only when that flag is set.
            if(ErrorLog.isEngBuild) {
                Log.d("[SCPMSDK][1.0.0803][PkiMonitorReceiverImpl]", "requestPki : callback result  = " + result);
            }

            if(result != 1) {
                ScpmResultHandler.handle(extras);
                // every path of this method ends in a NullPointerException
                throw null;
            }

            if(ErrorLog.isEngBuild) {
                Log.d("[SCPMSDK][1.0.0803][PkiMonitorReceiverImpl]", "requestPki : openFile");
            }

            // The provider is built fresh for this check, and a null from openFile is the one case
            // in this method that logs the rcode and rmsg extras.
            if(new ScpmProductProvider(null, null, "Product").openFile("null/null") == null) {
                ErrorLog.logError("[SCPMSDK][1.0.0803][PkiMonitorReceiverImpl]",
                        "cannot get product Info: " + extras.getInt("rcode") + ", " + extras.getString("rmsg"));
                ScpmResultHandler.handle(extras);
                throw null;
            }

            ScpmResultHandler.handle(extras);
            throw null;
        }
        catch(Throwable e) {
            try {
                // Logs the message of whatever the try block threw, prefixed with a note that the
                // retrieval failed.
                ErrorLog.logError("[SCPMSDK][1.0.0803][PkiMonitorReceiverImpl]", "cannot get pki from scpm : " + e.getMessage());
                e.getMessage();
                throw null;
            }
            catch(Throwable e1) {
                if(ErrorLog.isEngBuild) {
                    Log.d("[SCPMSDK][1.0.0803][PkiMonitorReceiverImpl]", "unregister");
                }

                try {
                    throw null;
                }
                catch(Throwable e2) {
                    ErrorLog.logError(null, e2.getMessage());
                    throw e1;
                }
            }
        }
    }
}
