/*
 * Lifecycle callback stored on a host under the key "TaskOnStopCallback" that keeps weak
 * references to ListenerHolders. When h() runs, it clears every holder that is still reachable and
 * empties the list, so those holders stop dispatching. getOrCreate returns the callback already on
 * an activity's host, or builds one that registers itself.
 */
package app.tasks;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import lifecycle.LifecycleHost;
import lifecycle.SupportLifecycleHost;

public final class TaskStopCallback extends LifecycleCallback {

  public final ArrayList listeners;

  public TaskStopCallback(LifecycleHost fragment) {
    super(fragment);
    this.listeners = new ArrayList();
    // Registering here is what lets a later getOrCreate find this instance under the same key.
    fragment.addCallback("TaskOnStopCallback", this);
  }

  public static TaskStopCallback getOrCreate(FragmentActivity activity) {
    LifecycleHost fragment = LifecycleCallback.b(activity);
    // Locking on the host keeps two concurrent callers from each creating and registering a
    // callback.
    synchronized(fragment) {
      TaskStopCallback callback = (TaskStopCallback)((SupportLifecycleHost)fragment).getCallbackOrNull("TaskOnStopCallback", TaskStopCallback.class);
      if (callback == null) {
        callback = new TaskStopCallback(fragment);
      }

      return callback;
    }
  }

  @Override
  public final void h() {
    synchronized(this.listeners) {
      Iterator iterator = this.listeners.iterator();
      while (iterator.hasNext()) {
        WeakReference reference = (WeakReference)iterator.next();
        ListenerHolder holder = (ListenerHolder)reference.get();
        // A null here means the holder was already garbage-collected, so there is nothing to
        // clear.
        if (holder != null) {
          holder.clear();
        }
      }

      this.listeners.clear();
    }
  }

  public final void addListener(ListenerHolder holder) {
    synchronized(this.listeners) {
      // A weak reference means this list does not keep holders alive; collected holders are simply
      // skipped in h().
      WeakReference reference = new WeakReference(holder);
      this.listeners.add(reference);
    }
  }

}
