package com.bratelor.smartclient.restclient.internal.auth

import app.result.Failure
import app.result.Outcome
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The library's OAuth manager as its sign-in screen reaches it: the screen's view models report
 * here how the web flow ended (the signed-in authorization, a finished logout or the error), and
 * whoever opened the screen reads it from [webFlowOutcome].
 */
object AuthSignals {
    @JvmStatic
    val instance: AuthSignals get() = this

    private val outcome = MutableStateFlow<Outcome?>(null)

    val webFlowOutcome: StateFlow<Outcome?> = outcome

    fun finishOauthWebFlow(result: Outcome) {
        outcome.value = result
    }

    fun onLoginError(throwable: Throwable) = finishOauthWebFlow(Failure(throwable))
}
