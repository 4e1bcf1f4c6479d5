package com.bratelor.smartclient.restclient.coroutines.util

import com.bratelor.smartclient.manager.foreground.SuspendingAppForegroundManager
import com.bratelor.smartclient.manager.network.SuspendingNetworkChangeManager
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

// Suspends until the network is reported as available.
suspend fun SuspendingNetworkChangeManager.awaitNetwork() {
    // Returns at the first true emission. If the flow completes without one, first throws
    // NoSuchElementException.
    networkAvailability.first { it }
}

// Suspends until the network is available and the app is in the foreground at the same time.
suspend fun SuspendingNetworkChangeManager.awaitNetworkAndForeground(
    manager: SuspendingAppForegroundManager,
) {
    // combine waits until both flows have emitted once, then rechecks the pair on every change of
    // either. If either flow completes first, first throws NoSuchElementException.
    networkAvailability
        .combine(manager.appForegroundState) { isAvailable, appForegroundState ->
            isAvailable to appForegroundState
        }
        .first { (isAvailable, appForegroundState) ->
            isAvailable && appForegroundState == SuspendingAppForegroundManager.AppForegroundState.FOREGROUNDED
        }
}
