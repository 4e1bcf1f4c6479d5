package app.rx.schedulers;

import io.reactivex.internal.schedulers.n_2;

public abstract class ThreeSchedulerHolder {
    /**
     * One shared instance, built when this holder class is first accessed.
     */
    public static final n_2 instance = new n_2();
}
