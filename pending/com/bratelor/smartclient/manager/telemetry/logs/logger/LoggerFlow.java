/*
 * A Flow that wraps a source flow and, when collected, places one of nine collector wrappers for
 * the logs pipeline between the source and the caller's collector. Each wrapper gets the caller's
 * collector and the telemetry logs manager. caseIndex, set once in the constructor, picks the
 * wrapper, so one class covers every step: filtering, truncating, mapping to a list, checking that
 * sending is enabled and the send interval, loading counts and entities, batching and uploading.
 * Collecting the source does all the work.
 */
package com.bratelor.smartclient.manager.telemetry.logs.logger;

import app.util2.UnitObject;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoggerFlow implements kotlinx.coroutines.flow.Flow {


        /**
         * Picks the pipeline step. Values 0 to 7 map to their own wrapper, and anything else means
         * upload.
         */
        public final int caseIndex;

        public final kotlinx.coroutines.flow.Flow source;

        public final TelemetryLogsManager transformer;

        @Override
        public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
            // For example, caseIndex 3 wraps the collector in SenderEnabledFilter, so source items
            // go through that filter before reaching the caller's collector.
            switch (caseIndex) {
                case 0: {
                    ProcessorMessageFilter messageFilter = new ProcessorMessageFilter(collector, transformer);
                    Object result = source.collect(messageFilter, continuation);
                    // A suspended collection hands COROUTINE_SUSPENDED back so the caller suspends
                    // too. A finished one is reported as the Unit instance whatever the source
                    // returned.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : result;
                }
                case 1: {
                    LogMessageTruncator truncator = new LogMessageTruncator(collector, transformer);
                    Object result = source.collect(truncator, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : result;
                }
                case 2: {
                    // The wrapper is created on every collect call, so no state carries over
                    // between collections.
                    LogToListMapper listMapper = new LogToListMapper(collector, transformer);
                    Object result = source.collect(listMapper, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : result;
                }
                case 3: {
                    SenderEnabledFilter enabledFilter = new SenderEnabledFilter(collector, transformer);
                    Object result = source.collect(enabledFilter, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : result;
                }
                case 4: {
                    SendIntervalFilter intervalFilter = new SendIntervalFilter(collector, transformer);
                    Object result = source.collect(intervalFilter, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : result;
                }
                case 5: {
                    LogCountLoader countLoader = new LogCountLoader(collector, transformer);
                    Object result = source.collect(countLoader, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : result;
                }
                case 6: {
                    LogEntityLoader entityLoader = new LogEntityLoader(collector, transformer);
                    Object result = source.collect(entityLoader, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : result;
                }
                case 7: {
                    BatchTransformer batchTransformer = new BatchTransformer(collector, transformer);
                    Object result = source.collect(batchTransformer, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : result;
                }
                // Every caseIndex outside 0 to 7, negative values included, uploads, so a wrong
                // index silently becomes an upload step.
                default: {
                    LogUploader uploader = new LogUploader(collector, transformer);
                    Object result = source.collect(uploader, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.instance : result;
                }
            }
        }

        /**
         * Argument order here is source, manager, index, unlike the field order.
         */
        public LoggerFlow(kotlinx.coroutines.flow.Flow source, TelemetryLogsManager transformer, int caseIndex) {
            super();
            this.caseIndex = caseIndex;
            this.source = source;
            this.transformer = transformer;
        }
    }
