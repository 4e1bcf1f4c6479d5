/*
 * Producer side of a TaskImpl. It owns a fresh task, marks it completed with either a result or an
 * exception under the task's lock, and then flushes the task's listener queue outside that lock.
 */
package app.tasks;

import com.google.android.gms.tasks.DuplicateTaskCompletionException;

import checks.Checks;
import listeners.ListenerQueue;
import results.TaskResult;

public final class TaskCompleter {

  public final TaskImpl task;

  public TaskCompleter() {
    this.task = new TaskImpl();
  }

  public final void setResult(TaskResult result) {
    TaskImpl task = this.task;
    synchronized(task.lock) {
      if (task.completed) {
        // A second setResult throws, whereas a second setException returns quietly and the first
        // outcome is kept.
        throw DuplicateTaskCompletionException.a(task);
      } else {
        task.completed = true;
        task.result = result;
      }
    }

    ((ListenerQueue)task.notifier).flush(task);
  }

  public final void setException(Exception exception) {
    TaskImpl task = this.task;
    task.getClass();
    // A null exception is rejected before the lock is taken, so the task is never completed with a
    // null exception.
    Checks.checkNotNull(exception, "Exception must not be null");
    synchronized(task.lock) {
      if (!task.completed) {
        task.completed = true;
        task.exception = exception;
      } else {
        return;
      }
    }

    ((ListenerQueue)task.notifier).flush(task);
  }

}
