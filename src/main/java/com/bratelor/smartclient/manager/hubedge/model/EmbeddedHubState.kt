package com.bratelor.smartclient.manager.hubedge.model

/**
 * The embedded hub's state as its service's callbacks report it (EmbeddedHubEventType and
 * EmbeddedHubErrorType map onto it); UNKNOWN until the first callback.
 */
enum class EmbeddedHubState {
    UNKNOWN,
    STARTED,
    STOPPED,
    ONBOARDING_FAILURE,
    START_FAILURE,
    STOP_FAILURE,
    FACTORY_RESET_FAILURE,
}
