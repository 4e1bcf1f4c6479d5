package com.bratelor.smartclient.manager.hubedge.model

import android.os.Bundle

/**
 * Maps the int under a Bundle's "type" key to an error type and its EmbeddedHubState.
 */
enum class EmbeddedHubErrorType(val intValue: Int) {
	ONBOARDING_FAILURE(0),
	START_FAILURE(1),
	STOP_FAILURE(2),
	FACTORY_RESET_FAILURE(3);
	
	val hubState: EmbeddedHubState
		get() =
			when (this) {
				ONBOARDING_FAILURE -> EmbeddedHubState.ONBOARDING_FAILURE
				START_FAILURE -> EmbeddedHubState.START_FAILURE
				STOP_FAILURE -> EmbeddedHubState.STOP_FAILURE
				FACTORY_RESET_FAILURE -> EmbeddedHubState.FACTORY_RESET_FAILURE
			}
	
	companion object {
		/**
		 * first throws NoSuchElementException when nothing matches, for example type 4; a missing
		 * key reads as 0, which gives ONBOARDING_FAILURE.
		 */
		fun fromBundle(bundle: Bundle): EmbeddedHubErrorType =
			values().first { bundle.getInt("type") == it.intValue }
	}
}
