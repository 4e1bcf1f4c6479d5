package com.bratelor.smartclient.restclient.internal.auth.activity

import android.net.Uri
import app.result.Failure
import app.result.Success
import app.util2.UnitObject
import com.bratelor.smartclient.restclient.internal.auth.AuthSignals
import presentation.LoginPresentationState
import smartclient.config.DnsConfigs

class LogoutViewModel(
    val arguments: OauthArguments.Logout,
    val oauthManager: AuthSignals
) : LoginViewModel() {

    /**
     * Starts in ShowWebView, so a cancel before startLogin opens the logout page instead of ending
     * the flow.
     */
    private var state: LoginPresentationState = ShowWebView

    override fun onRedirect(redirectUriWithQueryParams: Uri) {
        // Acts only after startLogin. Moving to ShowCustomTab makes later redirects and cancels
        // no-ops, so the result is reported once.
        if (state == DismissLogin) {
            state = ShowCustomTab
            oauthManager.finishOauthWebFlow(Success(UnitObject.instance))
            eventChannel.offer(LoginActivityEvent.LoginCancel)
        }
    }

    override fun startLogin(loginType: LoginType) {
        state = DismissLogin
    }

    override fun cancelLogin() {
        // Each state answers a cancel differently: ignored, logout page requested, or the flow
        // failed.
        when (state) {
            is ShowCustomTab -> Unit
            is ShowWebView -> eventChannel.offer(
                LoginActivityEvent.StartLogout(
                    "${when (arguments.dnsConfig) {
                        DnsConfigs.acceptance -> "https://account.acceptance.example/"
                        DnsConfigs.development, DnsConfigs.developmentChina, DnsConfigs.loadTest, DnsConfigs.developmentLocal -> "https://regionald.dev.example/"
                        DnsConfigs.production -> "https://account.example/"
                        DnsConfigs.productionChina -> DnsConfigs.appendDomainSuffix("https://account.cn.example")
                        DnsConfigs.staging -> "https://regionals.dev.example/"
                        DnsConfigs.stagingChina -> DnsConfigs.appendDomainSuffix("https://regionals.cn.example")
                        else -> "https://account.example/"
                    }}logout?redirect_uri=${arguments.redirectUri}"
                )
            )
            is DismissLogin -> {
                // A cancel between startLogin and the redirect fails the waiting flow.
                oauthManager.finishOauthWebFlow(
                    Failure(IllegalStateException("Logout was interrupted"))
                )
                eventChannel.offer(LoginActivityEvent.LoginCancel)
            }
        }
    }
}
