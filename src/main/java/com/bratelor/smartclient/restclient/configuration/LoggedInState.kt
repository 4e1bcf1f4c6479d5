package com.bratelor.smartclient.restclient.configuration

/**
 * @property LOGGED_IN SDK is fully initialized and ready for use by a fully logged in user.
 * @property LOGGED_OUT SDK is configured for use with an anonymous user.
 * @property UNKNOWN Authentication state is unknown and you must request an update.
 */
enum class LoggedInState {
    LOGGED_IN,
    LOGGED_OUT,
    /**
     * UNKNOWN is not a third login outcome; it calls for requesting fresh state.
     */
    UNKNOWN
}
