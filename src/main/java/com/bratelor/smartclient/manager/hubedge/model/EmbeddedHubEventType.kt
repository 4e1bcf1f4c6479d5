/*
 * Maps the int under a Bundle's "type" key to STARTED (0) or STOPPED (1) and its EmbeddedHubState;
 * for any other value, first throws.
 */
package com.bratelor.smartclient.manager.hubedge.model

import android.os.Bundle

enum class EmbeddedHubEventType(val intValue: Int) {
	STARTED(0),
	STOPPED(1);
	
	val hubState: EmbeddedHubState
		get() =
			when (this) {
				STARTED -> EmbeddedHubState.STARTED
				STOPPED -> EmbeddedHubState.STOPPED
			}
	
	companion object {
		fun fromBundle(bundle: Bundle): EmbeddedHubEventType =
			values().first { bundle.getInt("type") == it.intValue }
	}
}
