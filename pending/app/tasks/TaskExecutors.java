/*
 * Holds a single shared DefaultExecutor, created when the class loads.
 */
package app.tasks;

import executors.DefaultExecutor;

public abstract class TaskExecutors {

  public static final DefaultExecutor sharedExecutor = new DefaultExecutor();

}
