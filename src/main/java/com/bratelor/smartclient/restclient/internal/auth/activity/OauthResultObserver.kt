/*
 * Turns each LoginAction from the login view model into an activity call: LoginCancel finishes the
 * activity, StartLocalLogin launches the account-adding activity for a result, and the logout and
 * web-login actions open their URL through launchAuthorization, passing an access token only for
 * StartSamsungWebLogin. Events that arrive while the activity is finishing are ignored.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity

import android.content.Intent
import androidx.lifecycle.Observer
import com.bratelor.smartclient.restclient.internal.auth.samsung.SamsungConfiguration

/** Observes LoginAction events and acts on them in the Activity. */
internal class OauthResultObserver(private val activity: OauthActivity) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        // Every value is cast to LoginAction, so any other value, including null, throws.
        val effect = o as LoginAction
        when {
            activity.isFinishing -> return
            effect is LoginCancel -> activity.finish()
            effect is StartLocalLogin -> {
                val config = activity.arguments.samsungConfiguration
                val enabledConfig = when (config) {
                    is SamsungConfiguration.Enabled -> config
                    // A Disabled configuration throws IllegalStateException instead of launching
                    // anything.
                    SamsungConfiguration.Disabled -> error("Samsung OAuth disabled")
                }
                val addAccountIntent = Intent("com.osp.app.signin.action.ADD_SAMSUNG_ACCOUNT").apply {
                    `package` = "com.osp.app.signin"
                    putExtra("client_id", enabledConfig.clientId)
                    putExtra("client_secret", enabledConfig.clientSecret)
                    putExtra("mypackage", enabledConfig.packageName)
                    putExtra("OSP_VER", "OSP_02")
                    putExtra("MODE", "ADD_ACCOUNT")
                }
                // Request code 0 matches SAMSUNG_SIGNIN_RESULT, so
                // OauthLoginViewModel.onActivityResult handles the reply.
                activity.startActivityForResult(addAccountIntent, 0)
            }
            effect is StartLogout -> activity.launchAuthorization(effect.url, null)
            effect is StartNonSamsungWebLogin -> activity.launchAuthorization(effect.url, null)
            effect is StartSamsungWebLogin -> activity.launchAuthorization(effect.url, effect.accessToken)
        }
    }
}
