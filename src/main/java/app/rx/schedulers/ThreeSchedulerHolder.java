/*
 * Holds the SingleScheduler, created when this class is first used.
 */
package app.rx.schedulers;

import io.reactivex.internal.schedulers.SingleScheduler;

public abstract class ThreeSchedulerHolder {
    public static final SingleScheduler instance = new SingleScheduler();
}
