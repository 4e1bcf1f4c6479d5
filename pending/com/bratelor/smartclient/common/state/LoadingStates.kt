/*
 * Merges two loading states into one by a fixed precedence: idle first, then errors, no network,
 * pending, no streaming connection, and finally loaded. The caller's transform combines the two
 * values. Most branches go through a guard that gives null data when either value is null, so
 * transform only ever sees non-null arguments from it.
 */
package com.bratelor.smartclient.common.state

public abstract class LoadingStates {
    public companion object {
        @JvmStatic
        public fun combine(
            state1: LoadingState,
            state2: LoadingState,
            transform: (Any, Any) -> Any
        ): LoadingState {
            // Applies the transform only when both values are present
            val safe: (Any?, Any?) -> Any? = { value1, value2 ->
                if (value1 != null && value2 != null) transform(value1, value2) else null
            }
            return when {
                state1 is IdleState || state2 is IdleState -> IdleState()
                // When both inputs are errors, the error object comes from state1, and the result
                // is terminal if either input is.
                state1 is ErrorState && state2 is ErrorState -> ErrorState(
                    safe(
                        state1.value,
                        state2.value
                    ),
                    state1.mostRecent,
                    state1.isTerminal || state2.isTerminal
                )
                state1 is ErrorState -> ErrorState(
                    data = safe(state1.value, state2.value),
                    mostRecent = state1.mostRecent,
                    isTerminal = state1.isTerminal
                )
                state2 is ErrorState -> ErrorState(
                    data = safe(state1.value, state2.value),
                    mostRecent = state2.mostRecent,
                    isTerminal = state2.isTerminal
                )
                state1 is NoNetworkState || state2 is NoNetworkState -> {
                    NoNetworkState(data = safe(state1.value, state2.value))
                }
                // Pending stays pending only when both values exist. With addition as the
                // transform, Pending(1) and Loaded(2) give Pending(3), while Pending(null) and
                // Loaded(2) become NoStreamingConnection(null).
                state1 is PendingState || state2 is PendingState -> {
                    val value1 = state1.value
                    val value2 = state2.value
                    if (value1 == null || value2 == null) {
                        NoStreamingConnectionState(data = safe(value1, value2))
                    } else {
                        PendingState(data = transform(value1, value2))
                    }
                }
                (state1 is NoStreamingConnectionState || state2 is NoStreamingConnectionState) -> {
                    NoStreamingConnectionState(data = safe(state1.value, state2.value))
                }
                else -> LoadedState(data = transform(state1.value!!, state2.value!!))
            }
        }
    }
}
