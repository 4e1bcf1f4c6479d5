/*
 * Drives the logout screen through three states. It starts in ShowWebView, where cancelLogin emits
 * a StartLogout event whose URL is the environment's account host followed by logout?redirect_uri=
 * and the redirect URI from the arguments. A later startLogin moves it to DismissLogin. From there
 * a redirect reports success to the shared auth signals, moves to ShowCustomTab and emits
 * LoginCancel, while a cancel reports an interrupted-logout failure and emits LoginCancel. In
 * ShowCustomTab, redirects and cancels do nothing.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity

import android.net.Uri
import app.result.Failure
import app.result.Success
import app.util2.UnitObject
import com.bratelor.smartclient.restclient.internal.auth.AuthSignals
import smartclient.config.DnsConfigs

internal class LogoutViewModel(
    val arguments: OauthArguments.Logout,
    val oauthManager: AuthSignals
) : LoginViewModel() {

    /**
     * Only startLogin and onRedirect change this value.
     */
    private var state: LoginPresentationState = ShowWebView.INSTANCE

    override fun onRedirect(redirectUriWithQueryParams: Uri) {
        // Redirects that arrive before startLogin are ignored. Switching to ShowCustomTab first
        // means a second redirect or a later cancel does nothing, so the flow is finished once per
        // startLogin.
        if (state == DismissLogin.INSTANCE) {
            state = ShowCustomTab.INSTANCE
            oauthManager.finishOauthWebFlow(Success(UnitObject.instance))
            eventChannel.value = LoginCancel.INSTANCE
        }
    }

    override fun startLogin(loginType: LoginType) {
        state = DismissLogin.INSTANCE
    }

    override fun cancelLogin() {
        when (state) {
            is ShowCustomTab -> Unit
            is ShowWebView -> eventChannel.setValue(
                StartLogout(
                    "${when (arguments.dnsConfig) {
                        DnsConfigs.acceptance -> "https://account.acceptance.example/"
                        DnsConfigs.development, DnsConfigs.developmentChina, DnsConfigs.loadTest -> "https://regionald.dev.example/"
                        // The local preset signs out at the cloud on this machine.
                        DnsConfigs.developmentLocal -> arguments.dnsConfig.publicUrl
                        DnsConfigs.production -> "https://account.example/"
                        DnsConfigs.productionChina -> DnsConfigs.run { "https://account.cn.example".appendDomainSuffix() }
                        DnsConfigs.staging -> "https://regionals.dev.example/"
                        DnsConfigs.stagingChina -> DnsConfigs.run { "https://regionals.cn.example".appendDomainSuffix() }
                        else -> "https://account.example/"
                    }}logout?redirect_uri=${arguments.redirectUri}"
                )
            )
            is DismissLogin -> {
                // The pending logout flow is closed with a failure, so whoever waits on the shared
                // signals is not left hanging.
                oauthManager.finishOauthWebFlow(
                    Failure(IllegalStateException("Logout was interrupted"))
                )
                eventChannel.value = LoginCancel.INSTANCE
            }
        }
    }
}
