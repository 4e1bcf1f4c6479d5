package app.rx.schedulers;

import io.reactivex.internal.schedulers.d_2;

public abstract class ZeroSchedulerHolder {
    /**
     * One shared instance, built when this holder class is first accessed.
     */
    public static final d_2 instance = new d_2();
}
