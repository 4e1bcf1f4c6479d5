/*
 * Suspending helpers built on the network and foreground managers' state flows, plus a factory for
 * an event flow. Each suspending helper hands its flow and a block to a flow utility and returns
 * either the suspension marker or the Unit instance.
 */
package com.bratelor.smartclient.restclient.coroutines.util;

import app.util2.UnitObject;

import com.bratelor.smartclient.manager.foreground.AppForegroundManager;
import com.bratelor.smartclient.manager.network.NetworkConnectManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.b0_2;
import kotlinx.coroutines.flow.f0_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.k0_2;
import kotlinx.coroutines.flow.t0_2;

public abstract class AwaitHelpersKt {

    /**
     * Reads networkFlow straight from the manager and passes it to the utility together with a new
     * predicate block.
     */
    public static final Object awaitNetwork(final NetworkConnectManager networkConnectManager, final Continuation completion) {
        f0_2 networkFlow = networkConnectManager.networkFlow;
        AwaitHelpersKt$awaitNetwork$2 predicate = new AwaitHelpersKt$awaitNetwork$2((Continuation) null);
        Object result = i_2.p(networkFlow, predicate, completion);
        // A suspension marker is returned as is. Any other outcome means the wait finished and
        // becomes the Unit instance.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitObject.instance;
    }

    public static final Object awaitNetworkAndForeground(final NetworkConnectManager $this$awaitNetworkAndForeground, 
            final AppForegroundManager appForegroundManager, 
            final Continuation $completion) {
        // Two sources are used: the manager's network flow and the foreground manager's state
        // wrapped in an f0_2.
        f0_2 networkFlow = $this$awaitNetworkAndForeground.networkFlow;
        t0_2 foregroundState = appForegroundManager.foregroundState;
        f0_2 foregroundFlow = new f0_2(foregroundState);
        AwaitHelpersKt$awaitNetworkAndForeground$2 block = new AwaitHelpersKt$awaitNetworkAndForeground$2(null);
        // Both flows and the first block go into a b0_2, which is handed to the utility with a
        // second block. The value is reported the same way as in awaitNetwork.
        Object result = i_2.n(new b0_2(networkFlow, foregroundFlow, block), new AwaitHelpersKt$awaitNetworkAndForeground$3(null), $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitObject.instance;
    }

    public static final k0_2 createEventFlow() {
        // Integer.MAX_VALUE is passed as the second argument. Each call returns a new flow.
        return i_2.b(0, Integer.MAX_VALUE, null, 5);
    }

}
