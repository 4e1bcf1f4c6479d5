/*
 * Runs a prepared query on the database held in the DAO's target field and turns the first cursor
 * row into one value, with callableSource choosing how. Source 0 yields column 0 as an Integer,
 * and every other source yields a BrandEntity built from the brand_id, brand_name and icon_url
 * columns. Both paths close the cursor and call l() on the query before returning or rethrowing.
 * Both return null when the cursor has no first row.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.catalog;

import android.database.Cursor;

import androidx.room.r_2;
import androidx.room.v_2;

import java.util.concurrent.Callable;

import emoji.AuthUtils;

public final class CatalogQueryCallable implements Callable<Object> {
    public final int callableSource;
    public final CatalogDao database;
    public final v_2 query;

    public CatalogQueryCallable(CatalogDao database, v_2 query, int callableSource) {
        this.callableSource = callableSource;
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Any value other than 0, negative ones included, takes the BrandEntity path below.
        switch (this.callableSource) {
            case 0:
                r_2 database = (r_2) this.database.target;
                v_2 query = this.query;
                Cursor query2 = AuthUtils.queryCursor(database, query);
                try {
                    // Returns null both when the result has no rows and when column 0 holds SQL
                    // NULL, so a caller cannot tell those two cases apart.
                    if (query2.moveToFirst() && !query2.isNull(0)) {
                        return Integer.valueOf(query2.getInt(0));
                    }
                    return null;
                } finally {
                    query2.close();
                    query.l();
                }
            default:
                r_2 database2 = (r_2) this.database.target;
                v_2 query3 = this.query;
                Cursor query4 = AuthUtils.queryCursor(database2, query3);
                try {
                    // Column indexes are looked up by name once, before the first row is read, and
                    // each string field becomes null where its column is SQL NULL.
                    int columnIndex = com.samsung.context.sdk.samsunganalytics.internal.sender.b_2.o(query4, "brand_id");
                    int columnIndex2 = com.samsung.context.sdk.samsunganalytics.internal.sender.b_2.o(query4, "brand_name");
                    int columnIndex3 = com.samsung.context.sdk.samsunganalytics.internal.sender.b_2.o(query4, "icon_url");
                    if (query4.moveToFirst()) {
                        BrandEntity entity = new BrandEntity(query4.isNull(columnIndex) ? null : query4.getString(columnIndex), query4.isNull(columnIndex2) ? null : query4.getString(columnIndex2), query4.isNull(columnIndex3) ? null : query4.getString(columnIndex3));
                        query4.close();
                        query3.l();
                        return entity;
                    }
                    BrandEntity entity2 = null;
                    query4.close();
                    query3.l();
                    return entity2;
                } catch (Throwable th) {
                    query4.close();
                    query3.l();
                    throw th;
                }
        }
    }
}
