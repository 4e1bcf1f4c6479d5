/*
 * Binds to the account service, asks it for an auth token with the client credentials and exposes
 * the outcome as resultSingle. It creates and owns a ServiceCallback that completes the subject
 * behind resultSingle when the service reports a status change. requestToken, set on connect, is
 * what both classes use to check the session.
 */
package auth.samsung

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import fenvonor.SaServiceInterface
import fenvonor.ServiceProxy

class SamsungServiceConnection(
        val clientId: String,
        val clientSecret: String,
        val packageName: String
) : ServiceConnection {
    var bound = false
    var serviceInterface: SaServiceInterface? = null
    var requestToken: String? = null
    val resultSingle: Single<AuthResult>
    val callback: ServiceCallback

    init {
        val resultSubject = SingleSubject.create<AuthResult>()
        // resultSingle is the very subject the callback completes, so subscribers get the one
        // result it emits.
        resultSingle = resultSubject
        callback = ServiceCallback(this, resultSubject)
    }


    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // Use the local interface when bound in-process, otherwise wrap the binder in a proxy.
        val localInterface: IInterface? = service.queryLocalInterface("com.msc.sa.aidl.ISAService")
        serviceInterface = if (localInterface != null && localInterface is SaServiceInterface) {
            localInterface
        } else {
            ServiceProxy().also { it.remote = service }
        }

        // A token left from an earlier connection has its session checked before a new one is
        // requested.
        if (requestToken != null) serviceInterface?.checkSession(requestToken)

        requestToken = serviceInterface?.requestAuthToken(clientId, clientSecret, packageName, callback)

        val params = Bundle().apply {
            putString("scope", "iot.client")
            putStringArray("additional", arrayOf(
                    "api_server_url",
                    "auth_server_url",
                    "login_id",
                    "user_id"
            ))
        }
        // The update uses the requestToken returned just above, so the token request has to come
        // first.
        serviceInterface?.updateSettings(0, requestToken, params)
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
        if (requestToken != null) serviceInterface?.checkSession(requestToken)
        serviceInterface = null
    }
}
