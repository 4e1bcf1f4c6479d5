package com.bratelor.smartclient.restclient.internal.auth;

import tokenstate.AccessTokenHolder;
import tokenstate.EmptyAccessToken;

public final class AuthStateHolder {
    public final io.reactivex.processors.d_2 stateProcessor;


    public final io.reactivex.internal.operators.flowable.e_2 stateFlowable;

    public AccessTokenHolder currentState;

    {
        EmptyAccessToken initialState = EmptyAccessToken.instance;

        Object[] emptySubscribers = io.reactivex.processors.a_2.o;
        io.reactivex.processors.a_2 processor = new io.reactivex.processors.a_2();
        // Seed the processor with the empty token before serializing it.
        processor.l.lazySet(initialState);
        this.stateProcessor = processor.k();
        this.stateFlowable = new io.reactivex.internal.operators.flowable.e_2(this.stateProcessor);
        this.currentState = initialState;
    }
}
