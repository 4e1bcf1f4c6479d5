package app.viewmodel;

import app.util.Helpers;

import android.os.Looper;

import com.samsung.context.sdk.samsunganalytics.internal.sender.SamsungAnalyticsLogSender;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadQueue {
   public final HashSet pending = new HashSet<>();

   public final void flushPending() {
      // Looks up the main thread once and caches it for later calls.
      if (SamsungAnalyticsLogSender.mainThread == null)
         SamsungAnalyticsLogSender.mainThread = Looper.getMainLooper().getThread();
      // Only the main thread may flush; any other thread gets IllegalStateException.
      if (Thread.currentThread() == SamsungAnalyticsLogSender.mainThread) {
         Iterator iterator = this.pending.iterator();
         if (iterator.hasNext()) {
            Object element = iterator.next();
            Helpers.throwIfNotNullObject(element);
            throw null;
         } 
      } else {
         throw new IllegalStateException("Must be called on the Main thread.");
      }
   }
}
