package app.rx.schedulers;

import io.reactivex.internal.schedulers.h_2;

public abstract class OneSchedulerHolder {
    /**
     * One shared instance, built when this holder class is first accessed.
     */
    public static final h_2 instance = new h_2();
}
