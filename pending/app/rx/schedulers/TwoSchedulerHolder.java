package app.rx.schedulers;

import io.reactivex.internal.schedulers.i_2;

public abstract class TwoSchedulerHolder {
    /**
     * One shared instance, built when this holder class is first accessed.
     */
    public static final i_2 instance = new i_2();
}
