/*
 * Static RxJava schedulers, each obtained through RxJavaPlugins init hooks with a SchedulerFactory
 * for its kind. This lets installed plugin hooks replace the default.
 */
package app.rx.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class SchedulerRegistry {

    /**
     * The factory index must match the init method. Index 3 falls through to the single scheduler.
     */
    public static final Scheduler defaultScheduler = RxJavaPlugins.initSingleScheduler(new SchedulerFactory(3));

    public static final Scheduler firstScheduler = RxJavaPlugins.initComputationScheduler(new SchedulerFactory(0));

    public static final Scheduler secondScheduler = RxJavaPlugins.initIoScheduler(new SchedulerFactory(1));

    public static final TrampolineScheduler immediateScheduler = TrampolineScheduler.instance();

    public static final Scheduler thirdScheduler = RxJavaPlugins.initNewThreadScheduler(new SchedulerFactory(2));

    /**
     * Returns the IO scheduler from initIoScheduler.
     */
    public static Scheduler getSecond() {
        return secondScheduler;
    }
}
