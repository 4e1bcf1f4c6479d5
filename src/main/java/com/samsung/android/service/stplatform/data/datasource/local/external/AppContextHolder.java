/*
 * Stores the Context it is built with in a public final field and does nothing else.
 */
package com.samsung.android.service.stplatform.data.datasource.local.external;

import android.content.Context;

public final class AppContextHolder {
  public final Context context;

  public AppContextHolder(final Context context) {
    this.context = context;
  }
}
