/*
 * Binder stub that receives hub callbacks over IPC: onTransact checks the interface token,
 * unparcels a Bundle for each event or error transaction, and pushes the mapped hub state into the
 * controller's stateProcessor. Interface queries are answered with the descriptor, and other codes
 * go to Binder.
 */
package com.bratelor.smartclient.manager.hubedge.embedded

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import com.bratelor.smartclient.manager.hubedge.model.EmbeddedHubErrorType
import com.bratelor.smartclient.manager.hubedge.model.EmbeddedHubEventType

class EmbeddedHubCallbackStub(private val controller: EmbeddedHubControllerImpl) : Binder(), IInterface {
	
	init {
		// attachInterface registers this object under DESCRIPTOR, so an in-process
		// queryLocalInterface lookup returns it directly.
		attachInterface(this, DESCRIPTOR)
	}
	
	override fun asBinder(): IBinder = this
	
	@Throws(RemoteException::class)
	override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
		// Only user call codes carry the interface token, so system codes such as
		// INTERFACE_TRANSACTION skip enforceInterface.
		if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
			data.enforceInterface(DESCRIPTOR)
		}
		when (code) {
			IBinder.INTERFACE_TRANSACTION -> {
				reply!!.writeString(DESCRIPTOR)
				return true
			}
			TRANSACTION_EVENT_OCCURRED -> {
				// A nonzero int flag comes before a parceled Bundle; a flag of 0 means no Bundle
				// was written.
				val eventData = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null
				onEventOccurred(eventData!!)
				reply!!.writeNoException()
				return true
			}
			TRANSACTION_ERROR_OCCURRED -> {
				val errorData = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null
				onErrorOccurred(errorData!!)
				reply!!.writeNoException()
				return true
			}
			else -> return super.onTransact(code, data, reply, flags)
		}
	}
	
	fun onEventOccurred(eventData: Bundle) {
		controller.stateProcessor.onNext(EmbeddedHubEventType.fromBundle(eventData).hubState)
	}
	
	fun onErrorOccurred(errorData: Bundle) {
		controller.stateProcessor.onNext(EmbeddedHubErrorType.fromBundle(errorData).hubState)
	}
	
	companion object {
		private const val DESCRIPTOR = "com.samsung.android.smartthingshub.IHubcoreServiceCallback"
		private const val TRANSACTION_EVENT_OCCURRED = IBinder.FIRST_CALL_TRANSACTION
		private const val TRANSACTION_ERROR_OCCURRED = IBinder.FIRST_CALL_TRANSACTION + 1
	}
}
