/*
 * Converts a MainSwatchInternal of any variant into the LocalDeviceCapabilityIdentifier list it
 * depends on, and computes how long remains before its idle state ends. Each identifier joins the
 * swatch's own locationId and deviceId with a capability, component and attribute taken from a
 * state, action, camera capability, overlay or cloud capability. The per-variant state and action
 * maps pair each entry with its identifier, and only the map values are used. The idle computation
 * picks a state using the device's statuses, then finds the status matching that state and uses
 * its last update time.
 */
package com.bratelor.smartclient.manager.swatch.util

import capabilitystatus.toCapabilityIdentifier
import com.bratelor.smartclient.manager.status.model.LocalDeviceCapabilityIdentifier
import com.bratelor.smartclient.manager.status.model.LocalDeviceCapabilityStatus
import com.bratelor.smartclient.restclient.internal.swatch.response.MainSwatchInternal
import companionapp.CompanionAppDetailDataHolder
import jsonutil.toValueString
import org.joda.time.DateTimeUtils

private fun MainSwatchInternal.Basic.basicActionMap():
    Map<MainSwatchInternal.Action, LocalDeviceCapabilityIdentifier> =

    actions.associateWith { it.toActionIdentifier(toDeviceIdentity()) }

private fun MainSwatchInternal.Camera.cameraActionMap():
    Map<MainSwatchInternal.Action, LocalDeviceCapabilityIdentifier> =

    actions.associateWith { it.toActionIdentifier(toDeviceIdentity()) }

/**
 * Top-level actions come first, then each group's actions in group order; equal actions collapse
 * into one map key.
 */
private fun MainSwatchInternal.Complex.complexActionMap():
    Map<MainSwatchInternal.Action, LocalDeviceCapabilityIdentifier> =

    buildList {
        addAll(actions)
        groups.forEach { group ->
            addAll(group.actions)
        }
    }.associateWith { it.toActionIdentifier(toDeviceIdentity()) }

/**
 * Rebuilt for every element mapped, pairing the swatch's locationId and deviceId.
 */
private fun MainSwatchInternal.toDeviceIdentity() =
    CompanionAppDetailDataHolder(locationId, deviceId)

/**
 * Only Basic drops all-wildcard states, so its identifier list never holds the all-"*" identifier;
 * Camera and Complex keep it.
 */
private fun MainSwatchInternal.Basic.basicStateMap():
    Map<MainSwatchInternal.State, LocalDeviceCapabilityIdentifier> =

    states.filterNot { it.isWildcard() }.associateWith { it.toStateIdentifier(toDeviceIdentity()) }

private fun MainSwatchInternal.Camera.cameraStateMap():
    Map<MainSwatchInternal.State, LocalDeviceCapabilityIdentifier> =

    states.associateWith { it.toStateIdentifier(toDeviceIdentity()) }

private fun MainSwatchInternal.Complex.complexStateMap():
    Map<MainSwatchInternal.State, LocalDeviceCapabilityIdentifier> =

    buildList {
        addAll(states)
        groups.forEach { group ->
            addAll(group.states)
        }
    }.associateWith { it.toStateIdentifier(toDeviceIdentity()) }

/**
 * All four fields must be exactly "*"; a state whose value alone is "*" is not a wildcard here,
 * though matchesStatus still accepts any status value for it.
 */
private fun MainSwatchInternal.State.isWildcard(): Boolean =
    capabilityId == "*" && componentId == "*" && attributeName == "*" && value == "*"

/**
 * The status identifier must equal the state's identifier built from deviceIdentity, and the value
 * must match as a string or the state value must be "*".
 */
private fun LocalDeviceCapabilityStatus.matchesStatus(
    deviceIdentity: CompanionAppDetailDataHolder,
    state: MainSwatchInternal.State,
): Boolean =
    this.toCapabilityIdentifier() == state.toStateIdentifier(deviceIdentity) &&
        (value?.toValueString() == state.value || state.value == "*")

// First state that one of the statuses matches, or that is a wildcard state.
private fun List<MainSwatchInternal.State>.findMatchingState(
    deviceIdentity: CompanionAppDetailDataHolder,
    statuses: List<LocalDeviceCapabilityStatus>,
): MainSwatchInternal.State? = firstOrNull { state ->
    statuses.any {
        // States are tried in list order, so a wildcard state listed before a specific match wins
        // even when a status matches the later state.
        it.matchesStatus(
            deviceIdentity = deviceIdentity,
            state = state,
        )
    } ||
        state.isWildcard()
}

/**
 * Built from the same three fields as a state identifier, so an action and a state on one
 * attribute give equal identifiers that distinct() later merges.
 */
private fun MainSwatchInternal.Action.toActionIdentifier(
    deviceIdentity: CompanionAppDetailDataHolder,
): LocalDeviceCapabilityIdentifier =
    LocalDeviceCapabilityIdentifier(
        deviceIdentity.locationId,
        deviceIdentity.deviceId,
        capabilityId,
        componentId,
        attributeName,
    )

private fun MainSwatchInternal.State.toStateIdentifier(
    deviceIdentity: CompanionAppDetailDataHolder,
): LocalDeviceCapabilityIdentifier =
    LocalDeviceCapabilityIdentifier(
        deviceIdentity.locationId,
        deviceIdentity.deviceId,
        capabilityId,
        componentId,
        attributeName,
    )

/**
 * Basic and Complex list state identifiers before action identifiers; Cloud maps its capabilities
 * without distinct(), so duplicates there remain.
 */
internal fun MainSwatchInternal.toCapabilityIdentifiers(): List<LocalDeviceCapabilityIdentifier> =
    when (this) {
        is MainSwatchInternal.Basic -> (basicStateMap().values + basicActionMap().values).distinct()
        is MainSwatchInternal.Camera ->
            buildList {
                addAll(cameraStateMap().values)
                addAll(cameraActionMap().values)
                // The camera capability itself is always added, even with no states, actions or
                // overlays.
                add(
                    LocalDeviceCapabilityIdentifier(
                        locationId,
                        deviceId,
                        cameraCapability.capabilityId,
                        cameraCapability.componentId,
                        cameraCapability.attributeName,
                    ),
                )
                addAll(
                    overlays.map {
                        LocalDeviceCapabilityIdentifier(
                            locationId,
                            deviceId,
                            it.capabilityId,
                            it.componentId,
                            it.attributeName,
                        )
                    },
                )
            }.distinct()
        is MainSwatchInternal.Cloud ->
            capabilities.map {
                LocalDeviceCapabilityIdentifier(
                    locationId,
                    deviceId,
                    it.capabilityId,
                    it.componentId,
                    it.attributeName,
                )
            }
        is MainSwatchInternal.Complex -> (complexStateMap().values + complexActionMap().values).distinct()
        // Unknown carries no capabilities, so it contributes nothing to the flattened list.
        MainSwatchInternal.Unknown -> emptyList()
    }

/**
 * Results are concatenated per swatch with no deduplication across swatches.
 */
internal fun List<MainSwatchInternal>.flattenCapabilityIdentifiers(): List<LocalDeviceCapabilityIdentifier> =
    flatMap { it.toCapabilityIdentifiers() }

/**
 * Calculates the remaining time until idle in milliseconds based on the provided main swatch, device statuses, and a
 * current time provider. Returns null if the idle state cannot be determined.
 */
internal fun MainSwatchInternal.toRemainingTimeToIdleMillisOrNull(
    statuses: List<LocalDeviceCapabilityStatus>,
    currentTimeMillisProvider: () -> Long = DateTimeUtils::currentTimeMillis,
): Long? =
    when (val swatch = this) {
        is MainSwatchInternal.Basic -> swatch.states
        is MainSwatchInternal.Camera -> swatch.states
        is MainSwatchInternal.Complex -> swatch.states
        else -> emptyList()
    }.let { states ->
        idleState?.remainingIdleMillis(
            deviceIdentity = toDeviceIdentity(),
            states = states,
            statuses = statuses
                .filter { it.deviceId == deviceId },
            currentTimeMillisProvider = currentTimeMillisProvider,
        )
    }

/**
 * Returns null when no state is chosen, when no status matches the chosen state, or when that
 * status has no last update time. A state chosen only as a wildcard still needs a status whose
 * identifier equals it.
 */
private fun MainSwatchInternal.IdleState.remainingIdleMillis(
    deviceIdentity: CompanionAppDetailDataHolder,
    states: List<MainSwatchInternal.State>,
    statuses: List<LocalDeviceCapabilityStatus>,
    currentTimeMillisProvider: () -> Long,
): Long? =
    states
        .findMatchingState(deviceIdentity, statuses)
        ?.let { state ->
            statuses.find {
                // The first matching status in list order supplies the timestamp.
                it.matchesStatus(
                    deviceIdentity = deviceIdentity,
                    state = state,
                )
            }
        }
        ?.lastUpdatedMillis
        ?.let { lastUpdatedMillis ->
            val elapsedMillis = (currentTimeMillisProvider() - lastUpdatedMillis)
            // With durationMillis 60000, now 1000000 and lastUpdatedMillis 970000, elapsed is
            // 30000 and 30000 is returned; once elapsed exceeds the duration the result is
            // negative.
            durationMillis - elapsedMillis
        }
