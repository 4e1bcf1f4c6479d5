/*
 * Pairs an executor with a listener and, when a task is handed in, schedules a j_2 runnable on
 * that executor. The selector passed to j_2 (8, 9 or 10) comes from which constructor built the
 * holder. Kind 0 dispatches for every task, kind 1 only for tasks that did not succeed, and kind 2
 * only for successful ones. clear nulls the listener under the lock, after which dispatch returns
 * without scheduling. The null check runs under the lock, but the runnable is scheduled after the
 * lock is released.
 */
package app.tasks;

import androidx.appcompat.widget.j_2;

import com.samsung.android.service.stplatform.ui.common.view.permission.LocationAccuracyListener;

import java.util.concurrent.Executor;

import executors.DefaultExecutor;

public final class ListenerHolder {

  /**
   * Fixed at 0, 1 or 2 by the constructor; it selects both the outcome filter and the selector
   * passed to j_2.
   */
  public final int kind;

  public final Executor executor;

  public final Object lock;

  /**
   * Read and written under lock, and set to null by clear.
   */
  public Object listener;

  public ListenerHolder(Executor executor, CompletionListener listener) {
    this.kind = 0;
    this.lock = new Object();
    this.executor = executor;
    this.listener = listener;
  }

  public ListenerHolder(DefaultExecutor executor, LocationAccuracyListener listener) {
    this.kind = 1;
    this.lock = new Object();
    this.executor = executor;
    this.listener = listener;
  }

  /**
   * The byte parameter only tells this overload apart from the kind-1 constructor; its value is
   * ignored.
   */
  public ListenerHolder(DefaultExecutor executor, LocationAccuracyListener listener, byte unused) {
    this.kind = 2;
    this.lock = new Object();
    this.executor = executor;
    this.listener = listener;
  }

  /**
   * Every kind does the same thing: it nulls the listener under the lock.
   */
  public final void clear() {
    switch (this.kind) {
      case 0:
        synchronized(this.lock) { this.listener = null; }
        return;
      case 1:
        synchronized(this.lock) { this.listener = null; }
        return;
      default:
        synchronized(this.lock) { this.listener = null; }
    }
  }

  public final void dispatch(TaskImpl task) {
    Executor executor;
    switch (this.kind) {
      case 0:
        synchronized(this.lock) {
          if (((CompletionListener)this.listener) == null) {
            return;
          }
        }

        executor = this.executor;
        executor.execute(new j_2(this, 8, task));
        return;
      case 1:
        // Kind 1 skips successful tasks, so a task that is completed without an exception never
        // reaches its listener.
        if (task.isSuccessful()) {
          return;
        }

        synchronized(this.lock) {
          if (((LocationAccuracyListener)this.listener) == null) {
            return;
          }
        }

        executor = this.executor;
        executor.execute(new j_2(this, 9, task));
        return;
      default:
        if (task.isSuccessful()) {
          synchronized(this.lock) {
            if (((LocationAccuracyListener)this.listener) == null) {
              return;
            }
          }

          executor = this.executor;
          executor.execute(new j_2(this, 10, task));
        }
    }
  }

}
