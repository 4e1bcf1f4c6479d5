/*
 * A Flow that, when collected, collects the upstream flow through a filtering collector chosen by
 * filterKind, handing that collector the downstream collector and the valid collection. Kind 0
 * uses DeviceAttributeInfoFilterCollector, kind 1 uses DeviceIdFilterCollector, and any other
 * value uses LocationIdFilterCollector.
 */
package com.bratelor.smartclient.restclient.internal.sse.producer;

import app.util2.UnitObject;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.k_2;

public final class SseEventFilterFlow implements Flow {
    // Selects which collector filters the upstream events.
    public final int filterKind;
    public final Flow upstream;
    /**
     * Holds the same ArrayList reference the constructor received, not a copy, so later changes to
     * that list are seen by the next collect.
     */
    public final Collection valid;

    public SseEventFilterFlow(k_2 k_2Var, ArrayList arrayList, int i) {
        this.filterKind = i;
        this.upstream = k_2Var;
        this.valid = arrayList;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Any filterKind other than 0 or 1, including negative values, falls to the default branch
        // and so selects LocationIdFilterCollector.
        switch (this.filterKind) {
            case 0:
                Object b = this.upstream.collect(new DeviceAttributeInfoFilterCollector(flowCollector, this.valid), continuation);
                // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result is
                // replaced with UnitObject.INSTANCE, so a collection that finishes without
                // suspending returns Unit.
                if (b != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    b = UnitObject.INSTANCE;
                }
                // At this point b is either COROUTINE_SUSPENDED or UnitObject.INSTANCE, so one of
                // those two is returned.
                return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : UnitObject.INSTANCE;
            case 1:
                Object b2 = this.upstream.collect(new DeviceIdFilterCollector(flowCollector, this.valid), continuation);
                if (b2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    b2 = UnitObject.INSTANCE;
                }
                return b2 == CoroutineSingletons.COROUTINE_SUSPENDED ? b2 : UnitObject.INSTANCE;
            default:
                Object b3 = this.upstream.collect(new LocationIdFilterCollector(flowCollector, this.valid), continuation);
                if (b3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    b3 = UnitObject.INSTANCE;
                }
                return b3 == CoroutineSingletons.COROUTINE_SUSPENDED ? b3 : UnitObject.INSTANCE;
        }
    }
}
