/*
 * Fetches the last used location; the Continuation parameter and Object return follow the Kotlin
 * coroutine calling convention.
 */
package com.bratelor.smartclient.restclient.operation.settings;

import kotlin.coroutines.Continuation;

public interface LastUsedLocationOperations {

    Object getLastUsedLocation(Continuation continuation);
}
