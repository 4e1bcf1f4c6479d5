/*
 * Bridges the platform service binding into a flow: when the service connects, its binder is
 * turned into the service interface and sent to the waiting producer scope.
 */
package com.samsung.android.service.stplatform.data.datasource.remote.auth

import accountservice.ISAService
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.channels.ProducerScope

class SAServiceConnection(val channel: ProducerScope<ISAService>) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        ISAService.Stub.asInterface(binder)?.let(channel::trySend)
    }

    override fun onServiceDisconnected(name: ComponentName?) {}
}
