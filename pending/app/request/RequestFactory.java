/*
 * Builds a PoolingResourceHolder from a new SynchronizedObjectPool constructed with count, the
 * given configuration, and the one static AppUtils instance, which is created once when
 * RequestFactory is initialized and handed to every holder.
 */
package app.request;

import app.policy.PoolingResourceHolder;
import app.util4.SynchronizedObjectPool;
import gif.AppUtils;

public abstract class RequestFactory {
    public static final AppUtils pool = new AppUtils(11);

    public static PoolingResourceHolder createRequest(int count, BedtimeAirConditionerConfiguration config) {
        return new PoolingResourceHolder(new SynchronizedObjectPool(count), config, pool);
    }
}
