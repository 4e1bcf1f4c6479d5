/*
 * Declares an empty interface; onCreate casts the service component to it.
 */
package com.samsung.android.service.stplatform.external.connector.hub;

public interface ConnectorServiceEntryPoint {}
