package com.bratelor.smartclient.restclient.internal.auth

import app.result.Failure
import app.result.Outcome
import app.result.Success
import app.util2.UnitObject
import com.bratelor.smartclient.restclient.model.auth.util.SuspendingAuthenticatorKit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The library's OAuth manager as its sign-in screen reaches it: the screen's view models report
 * here how the web flow ended (the signed-in authorization, a finished logout or the error), and
 * whoever opened the screen reads it from [webFlowOutcome]. A logout that ends well revokes the
 * tokens of the sign-in that it ends ([startLogout]), as the manager's login repository does.
 */
object AuthSignals {
    @JvmStatic
    val instance: AuthSignals get() = this

    private val outcome = MutableStateFlow<Outcome?>(null)

    val webFlowOutcome: StateFlow<Outcome?> = outcome

    private var signedIn: SuspendingAuthenticatorKit? = null

    fun startLogout(authenticatorKit: SuspendingAuthenticatorKit) {
        signedIn = authenticatorKit
    }

    fun finishOauthWebFlow(result: Outcome) {
        signedIn?.takeIf { result == Success(UnitObject.instance) }?.let { runBlocking { it.revokeToken() } }
        signedIn = null
        outcome.value = result
    }

    fun onLoginError(throwable: Throwable) = finishOauthWebFlow(Failure(throwable))
}
