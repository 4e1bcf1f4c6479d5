/*
 * The meaning of the fields depends on the constructor. With no arguments this is a completable
 * task: completed, exception and result are guarded by lock, getResult and isSuccessful report the
 * outcome, and notifyIfCompleted flushes the listener queue once completed is set. With the call
 * and editor arguments the same fields are reused: exception holds the call, lock holds the
 * editor, result holds what editor.d(1) returns, and notifier wraps all three. abort belongs to
 * that second form.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.io.IOException;

import okhttp3.h_2;

import checks.Checks;
import closing.CloseUtils;
import listeners.ListenerQueue;
import sinks.ByteSink;

public final class TaskImpl {

  public boolean completed;
  public Object exception;
  public final Object lock;
  public final Object notifier;
  public Object result;

  public TaskImpl() {
    this.lock = new Object();
    this.notifier = new ListenerQueue();
  }

  // okhttp
  public TaskImpl(h_2 call, okhttp3.internal.cache.c_2 editor) {
    this.exception = call;
    this.lock = editor;
    // Used later as a ByteSink, so editor.d(1) must return one.
    this.result = editor.d(1);
    this.notifier = new okhttp3.f_2(call, this, (ByteSink)this.result);
  }

  public void abort() {
    // In this mode it locks on the call object, not on lock, and setting completed inside makes a
    // second abort return without closing again.
    synchronized((h_2)this.exception) {
      if (this.completed) {
        return;
      }

      this.completed = true;
    }

    CloseUtils.closeQuietly((ByteSink)this.result);
    // An IOException from the editor's a() is dropped, so abort itself never throws it.
    try {
      ((okhttp3.internal.cache.c_2)this.lock).a();
    } catch (IOException ignored) {}
  }

  public Object getResult() {
    synchronized (this.lock) {
      // Throws if the task is not yet completed; once completed, a stored exception is rethrown
      // wrapped in RuntimeExecutionException.
      Checks.checkState("Task is not yet complete", this.completed);
      Exception exception = (Exception)this.exception;
      if (exception != null) {
        RuntimeExecutionException runtimeException = new RuntimeExecutionException(exception);
        throw runtimeException;
      }
      else {
        Object result = this.result;
        return result;
     }
    }
  }

  public boolean isSuccessful() {
    synchronized (this.lock) {
      // A completed task with a stored exception counts as completed but not successful.
      boolean completed = this.completed && (Exception)this.exception == null;
      return completed;
    }
  }

  public void notifyIfCompleted() {
    synchronized (this.lock) {
      if (!this.completed) {
        return;
      }
    }
    ((ListenerQueue)this.notifier).flush(this);
  }

}
