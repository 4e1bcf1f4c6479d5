/*
 * Runs one OAuth login: it builds the authorize URL, picks plain web login or a login that first
 * fetches an access token through a bound service, and turns the redirect into a result for
 * AuthSignals. The loginState field records progress, and cancelLogin, onRedirect and onCleared
 * all branch on it, with OpenBrowserAction marking a finished flow that must not be reported
 * again. Each UI step is posted on eventChannel for OauthResultObserver to carry out. Rx work runs
 * on the IO scheduler and its results on the main thread.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity

import android.app.Activity
import android.net.Uri
import app.result.Success
import com.bratelor.smartclient.restclient.model.auth.TokenRequestArguments
import com.bratelor.smartclient.restclient.model.auth.util.PkceTokenRequester
import com.bratelor.smartclient.manager.scheduler.SchedulerManager
import com.bratelor.smartclient.restclient.internal.auth.AuthSignals
import com.bratelor.smartclient.restclient.internal.auth.samsung.SamsungConfiguration
import com.bratelor.smartclient.restclient.internal.auth.samsung.SamsungServiceBinder
import com.bratelor.smartclient.restclient.rx.disposable.DisposableManager
import com.bratelor.smartclient.util.nullIfBlank
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import auth.samsung.SamsungServiceConnection
import java.net.URLEncoder

internal class OauthLoginViewModel(
    private val arguments: OauthArguments.Login,
    private val oauthManager: AuthSignals,
    private val pkceTokenRequester: PkceTokenRequester,
    private val samsungServiceBinder: SamsungServiceBinder,
    private val androidId: String,
    private val disposableManager: DisposableManager = DisposableManager(),
    private val schedulerManager: SchedulerManager = SchedulerManager()
) : LoginViewModel() {
    /**
     * Starting at RetryLoginAction means the first cancelLogin call begins the login rather than
     * cancelling it.
     */
    private var loginState: LoginPresentationState = RetryLoginAction.INSTANCE

    override fun cancelLogin() {
        // Finished flows and ShowErrorAction are ignored, a dismissed custom tab or account
        // sign-in is reported as an error, and ShowProgressAction or RetryLoginAction start the
        // login.
        when (loginState) {
            is OpenBrowserAction ->
                return
            is WebLoginStarted -> {
                val error = when ((loginState as WebLoginStarted).type) {
                    // A web-view dismissal returns without reporting, so loginState stays
                    // WebLoginStarted.
                    LoginType.WEB_VIEW -> return
                    LoginType.CUSTOM_TAB -> IllegalStateException("Custom tab dismissed")
                }
                reportError(error)
            }
            is ShowProgressAction -> startLogin()
            is CompleteLoginAction -> reportError(IllegalStateException("Samsung account sign-in dismissed"))
            is RetryLoginAction -> startLogin()
            is ShowErrorAction -> Unit
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            SAMSUNG_SIGNIN_RESULT -> {
                when (resultCode) {
                    // Only RESULT_OK for request code 0 moves the state on; the next cancelLogin
                    // then starts login from ShowProgressAction.
                    Activity.RESULT_OK -> loginState = ShowProgressAction.INSTANCE
                }
            }
        }
    }

    override fun startLogin(loginType: LoginType) {
        loginState = WebLoginStarted(loginType)
    }

    override fun onRedirect(redirectUriWithQueryParams: Uri) {
        // There's no way to cancel the login after this point.
        loginState = ShowErrorAction.INSTANCE
        Single
                .fromCallable {
                    val authorizationUri = Uri.parse(arguments.redirectUri)
                    val authorizationCode =
                            redirectUriWithQueryParams.getQueryParameter(QUERY_PARAM_CODE)
                    val error = redirectUriWithQueryParams.getQueryParameter(QUERY_PARAM_ERROR)
                    val errorDescription =
                            redirectUriWithQueryParams.getQueryParameter(QUERY_PARAM_ERROR_DESCRIPTION)
                    val authToken = redirectUriWithQueryParams.getQueryParameter(QUERY_PARAM_AUTH_TOKEN)
                    val returnedState = redirectUriWithQueryParams.getQueryParameter(QUERY_PARAM_STATE)
                    // Checks run in order: an error parameter wins even over a wrong state, then
                    // state must equal the one sent in the authorize URL (a missing state also
                    // fails), then a code is preferred over an auth token. Example:
                    // ?code=abc&state=s1 with arguments.state s1 gives the redirect URI with
                    // code=abc appended and no token.
                    when {
                        error != null -> throw IllegalStateException(errorDescription)
                        returnedState != arguments.state -> throw IllegalStateException("Received OAuth response with unexpected state.")
                        authorizationCode != null -> Pair(authorizationUri.buildUpon().appendQueryParameter(QUERY_PARAM_CODE, authorizationCode).build(), null)
                        authToken != null -> Pair(authorizationUri, authToken)
                        else -> throw IllegalStateException("Received bad OAuth response from server.")
                    }
                }
                // The code is exchanged for the tokens (stored by the token requester's kit); a token
                // the server handed over directly is reported as it is.
                .flatMap { (uri, authToken) ->
                    if (authToken != null) Single.just<Any>(authToken)
                    else pkceTokenRequester.requestAccessToken(
                        TokenRequestArguments.PkceOauth(uri.getQueryParameter(QUERY_PARAM_CODE)!!, arguments.codeVerifier, arguments.redirectUri, arguments.clientId)
                    ).map<Any> { it }
                }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { authorization ->
                            loginState = OpenBrowserAction.INSTANCE
                            // The Success holds either the raw auth token or whatever
                            // requestAccessToken emitted, typed as Any; LoginCancel then makes the
                            // observer finish the activity.
                            oauthManager.finishOauthWebFlow(Success(authorization))
                            eventChannel.value = LoginCancel.INSTANCE
                        },
                        ::reportError
                )
        .also { disposableManager.add(it) }
    }

    override fun onCleared() {
        // Disposing first stops any pending exchange or service call from delivering its
        // callbacks.
        disposableManager.disposables.dispose()
        // Unless the flow already finished, the owner is told the login was cancelled, even during
        // a code exchange.
        when (loginState) {
            is OpenBrowserAction -> return
            else -> reportError(IllegalStateException("Login cancelled"))
        }
    }

    private fun reportError(throwable: Throwable) {
        // Setting the finished state first makes later cancelLogin and onCleared calls return
        // without a second report.
        loginState = OpenBrowserAction.INSTANCE
        oauthManager.onLoginError(throwable)
        eventChannel.value = LoginCancel.INSTANCE
    }

    private fun startLogin() {
        // Fall back to web login if Samsung login is disabled
        if (arguments.samsungConfiguration == SamsungConfiguration.Disabled) {
            eventChannel.value = StartNonSamsungWebLogin(url = buildAuthorizeUrl())
            return
        }

        val config = samsungServiceBinder.configuration
        // The binder's own configuration is checked separately; if it is Disabled, error throws an
        // IllegalStateException here instead of going through reportError.
        val enabledConfig = when (config) {
            is SamsungConfiguration.Enabled -> config
            SamsungConfiguration.Disabled -> error("Samsung OAuth is disabled")
        }

        val serviceConnection = SamsungServiceConnection(enabledConfig.clientId, enabledConfig.clientSecret, enabledConfig.packageName)

        // The access token from the bound connection travels with the authorize URL in
        // StartSamsungWebLogin; any failure goes to reportError.
        samsungServiceBinder.withBoundConnection(serviceConnection)
                .map { accessToken ->
                    StartSamsungWebLogin(buildAuthorizeUrl(), accessToken)
                }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ action -> eventChannel.value = action }, ::reportError)
                .let { disposableManager.add(it) }
    }

    /**
     * Only redirect_uri, scope and c2c_scope pass through URLEncoder, and a null c2cScope leaves
     * c2c_scope out. Example: scopes [r:devices, w:devices] give scope=r%3Adevices+w%3Adevices,
     * and rememberUser true gives response_type=code_remember_me.
     */
    private fun buildAuthorizeUrl(): String = with(arguments) {
        val scopes = scopes.joinToString(" ")
        val c2cScope = c2cScopes.joinToString(" ").nullIfBlank()

        val responseType = if (rememberUser) "code_remember_me" else "code"
        "${dnsConfig.publicUrl}oauth/authorize" +
                "?client_id=$clientId" +
                "&response_type=$responseType" +
                "&redirect_uri=${URLEncoder.encode(redirectUri, UTF_8)}" +
                "&scope=${URLEncoder.encode(scopes, UTF_8)}" +
                "&state=$state" +
                "&code_challenge=$codeChallenge" +
                "&code_challenge_method=S256" +
                "&client_type=USER_LEVEL" +
                "&device_id=$androidId" +
                if (c2cScope == null) "" else "&c2c_scope=${URLEncoder.encode(c2cScope, UTF_8)}"
    }

    companion object {
        /**
         * Must equal the request code 0 that OauthResultObserver passes to startActivityForResult.
         */
        private const val SAMSUNG_SIGNIN_RESULT = 0

        private const val QUERY_PARAM_AUTH_TOKEN = "auth"
        private const val QUERY_PARAM_CODE = "code"
        private const val QUERY_PARAM_ERROR = "error"
        private const val QUERY_PARAM_ERROR_DESCRIPTION = "error_description"
        private const val QUERY_PARAM_STATE = "state"

        private const val UTF_8 = "UTF-8"

    }
}
