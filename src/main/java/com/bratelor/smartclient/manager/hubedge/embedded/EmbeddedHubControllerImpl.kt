/*
 * Holds the embedded hub's state stream: a serialized behavior processor seeded with UNKNOWN,
 * wrapped so subscribers see only the newest state under backpressure, and fed by the callback
 * stub.
 */
package com.bratelor.smartclient.manager.hubedge.embedded

import android.content.Context
import com.bratelor.smartclient.manager.hubedge.model.EmbeddedHubState
import com.bratelor.smartclient.manager.scheduler.SchedulerManager
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureLatest
import io.reactivex.processors.BehaviorProcessor

class EmbeddedHubControllerImpl(context: Context, schedulerManager: SchedulerManager) {
	
	private val eventProcessor = BehaviorProcessor.create<Any>().toSerialized()
	private val eventFlowable = FlowableOnBackpressureLatest(eventProcessor.hide())
	
	/**
	 * toSerialized serializes onNext calls, which can arrive from several binder threads.
	 */
	val stateProcessor = BehaviorProcessor.createDefault(EmbeddedHubState.UNKNOWN).toSerialized()
	val stateFlowable = FlowableOnBackpressureLatest(stateProcessor.hide())
	
	// Receives hub events and errors and pushes them into stateProcessor
	private val callbackStub = EmbeddedHubCallbackStub(this)
}
