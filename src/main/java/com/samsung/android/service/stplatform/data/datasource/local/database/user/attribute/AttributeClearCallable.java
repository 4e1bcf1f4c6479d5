/*
 * Wraps a one-table wipe as a Callable that can be handed to a coroutine or executor. The integer
 * kind chooses which of five data-access objects the target is cast to, and each case runs the
 * same steps on that object's own statement and database. The steps are: acquire the shared
 * statement, run it inside begin, mark-successful and end transaction calls, then release the
 * statement. Kinds outside 0–4 do no database work, and getValue simply returns the target.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceDao;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationDataAccess;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.rule.RuleDataAccess;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.scene.SceneDataAccess;

import app.util2.UnitObject;

import java.util.concurrent.Callable;

/**
 * Runs one clear or delete statement for the DAO selected by kind, inside a database transaction.
 */
public final class AttributeClearCallable implements Callable {
    /**
     * Kind 0 pairs with an AttributeDataSource target, 1 with DeviceDao, 2 with
     * LocationDataAccess, 3 with RuleDataAccess and 4 with SceneDataAccess; a mismatched pair
     * throws ClassCastException when call runs.
     */
    public final int kind;
    public final Object target;

    public AttributeClearCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The argument is ignored; the result is always the target given to the constructor.
     */
    public Object getValue(Object value) {
        return this.target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Each case returns this on success, and an unknown kind returns the target itself.
        UnitObject unit = UnitObject.instance;
        switch (this.kind) {
            case 0: {
                AttributeDataSource attributeDataSource = (AttributeDataSource) this.target;
                SharedSQLiteStatement statement = attributeDataSource.catalogDao;
                RoomDatabase database = attributeDataSource.database;
                // The acquired statement belongs to the DAO and is shared, so the outer finally
                // returns it even when beginTransaction or the execution throws.
                SupportSQLiteStatement acquired = statement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        // The count of affected rows returned here is discarded.
                        acquired.executeUpdateDelete();
                        // Marking success before endTransaction is what lets the delete commit; if
                        // executeUpdateDelete throws, this line is skipped and endTransaction
                        // rolls the change back.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(acquired);
                }
                return unit;
            }
            // Cases 1 to 4 repeat case 0 step for step; only the statement field and database come
            // from a different DAO, for example LocationDataAccess.catalog for kind 2.
            case 1: {
                DeviceDao deviceDao = (DeviceDao) this.target;
                SharedSQLiteStatement statement = deviceDao.deleteStatement;
                RoomDatabase database = deviceDao.database;
                SupportSQLiteStatement acquired = statement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        acquired.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(acquired);
                }
                return unit;
            }
            case 2: {
                LocationDataAccess locationDataAccess = (LocationDataAccess) this.target;
                SharedSQLiteStatement statement = locationDataAccess.catalog;
                RoomDatabase database = locationDataAccess.database;
                SupportSQLiteStatement acquired = statement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        acquired.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(acquired);
                }
                return unit;
            }
            case 3: {
                RuleDataAccess ruleDataAccess = (RuleDataAccess) this.target;
                SharedSQLiteStatement statement = ruleDataAccess.catalog;
                RoomDatabase database = ruleDataAccess.database;
                SupportSQLiteStatement acquired = statement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        acquired.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(acquired);
                }
                return unit;
            }
            case 4: {
                SceneDataAccess sceneDataAccess = (SceneDataAccess) this.target;
                SharedSQLiteStatement statement = sceneDataAccess.catalog;
                RoomDatabase database = sceneDataAccess.database;
                SupportSQLiteStatement acquired = statement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        acquired.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(acquired);
                }
                return unit;
            }
            // A kind such as 7 touches no database and hands back the target unchanged instead of
            // the unit value.
            default:
                return this.target;
        }
    }
}
