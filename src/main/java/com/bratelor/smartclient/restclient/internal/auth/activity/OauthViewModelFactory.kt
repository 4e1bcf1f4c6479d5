/*
 * Builds the OAuth screen's view model from its arguments and never reads the requested class.
 * Login arguments produce an OauthLoginViewModel wired with a PKCE token requester, a Samsung
 * service binder and the device's Android ID. Logout arguments produce a LogoutViewModel. Both
 * share the AuthSignals singleton and an InternalOauthAuthenticatorKit built for the arguments'
 * DNS config.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bratelor.smartclient.restclient.internal.auth.AuthSignals
import com.bratelor.smartclient.restclient.internal.auth.InternalOauthAuthenticatorKit
import com.bratelor.smartclient.restclient.internal.auth.samsung.SamsungServiceBinder
import com.bratelor.smartclient.restclient.model.auth.util.PkceTokenRequester
import com.bratelor.smartclient.util.androidId

internal class OauthViewModelFactory(
    private val context: Context,
    private val arguments: OauthArguments
) : ViewModelProvider.Factory {

    /**
     * The concrete type comes only from the arguments, and the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (arguments) {
        is OauthArguments.Login -> OauthLoginViewModel(
            arguments = arguments,
            oauthManager = AuthSignals.instance,
            pkceTokenRequester = PkceTokenRequester(
                InternalOauthAuthenticatorKit(
                    context = context,
                    dnsConfig = arguments.dnsConfig
                )
            ),
            samsungServiceBinder = SamsungServiceBinder(
                context,
                arguments.samsungConfiguration
            ),
            androidId = context.androidId
        )
        is OauthArguments.Logout -> LogoutViewModel(
            arguments = arguments,
            oauthManager = AuthSignals.instance.apply {
                // Starting the logout is a side effect of building the view model, so it runs each
                // time the factory creates one for Logout arguments.
                startLogout(InternalOauthAuthenticatorKit(context = context, dnsConfig = arguments.dnsConfig))
            }
        )
    } as T
}
