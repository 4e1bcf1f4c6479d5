/*
 * Collects cleared listeners in pending and notifies each one from flushPending, which throws when
 * called off the main thread.
 */
package app.viewmodel;

import android.os.Looper;

import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadQueue {
   /**
    * Looked up from the main Looper on the first call, then kept in this static field for all
    * instances.
    */
   private static Thread mainThread;
   public final HashSet pending = new HashSet<>();

   /**
    * The set is not emptied, so a second call notifies the same listeners again, in the HashSet's
    * unspecified order.
    */
   public final void flushPending() {
      if (mainThread == null)
         mainThread = Looper.getMainLooper().getThread();
      if (Thread.currentThread() == mainThread) {
         Iterator iterator = this.pending.iterator();
         while (iterator.hasNext()) {
            ((RetainedLifecycle.OnClearedListener) iterator.next()).onCleared();
         }
      } else {
         throw new IllegalStateException("Must be called on the Main thread.");
      }
   }
}
