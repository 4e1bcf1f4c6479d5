/*
 * Receives account service callbacks for SamsungServiceConnection; only onStatusChanged acts, and
 * every other callback ignores its bundle. A status change becomes an AuthError or AuthSuccess
 * pushed to the connection's subject.
 */
package auth.samsung

import android.os.Bundle
import io.reactivex.subjects.SingleSubject
import fenvonor.CallbackStub

class ServiceCallback(
        val serviceConnection: SamsungServiceConnection,
        val resultSubject: SingleSubject<AuthResult>
) : CallbackStub() {

    override fun onTokenResult(p0: Bundle?) {

    }

    override fun onProfileResult(p0: Bundle?) {

    }

    override fun onSignInResult(p0: Bundle?) {

    }

    override fun onSignOutResult(p0: Bundle?) {

    }

    override fun onUpdateResult(p0: Bundle?) {

    }

    override fun onCancelResult(p0: Bundle?) {

    }

    override fun onCompleteResult(p0: Bundle?) {

    }

    override fun onStatusChanged(result: Boolean, resultData: Bundle) {
        val token = serviceConnection.requestToken
        if (token != null && serviceConnection.serviceInterface != null) {
            serviceConnection.serviceInterface!!.checkSession(token)
        }

        val authResult: AuthResult = if (!result) {
            val errorCode = resultData.getString("error_code")
            // needAccount is true only when error_code is SAC_0102; a missing code gives false.
            AuthError(resultData.getString("error_message"), needAccount = errorCode == "SAC_0102")
        } else {
            // Calling toString on the bundle value turns a missing token into the text "null".
            AuthSuccess(accessToken = resultData["access_token"].toString())
        }
        // A SingleSubject keeps only its first result, so later status changes are dropped.
        resultSubject.onSuccess(authResult)
    }

    override fun onRequestResult(p0: Bundle?) {
    }

    override fun onErrorResult(error_code: Bundle?) {

    }
}
