/*
 * Holds the telemetry database's version 4-to-5 migration instance and a suspending check that
 * runs a block capturing the application within a scope built from the given context.
 */
package com.bratelor.smartclient.manager.telemetry.database;

import android.app.Application;

import dispatch.DispatcherContext;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.internal.e_2;

public abstract class TelemetryDatabaseKt {

    /**
     * One shared instance built with start version 4 and end version 5.
     */
    public static final TelemetryDatabaseMigration migration4To5 = new TelemetryDatabaseMigration(4, 5);

    /**
     * The helper's result is returned unchanged, so the caller may get the coroutine suspension
     * marker instead of a value.
     */
    public static final Object isTelemetryDatabaseFull(final Application application, final DispatcherContext coroutineContext, final Continuation completion) {
        e_2 scope = c0_2.a(coroutineContext);
        TelemetryDatabaseKt$isTelemetryDatabaseFull$2 block = new TelemetryDatabaseKt$isTelemetryDatabaseFull$2(application, null);
        return c0_2.F(scope.c, block, completion);
    }
}
