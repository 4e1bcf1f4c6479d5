package com.bratelor.smartclient.manager.hub

import com.bratelor.smartclient.manager.scheduler.SchedulerManager
import com.bratelor.smartclient.manager.sse.SseConnectManager
import com.bratelor.smartclient.restclient.operation.hub.HubOperations
import hubclaim.HubClaimV2

/**
 * Hub claim manager that lazily creates a [HubClaimV2] from its dependencies.
 *
 * @property hubOperations REST client for hub-related API calls
 * @property sseConnectManager Manager for Server-Sent Events connections
 * @property schedulerManager Manager for scheduler operations
 */
internal class HubClaimManagerImpl(
  private val hubOperations: HubOperations,
  private val sseConnectManager: SseConnectManager,
  private val schedulerManager: SchedulerManager,
) {

  /**
   * Lazy initialization of the V2 components.
   *
   * The V2 components are initialized only when first accessed.
   */
  val v2 by lazy {
    // Built on the first read of v2 and reused afterwards; Kotlin's default lazy is synchronized,
    // so concurrent first reads still share one HubClaimV2.
    HubClaimV2(
      hubOperations = hubOperations,
      sseConnectManager = sseConnectManager,
      schedulerManager = schedulerManager
    )
  }
}
