/*
 * Keeps a list of CacheClearable instances and clears all of them when the locale flow emits or
 * when the logged-in state store emits Uninitialized. initialize() must be called for this
 * listening to start. Both collectors run in a scope built on the DispatcherManager dispatcher,
 * and clearCaches() can also be called directly.
 */
package com.bratelor.smartclient.common.cache

import com.bratelor.smartclient.restclient.manager.RestClientManagerContract
import smartclient.config.RestClientState
import dispatcher.DispatcherManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.LoggingUtils

public class CacheManager(
  private val restClientState: RestClientState,
  private val localeManager: RestClientManagerContract,
  dispatcherManager: DispatcherManager,
  initialCaches: List<CacheClearable>
) {

  /**
   * Copy-on-write, so clearCaches iterates over a snapshot taken when its loop starts.
   */
  private val caches = CopyOnWriteArrayList(initialCaches)
  private val scope = CoroutineScope(dispatcherManager.dispatcher)

  /**
   * Starts clearing the caches on logged-in state and locale changes.
   */
  public fun initialize() {
    restClientState.loggedInStateStore
      .onEach { state ->
        LoggingUtils.logger.debug("Logged in state is $state.")
        if (state is Uninitialized) {
          clearCaches()
        }
      }
      .launchIn(scope)

    localeManager.localeFlow
      .onEach { locale ->
        LoggingUtils.logger.debug("Locale is $locale.")
        clearCaches()
      }
      .launchIn(scope)
  }

  public fun clearCaches() {
    LoggingUtils.logger.info("Cache is being cleared.")
    caches.forEach { cache ->
      cache.clearCache()
    }
  }
}
