/*
 * Adapts a LoggedInState flow to a Boolean collector, passing on only definite states.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.configuration.LoggedInState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards logged-in states to [delegate] as booleans, skipping unknown states.
 */
class LoggedInStateFlowCollector(
    val delegate: FlowCollector<Boolean>
) : FlowCollector<LoggedInState> {

    override suspend fun emit(value: LoggedInState) {
        val loggedIn = when (value) {
            LoggedInState.LOGGED_IN -> true
            LoggedInState.LOGGED_OUT -> false
            LoggedInState.UNKNOWN -> null
        }

        // UNKNOWN maps to null and is dropped, so the sequence LOGGED_IN, UNKNOWN, LOGGED_OUT
        // reaches the delegate as true, false.
        loggedIn?.let { delegate.emit(it) }
    }
}
