package app.rx.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.q_2;

public abstract class SchedulerRegistry {

    /**
     * Names are offset from indexes: first uses 0, second 1, third 2, and default's 3 reaches the
     * switch's fallback.
     */
    public static final Scheduler defaultScheduler = com.bumptech.glide.c_2.h(new SchedulerFactory(3));

    public static final Scheduler firstScheduler = com.bumptech.glide.c_2.h(new SchedulerFactory(0));

    public static final Scheduler secondScheduler = com.bumptech.glide.c_2.h(new SchedulerFactory(1));

    public static final q_2 immediateScheduler = q_2.b;

    public static final Scheduler thirdScheduler = com.bumptech.glide.c_2.h(new SchedulerFactory(2));

    public static Scheduler getSecond() {
        return secondScheduler;
    }
}
