/*
 * Reads, through the parental-care content provider, whether the ST app has permission, and
 * exposes that both as a direct check and as a flow. isStAppBlocked queries the careapps row for
 * the ST app's full package name. ParentalCareObserver calls it again on each provider change.
 */
package com.samsung.android.service.stplatform.data.datasource.local.external;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import ioutil.CloseableUtils;

import com.samsung.android.service.stplatform.entity.constants.PackageName;

import kotlinx.coroutines.flow.i_2;

public final class ParentalCareDataSource {
  public final Context context;

  public final ContentResolver resolver;

  public ParentalCareDataSource(final Context context) {
    this.context = context;
    this.resolver = context.getContentResolver();
  }

  public final kotlinx.coroutines.flow.b_2 getSTAppBlockedState() {
    return i_2.g(new ParentalCareDataSource$getSTAppBlockedState$1(this, null));
  }

  /**
   * Returns true only when the first row's hasPermission column holds 0; a null cursor or a result
   * with no rows gives false.
   */
  public final boolean isStAppBlocked() {
    try {
      Cursor cursor = resolver.query(
          Uri.parse(("content://com.samsung.android.app.parentalcare.provider/careapps/" + PackageName.ST_APP.getFullName())),
          null,
          null,
          null,
          null
      );
      if (cursor == null) {
        return false;
      }
      boolean blocked = false;
      try {
        if (cursor.getCount() != 0) {
          cursor.moveToFirst();
          // getColumnIndexOrThrow throws when the column is absent, and that error goes through
          // the inner catch.
          int index = cursor.getColumnIndexOrThrow("hasPermission");
          blocked = cursor.getInt(index) == 0;
        }
      } catch (Throwable t) {
        // Closes the cursor with the error attached before rethrowing it, so the cursor is closed
        // on both the failing and the normal path.
        CloseableUtils.closeFinally(cursor, t);
        throw t;
      }
      CloseableUtils.closeFinally(cursor, null);
      return blocked;
    } catch (Throwable t) {
      kotlin.b_2.a(t);
    }
    return false;
  }
}
