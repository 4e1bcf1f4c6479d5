/*
 * A Flow that wraps a source flow and, when collected, inserts one of four collector wrappers
 * between the source and the caller's collector. Each wrapper gets the caller's collector and the
 * analytics manager, so items pass through it on their way downstream. caseIndex, fixed at
 * construction, picks the wrapper. Collecting the source does all the work, and the result is
 * adapted to the coroutine calling convention.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.analyzer;

import app.util2.UnitObject;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AnalyzerFlow implements kotlinx.coroutines.flow.Flow {


        public final int caseIndex;

        public final kotlinx.coroutines.flow.Flow source;

        public final BaseAnalyticsManager transformer;

        @Override
        public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
            // Only 0, 1 and 2 have their own case, so any other caseIndex, including a negative
            // one, uses the interval filter.
            switch (caseIndex) {
                case 0:
                    AnalyticsProcessorFilter processorFilter = new AnalyticsProcessorFilter(collector, transformer);
                    Object result = source.collect(processorFilter, continuation);
                    // A suspended collection passes COROUTINE_SUSPENDED back up unchanged so the
                    // caller also suspends. Any other result means collection finished, and it is
                    // replaced with the Unit instance.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : result;
                case 1:
                    AnalyticsSenderIdleFilter idleFilter = new AnalyticsSenderIdleFilter(collector, transformer);
                    result = source.collect(idleFilter, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : result;
                case 2: {
                    AnalyticsSenderEnabledFilter enabledFilter = new AnalyticsSenderEnabledFilter(collector, transformer);
                    result = source.collect(enabledFilter, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : result;
                }
                default: {
                    AnalyticsSenderIntervalFilter intervalFilter = new AnalyticsSenderIntervalFilter(collector, transformer);
                    result = source.collect(intervalFilter, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : result;
                }
            }
        }

        /**
         * The collector wrappers are not created here; collect builds a new one on every call, so
         * repeated collections do not share a wrapper.
         */
        public AnalyzerFlow(kotlinx.coroutines.flow.Flow source, BaseAnalyticsManager transformer, int caseIndex) {
            super();
            this.caseIndex = caseIndex;
            this.source = source;
            this.transformer = transformer;
        }
    }
