package com.bratelor.smartclient.common.state

/**
 * Combines two [LoadingState] values into a new one by transforming the pair of underlying data. The resulting
 * [LoadingState] is constructed according to the following logic:
 *
 * - If either of the states is [Loading], the new state is [Loading].
 * - If either of the states is [ErrorState], the new state is an [ErrorState] reflecting that error.
 * - If either of the states is [NoNetworkState] the new state is a [NoNetworkState].
 * - If either of the states is [PendingState] the new state is a [PendingState] when both states provide data,
 *   otherwise a [NoStreamingState].
 * - If either of the states is [NoStreamingState] the new state is also [NoStreamingState].
 * - If both of the states are [LoadedState] then the new state is [LoadedState], with the transformed data when
 *   both states provide data.
 *
 * Except for [PendingState], the data of the new state is only transformed when both states
 * provide data, and is null otherwise.
 */
fun combineLoadingStates(
    state1: LoadingState,
    state2: LoadingState,
    transform: (Any, Any) -> Any,
): LoadingState {
    /*
    Either state may be missing its data. Only if both states provide data can we safely apply the transformation.
     */
    val safeTransform = { data1: Any?, data2: Any? ->
        if (data1 != null && data2 != null) {
            // Reached only when both values are non-null, so transform never receives null.
            transform(data1, data2)
        } else {
            null
        }
    }

    // Branch order sets precedence: Loading, then ErrorState, NoNetworkState, PendingState,
    // NoStreamingState, LoadedState. For example, Loading combined with ErrorState gives Loading
    // and the error is dropped.
    return when {
        // 1. If either of the flows is loading the new flow is rebuilding.
        state1 is LoadingState.Loading || state2 is LoadingState.Loading -> LoadingState.Loading()
        // 2. If both of the flows are in an error state, keep the first error; terminal if either is terminal.
        state1 is LoadingState.ErrorState && state2 is LoadingState.ErrorState ->
            LoadingState.ErrorState(
                safeTransform(state1.data, state2.data),
                state1.mostRecent,
                state1.isTerminal || state2.isTerminal,
            )
        // 3. If one of the flows is in an error state, propagate its error and last data.
        state1 is LoadingState.ErrorState ->
            LoadingState.ErrorState(safeTransform(state1.data, state2.data), state1.mostRecent, state1.isTerminal)
        // Only state2 is an error here, since pairs of errors were handled above. Terminality
        // therefore comes from state2 alone.
        state2 is LoadingState.ErrorState ->
            LoadingState.ErrorState(safeTransform(state1.data, state2.data), state2.mostRecent, state2.isTerminal)
        // 4. If either of the flows has no network, the new flow has no network either.
        state1 is LoadingState.NoNetworkState || state2 is LoadingState.NoNetworkState ->
            LoadingState.NoNetworkState(safeTransform(state1.data, state2.data))
        // 5. If either of the flows is pending, the new flow is pending; without full data it has no streaming.
        state1 is LoadingState.PendingState || state2 is LoadingState.PendingState -> {
            // Copied into locals so the null checks smart-cast. data is an abstract property and
            // cannot be smart-cast directly.
            val (data1, data2) = state1.data to state2.data
            if (data1 != null && data2 != null) {
                LoadingState.PendingState(transform(data1, data2))
            } else {
                // One side is null here, so the resulting data is always null.
                LoadingState.NoStreamingState(safeTransform(state1.data, state2.data))
            }
        }
        // 6. If either of the flows doesn't have streaming updates the new flow also does not.
        state1 is LoadingState.NoStreamingState || state2 is LoadingState.NoStreamingState -> {
            // Each side is now either NoStreamingState or LoadedState.
            LoadingState.NoStreamingState(safeTransform(state1.data, state2.data))
        }
        // 7. If both flows are in a loaded state we have full state.
        else -> LoadingState.LoadedState(safeTransform(state1.data, state2.data))
    }
}
