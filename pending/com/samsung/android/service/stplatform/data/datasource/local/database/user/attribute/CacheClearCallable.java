/*
 * Clears one cache per call, chosen by kind, acting on the object in target. Kinds 5 to 15 and 17
 * cast target to a holder of a shared delete statement and its Room database, and run that delete
 * inside a transaction before returning UnitObject.instance. Kind 16 instead trims a
 * ManagedSession and may rebuild its journal while holding the session's lock, then returns null.
 * Any other kind does no work. The caller must pair each kind with a target of the matching type,
 * since a mismatch shows up only as a ClassCastException when call runs.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.DeleteStatement;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceDao;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationDataAccess;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.rule.RuleDataAccess;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.scene.SceneDataAccess;
import com.bratelor.smartclient.manager.download.cache.ValueHolder;
import com.bratelor.smartclient.manager.status.cache.AnnotationArgumentsCollector;
import com.bratelor.smartclient.manager.status.cache.DeviceHealthDataDao;
import com.bratelor.smartclient.manager.status.cache.DeviceHealthDataLocationCacheDao;
import com.bratelor.smartclient.manager.status.cache.LocalCloudStatusLocationCacheDao;
import com.bratelor.smartclient.manager.status.cache.LocalDeviceCapabilityStatusDao;
import com.bratelor.smartclient.manager.status.cache.LocalDeviceCapabilityStatusLocationCacheDao;
import com.bratelor.smartclient.manager.status.cache.LocalDeviceGroupCapabilityLocationCacheDao;
import com.bratelor.smartclient.manager.status.cache.StatusCaches;

import app.util2.UnitObject;

import diskcache.ManagedSession;

import app.log.LogDao;

import provider.ValueProvider;

import app.persistence.TelemetryDaos;
import app.persistence.TelemetryDaosV2;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * The cases of AttributeClearCallable that clear the client library's caches (kinds 5 to 17),
 * moved here apart from the user-database cases; nothing in the app creates them.
 */
public final class CacheClearCallable implements Callable {
    /**
     * Selects the branch in call; only 5 through 17 do any work, so values such as 0, 4 or 18 fall
     * to the default branch.
     */
    public final int kind;
    /**
     * Read only through casts in call, so its runtime type must match the kind: kind 7 needs a
     * DeviceHealthDataDao, kind 14 a TelemetryDaos, kind 16 a ManagedSession.
     */
    public final Object target;

    /**
     * Neither argument is checked here; a mismatched or null target for kinds 5 to 17 fails only
     * later, when call casts or dereferences it.
     */
    public CacheClearCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        // Shared return value for the database cases; only kind 16 replaces it with null before
        // returning.
        UnitObject unit = UnitObject.instance;
        // Every case ends in its own return, so no case falls through into the next.
        switch (this.kind) {
            case 5: {
                // The cast comes first, so a target that is not a ValueHolder throws before any
                // statement is acquired.
                ValueHolder valueHolder = (ValueHolder) this.target;
                // The holder's second value must be the delete statement and its first value the
                // database. Either wrong type throws ClassCastException.
                SharedSQLiteStatement deleteStatement = (DeleteStatement) valueHolder.second;
                // From here on, acquire and beginTransaction run before the try. The single
                // finally ends the transaction first and releases the statement after it.
                SupportSQLiteStatement delete = deleteStatement.acquire();
                RoomDatabase database = (RoomDatabase) valueHolder.first;
                // Because beginTransaction sits outside the try, endTransaction in the finally is
                // reached only for a transaction that was actually begun.
                database.beginTransaction();
                try {
                    // The returned row count is discarded, so deleting zero rows from an already
                    // empty table still ends as a committed, successful clear.
                    delete.executeUpdateDelete();
                    // Reached only if the delete did not throw; without this mark, endTransaction
                    // rolls the delete back instead of committing it.
                    database.setTransactionSuccessful();
                } finally {
                    // If the delete threw, the rollback happens here and the exception then
                    // propagates out of call to its caller.
                    database.endTransaction();
                    // Handing the acquired statement back lets the next acquire on the same shared
                    // statement reuse it.
                    deleteStatement.release(delete);
                }
                // The database cases return the unit singleton rather than a row count.
                return unit;
            }
            // Cases 6 to 13 follow the case 5 pattern for each status cache DAO, using its catalog
            // or deleteAdapter statement and its database.
            case 6: {
                // Kind 6 expects a DeviceHealthDataLocationCacheDao; any other target type throws
                // ClassCastException on this line.
                DeviceHealthDataLocationCacheDao deviceHealthDataLocationCacheDao = (DeviceHealthDataLocationCacheDao) this.target;
                // catalog must hold a DeleteStatement; any other SharedSQLiteStatement subtype
                // throws here, before acquire, so no statement or transaction is open yet.
                SharedSQLiteStatement statement = (DeleteStatement) deviceHealthDataLocationCacheDao.catalog;
                SupportSQLiteStatement acquired = statement.acquire();
                // The transaction is opened on this DAO's own database, so its delete commits or
                // rolls back on its own, apart from the other cases.
                RoomDatabase database = (RoomDatabase) deviceHealthDataLocationCacheDao.database;
                database.beginTransaction();
                try {
                    acquired.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(acquired);
                }
                return unit;
            }
            case 7: {
                DeviceHealthDataDao deviceHealthDataDao = (DeviceHealthDataDao) this.target;
                // Unlike its neighbours, this DAO keeps its delete statement in deleteAdapter
                // rather than catalog; the cast to DeleteStatement applies the same way.
                SharedSQLiteStatement statement = (DeleteStatement) deviceHealthDataDao.deleteAdapter;
                SupportSQLiteStatement acquired = statement.acquire();
                RoomDatabase database = (RoomDatabase) deviceHealthDataDao.database;
                database.beginTransaction();
                try {
                    acquired.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(acquired);
                }
                return unit;
            }
            case 8: {
                // Kind 8 expects a LocalCloudStatusLocationCacheDao target; the rest matches kind
                // 6 step for step.
                LocalCloudStatusLocationCacheDao localCloudStatusLocationCacheDao = (LocalCloudStatusLocationCacheDao) this.target;
                SharedSQLiteStatement statement = (DeleteStatement) localCloudStatusLocationCacheDao.catalog;
                SupportSQLiteStatement acquired = statement.acquire();
                RoomDatabase database = (RoomDatabase) localCloudStatusLocationCacheDao.database;
                database.beginTransaction();
                try {
                    acquired.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(acquired);
                }
                return unit;
            }
            case 9: {
                // Kind 9 expects an AnnotationArgumentsCollector target, which carries the same
                // catalog and database fields as the DAOs around it.
                AnnotationArgumentsCollector annotationArgumentsCollector = (AnnotationArgumentsCollector) this.target;
                SharedSQLiteStatement statement = (DeleteStatement) annotationArgumentsCollector.catalog;
                SupportSQLiteStatement acquired = statement.acquire();
                RoomDatabase database = (RoomDatabase) annotationArgumentsCollector.database;
                database.beginTransaction();
                try {
                    acquired.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(acquired);
                }
                return unit;
            }
            case 10: {
                // Kind 10 targets LocalDeviceCapabilityStatusLocationCacheDao and kind 11 targets
                // LocalDeviceCapabilityStatusDao; passing either one with the other's kind throws
                // ClassCastException on the cast.
                LocalDeviceCapabilityStatusLocationCacheDao localDeviceCapabilityStatusLocationCacheDao = (LocalDeviceCapabilityStatusLocationCacheDao) this.target;
                SharedSQLiteStatement statement = (DeleteStatement) localDeviceCapabilityStatusLocationCacheDao.catalog;
                SupportSQLiteStatement acquired = statement.acquire();
                RoomDatabase database = (RoomDatabase) localDeviceCapabilityStatusLocationCacheDao.database;
                database.beginTransaction();
                try {
                    acquired.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(acquired);
                }
                return unit;
            }
            case 11: {
                LocalDeviceCapabilityStatusDao localDeviceCapabilityStatusDao = (LocalDeviceCapabilityStatusDao) this.target;
                SharedSQLiteStatement statement = (DeleteStatement) localDeviceCapabilityStatusDao.catalog;
                SupportSQLiteStatement acquired = statement.acquire();
                RoomDatabase database = (RoomDatabase) localDeviceCapabilityStatusDao.database;
                database.beginTransaction();
                try {
                    acquired.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(acquired);
                }
                return unit;
            }
            case 12: {
                // Kind 12 expects a LocalDeviceGroupCapabilityLocationCacheDao and clears it with
                // its catalog statement in one transaction, as in kind 6.
                LocalDeviceGroupCapabilityLocationCacheDao localDeviceGroupCapabilityLocationCacheDao = (LocalDeviceGroupCapabilityLocationCacheDao) this.target;
                SharedSQLiteStatement statement = (DeleteStatement) localDeviceGroupCapabilityLocationCacheDao.catalog;
                SupportSQLiteStatement acquired = statement.acquire();
                RoomDatabase database = (RoomDatabase) localDeviceGroupCapabilityLocationCacheDao.database;
                database.beginTransaction();
                try {
                    acquired.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(acquired);
                }
                return unit;
            }
            case 13: {
                // Kind 13 expects a StatusCaches target, whose catalog and database fields are
                // used exactly as in kinds 6 to 12.
                StatusCaches statusCaches = (StatusCaches) this.target;
                SharedSQLiteStatement statement = (DeleteStatement) statusCaches.catalog;
                SupportSQLiteStatement acquired = statement.acquire();
                RoomDatabase database = (RoomDatabase) statusCaches.database;
                database.beginTransaction();
                try {
                    acquired.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(acquired);
                }
                return unit;
            }
            // Telemetry DAOs, in both versions, use the same delete-in-transaction pattern as the
            // other cases.
            case 14: {
                TelemetryDaos telemetryDaos = (TelemetryDaos) this.target;
                // catalogDao and database are already typed as SharedSQLiteStatement and
                // RoomDatabase, so no casts are needed; only the target cast above can throw
                // ClassCastException.
                SharedSQLiteStatement statement = telemetryDaos.catalogDao;
                SupportSQLiteStatement acquired = statement.acquire();
                RoomDatabase database = telemetryDaos.database;
                database.beginTransaction();
                try {
                    acquired.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(acquired);
                }
                return unit;
            }
            case 15: {
                TelemetryDaosV2 telemetryDaosV2 = (TelemetryDaosV2) this.target;
                // Kind 15 expects TelemetryDaosV2; a TelemetryDaos target given kind 15, or the
                // reverse, fails on the target cast.
                SharedSQLiteStatement statement = telemetryDaosV2.catalogDao;
                SupportSQLiteStatement acquired = statement.acquire();
                RoomDatabase database = telemetryDaosV2.database;
                database.beginTransaction();
                try {
                    acquired.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(acquired);
                }
                return unit;
            }
            // Without braces, the synchronized block is the whole case body, and the return after
            // it runs only once the monitor has been released.
            case 16:
                // Every session access below is done while holding the session's monitor. Other
                // code that synchronizes on the same session cannot interleave with the trim and
                // rebuild.
                synchronized (((ManagedSession) this.target)) {
                    // When journalWriter is null, nothing is trimmed or rebuilt, and the case
                    // still returns null.
                    if (((ManagedSession) this.target).journalWriter != null) {
                        ((ManagedSession) this.target).trimToSize();
                        // The journal is rebuilt only when the session reports this is needed.
                        // Setting redundantOpCount to 0 afterwards makes later checks count from
                        // the new journal.
                        if (((ManagedSession) this.target).journalRebuildRequired()) {
                            ((ManagedSession) this.target).rebuildJournal();
                            ((ManagedSession) this.target).redundantOpCount = 0;
                        }
                    }
                    // Unlike the database cases, this one returns null, even after it has trimmed
                    // or rebuilt.
                    unit = null;
                }
                return unit;
            // The log DAO uses the same delete-in-transaction pattern.
            case 17: {
                LogDao logDao = (LogDao) this.target;
                // As in the telemetry cases, the log DAO's catalog and database need no casts;
                // only the cast of target to LogDao can throw.
                SharedSQLiteStatement statement = logDao.catalog;
                SupportSQLiteStatement acquired = statement.acquire();
                RoomDatabase database = logDao.database;
                database.beginTransaction();
                try {
                    acquired.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(acquired);
                }
                // Returns the same unit singleton as kinds 5 to 15.
                return unit;
            }
            // An unknown kind does nothing and hands back the target unchanged.
            default:
                // For example, kind 4 hands back target itself, while the working kinds return
                // UnitObject.instance or null.
                return this.target;
        }
    }
}
