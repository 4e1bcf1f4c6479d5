/*
 * Executor whose mode picks where work runs: mode 0 posts the runnable to the main-thread handler,
 * and any other mode runs it at once on the calling thread.
 */
package app.common;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor {

  public final int mode;

  public ThreadExecutor(int mode) {
    this.mode = mode;
  }

  @Override
  public final void execute(Runnable runnable) {
    switch (this.mode) {
      case 0:
        MainThreadSupport.getMainHandler().post(runnable);
        return;
      case 1:
        runnable.run();
        return;
      default:
        runnable.run();
        return;
    }
  }

}
