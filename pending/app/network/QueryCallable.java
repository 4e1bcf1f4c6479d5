/*
 * Runs a Room query against a holder's database and maps the cursor to a result chosen by kind:
 * kind 0 yields a single nullable Integer, and any other kind yields a list of PackagePolicyEntity
 * rows. Each branch casts holder.delegate to r_2, runs the shared query through AuthUtils.query
 * and reads the cursor. A finally block then closes the cursor and calls l() on the query, so both
 * run even when reading throws.
 */
package app.network;

import android.database.Cursor;

import androidx.room.r_2;
import androidx.room.v_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import emoji.AuthUtils;
import com.samsung.context.sdk.samsunganalytics.internal.sender.b_2;

// Callable implementation for queries that return a scalar value or list
public final class QueryCallable implements Callable {
    public final int kind;
    public final CallbackAdapter holder;
    public final v_2 query;
    
    public QueryCallable(CallbackAdapter holder, v_2 query, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.query = query;
    }
    
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                r_2 db = (r_2) this.holder.delegate;
                v_2 queryObj = this.query;
                Cursor cursor = AuthUtils.query(db, queryObj);
                
                try {
                    Integer result;
                    // Only the first column of the first row counts; an empty result or a SQL NULL
                    // there gives null rather than 0.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = Integer.valueOf(cursor.getInt(0));
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                    queryObj.l();
                }
            }
            default: {
                r_2 db = (r_2) this.holder.delegate;
                v_2 queryObj = this.query;
                Cursor cursor = AuthUtils.query(db, queryObj);
                
                try {
                    // Column positions are looked up by name once, before the loop, so each row is
                    // read through fixed indexes.
                    int nameCol = b_2.o(cursor, "name");
                    int cmdCol = b_2.o(cursor, "allowed_cmd");
                    int versionCol = b_2.o(cursor, "available_version");
                    int testOnlyCol = b_2.o(cursor, "test_only");
                    
                    // Capacity comes from the row count, so the list does not need to grow while
                    // rows are added.
                    ArrayList resultList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = cursor.isNull(nameCol) ? null : cursor.getString(nameCol);
                        int cmd = cursor.getInt(cmdCol);
                        long version = cursor.getLong(versionCol);
                        // The flag is stored as an integer; any non-zero value, such as 1 or 2,
                        // becomes true.
                        boolean testOnly = cursor.getInt(testOnlyCol) != 0;
                        
                        PackagePolicyEntity policy = new PackagePolicyEntity(name, cmd, version, testOnly);
                        resultList.add(policy);
                    }
                    return resultList;
                } finally {
                    cursor.close();
                    queryObj.l();
                }
            }
        }
    }
}
