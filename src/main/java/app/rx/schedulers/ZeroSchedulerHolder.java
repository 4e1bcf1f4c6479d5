/*
 * Holds the ComputationScheduler, created when this class is first used.
 */
package app.rx.schedulers;

import io.reactivex.internal.schedulers.ComputationScheduler;

public abstract class ZeroSchedulerHolder {
    public static final ComputationScheduler instance = new ComputationScheduler();
}
