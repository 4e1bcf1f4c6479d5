/*
 * Keeps the current access-token holder both as a replayable processor stream and as a plain
 * field, both starting at the empty token.
 */
package com.bratelor.smartclient.restclient.internal.auth;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;

public final class AuthStateHolder {
    public final FlowableProcessor<AccessTokenHolder> stateProcessor;


    public final Flowable<AccessTokenHolder> stateFlowable;

    public AccessTokenHolder currentState;

    {
        EmptyAccessToken initialState = EmptyAccessToken.instance;

        // Seed the processor with the empty token before serializing it.
        BehaviorProcessor<AccessTokenHolder> processor = BehaviorProcessor.<AccessTokenHolder>createDefault(initialState);
        // toSerialized lets several threads emit into the processor without breaking its emission
        // rules.
        this.stateProcessor = processor.toSerialized();
        // hide gives subscribers a Flowable that cannot be cast back to the processor, so only
        // this holder can emit. New subscribers first get the latest value.
        this.stateFlowable = this.stateProcessor.hide();
        // The field starts equal to the processor's default, but nothing here keeps the two in
        // step afterwards.
        this.currentState = initialState;
    }
}
