/*
 * Watches content changes on the main looper and, on each change not caused by itself, pushes
 * ParentalCareDataSource's current blocked state into the channel.
 */
package com.samsung.android.service.stplatform.data.datasource.local.external;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.channels.l_2;
import kotlinx.coroutines.channels.m_2;

public final class ParentalCareObserver extends ContentObserver {
  public final m_2 channel;

  public final ParentalCareDataSource owner;

  public ParentalCareObserver(final ParentalCareDataSource owner, final l_2 channel) {
    // onChange is delivered on the main thread, so the provider query inside isStAppBlocked runs
    // on that thread as well.
    super(new Handler(Looper.getMainLooper()));
    this.owner = owner;
    this.channel = channel;
  }

  @Override
  public final void onChange(final boolean selfChange) {
    super.onChange(selfChange);
    if (!selfChange) {
      // Push the current blocked state into the channel.
      ((l_2) channel).d(Boolean.valueOf(owner.isStAppBlocked()));
    }
  }
}
