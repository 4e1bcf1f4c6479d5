/*
 * Picks, by the int kind fixed at construction, which wrapper to put around the caller's h_2
 * before handing it to upstream's b, casting the shared arg to the type that wrapper needs. Kinds
 * 0 to 3 each have their own wrapper, and every other value falls to a ClassFilterCollector built
 * from arg as a Class.
 */
package com.samsung.android.service.stplatform.domain.usecase.status;

import kotlin.coroutines.b_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.h_2;

import app.util2.UnitObject;

// Wraps the upstream flow with the collector selected by kind.
public final class SwitchingStatusFlow implements g {
    /**
     * Held as Object because its real type depends on kind; a mismatch throws ClassCastException
     * only when b runs, not at construction.
     */
    public final Object arg;
    public final int kind;
    public final g upstream;

    public SwitchingStatusFlow(g flow, Object arg, int kind) {
        this.kind = kind;
        this.upstream = flow;
        this.arg = arg;
    }

    @Override
    public final Object b(h_2 collector, b_2 continuation) {
        // Every branch maps the result the same way: COROUTINE_SUSPENDED is passed back so the
        // caller suspends, and any other result becomes UnitObject.instance.
        switch (kind) {
            case 0:
                Object objCollect = upstream.b(new DeviceHealthFlow(collector, (MonitorDeviceStatusUseCase) arg), continuation);
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : objCollect;

            case 1:
                Object objCollect2 = upstream.b(new com.bratelor.smartclient.manager.queue.RequestQueueCollector(collector,
                        (com.bratelor.smartclient.manager.queue.RequestQueueManager) arg), continuation);
                return objCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : objCollect2;

            case 2:
                com.bratelor.smartclient.manager.sse.HubSseCollector hubSseCollector = new com.bratelor.smartclient.manager.sse.HubSseCollector(collector,
                        (com.bratelor.smartclient.manager.sse.HubSseConnectManagerImpl) arg);
                Object objCollect3 = upstream.b(hubSseCollector, continuation);
                return objCollect3 != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : objCollect3;

            case 3:
                com.bratelor.smartclient.manager.sse.coroutines.SseConnectionStatusMapper sseConnectionStatusMapper = new com.bratelor.smartclient.manager.sse.coroutines.SseConnectionStatusMapper(collector,
                        (com.bratelor.smartclient.manager.sse.coroutines.ConnectionDataTransform) arg);
                Object objCollect4 = upstream.b(sseConnectionStatusMapper, continuation);
                return objCollect4 != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : objCollect4;

            // Any kind outside 0 to 3, including negatives, lands here; kind 7 and kind -1 both
            // build a ClassFilterCollector from arg cast to Class.
            default:
                com.bratelor.smartclient.restclient.internal.sse.producer.ClassFilterCollector classFilterCollector = new com.bratelor.smartclient.restclient.internal.sse.producer.ClassFilterCollector(collector,
                        (Class) arg);
                Object objCollect5 = upstream.b(classFilterCollector, continuation);
                return objCollect5 != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : objCollect5;
        }
    }
}
