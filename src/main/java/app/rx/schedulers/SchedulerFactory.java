/*
 * Callable that returns one of four RxJava schedulers chosen by index. Each scheduler sits in its
 * own holder class, so only the selected scheduler is created.
 */
package app.rx.schedulers;

import java.util.concurrent.Callable;

public final class SchedulerFactory implements Callable {
    public final int index;

    public SchedulerFactory(int index) {
        this.index = index;
    }

    @Override
    public Object call() {
        // Index 0 gives computation, 1 gives IO and 2 gives new-thread. Any other value, such as
        // 3, gives the single scheduler.
        switch (index) {
            case 0:
                return ZeroSchedulerHolder.instance;
            case 1:
                return OneSchedulerHolder.instance;
            case 2:
                return TwoSchedulerHolder.instance;
            default:
                return ThreeSchedulerHolder.instance;
        }
    }
}
