/*
 * Holds the NewThreadScheduler, created when this class is first used.
 */
package app.rx.schedulers;

import io.reactivex.internal.schedulers.NewThreadScheduler;

public abstract class TwoSchedulerHolder {
    public static final NewThreadScheduler instance = new NewThreadScheduler();
}
