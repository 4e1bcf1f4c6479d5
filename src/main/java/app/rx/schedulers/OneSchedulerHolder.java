/*
 * Holds the IoScheduler, created when this class is first used.
 */
package app.rx.schedulers;

import io.reactivex.internal.schedulers.IoScheduler;

public abstract class OneSchedulerHolder {
    public static final IoScheduler instance = new IoScheduler();
}
