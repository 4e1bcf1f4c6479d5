/*
 * Helpers that match a swatch's configured states against local device capability statuses and
 * work out how long remains before the swatch goes idle. toRemainingTimeToIdleMillisOrNull drives
 * the others: it takes the states list for the swatch subtype and builds a location/device key. It
 * keeps only statuses for the swatch's device and picks the first state that some status matches,
 * or that is the all-"*" state. The matching status's timestamp then sets the result.
 */
@file:JvmName("SwatchUtils")

package com.bratelor.smartclient.manager.swatch.util

import capability.toIdentifier
import com.google.gson.JsonPrimitive
import com.bratelor.smartclient.manager.status.model.LocalDeviceCapabilityIdentifier
import com.bratelor.smartclient.manager.status.model.LocalDeviceCapabilityStatus
import com.bratelor.smartclient.restclient.internal.swatch.response.MainSwatchInternal
import app.scope.DeviceScopedIds

fun MainSwatchInternal.toCapabilityKey(): DeviceScopedIds {
    return DeviceScopedIds(locationId, deviceId)
}

/**
 * True only when all four fields are exactly "*"; any single "*" field alone does not count.
 */
fun MainSwatchInternal.State.isWildcardState(): Boolean {
    return componentId == "*" &&
            capabilityId == "*" &&
            attributeName == "*" &&
            value == "*"
}

fun LocalDeviceCapabilityStatus.matchesState(
    key: DeviceScopedIds,
    state: MainSwatchInternal.State,
): Boolean {
    val matchesStateIdentifier = toIdentifier() == state.toStateIdentifier(key)
    // A Gson JsonPrimitive is unwrapped with asString, so a string primitive compares without its
    // JSON quotes; a null value gives null, which only a "*" state value matches.
    val stateValue = value.let { if (it is JsonPrimitive) it.asString else it?.toString() }
    val matchesStateValue = stateValue == state.value || state.value == "*"

    return matchesStateIdentifier && matchesStateValue
}

fun MainSwatchInternal.Action.toActionIdentifier(key: DeviceScopedIds) =
    LocalDeviceCapabilityIdentifier(key.locationId, key.deviceId, componentId, capabilityId, attributeName)

fun MainSwatchInternal.State.toStateIdentifier(key: DeviceScopedIds) =
    LocalDeviceCapabilityIdentifier(key.locationId, key.deviceId, componentId, capabilityId, attributeName)

fun MainSwatchInternal.toRemainingTimeToIdleMillisOrNull(
    statuses: List<LocalDeviceCapabilityStatus>,
): Long? {
    val currentTimeMillisProvider: () -> Long = { System.currentTimeMillis() }
    val swatch = this
    // Any subtype other than these three gets an empty list, so no state is found and the result
    // is null.
    val states = when (swatch) {
        is MainSwatchInternal.Basic -> swatch.states
        is MainSwatchInternal.Camera -> swatch.states
        is MainSwatchInternal.Complex -> swatch.states
        else -> emptyList()
    }

    val idleState = swatch.idleState ?: return null
    val key = swatch.toCapabilityKey()

    // The second find runs matchesState again on the chosen state, so a state chosen only for
    // being the wildcard yields null unless some status also matches it. Example: idleTimeMillis
    // 60000 and a status stamped 20000 ms ago gives 40000. The result goes negative once the
    // elapsed time passes the idle time. A null timestamp gives null.
    return statuses
        .filter { it.deviceId == swatch.deviceId }
        .let { swatchStates ->
            states
                .find { state ->
                    swatchStates.any { it.matchesState(key, state) } || state.isWildcardState()
                }
                ?.let { state -> swatchStates.find { it.matchesState(key, state) } }
        }
        ?.let { status ->
            status.timestampMillis?.let { timestampMillis ->
                idleState.idleTimeMillis - (currentTimeMillisProvider() - timestampMillis)
            }
        }
}
