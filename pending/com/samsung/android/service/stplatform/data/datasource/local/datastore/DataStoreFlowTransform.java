/*
 * Wraps an upstream Flow so that each collect call feeds its values through one wrapping
 * collector, picked by the integer selector and built around the downstream collector alone. The
 * DataStoreArgFlowTransform variant also takes arguments; here the wrapper gets nothing but the
 * downstream collector. The pairing between a selector number and a wrapper lives only in the
 * switch, so callers depend on those exact numbers.
 */
package com.samsung.android.service.stplatform.data.datasource.local.datastore;

import app.util2.UnitObject;

import com.samsung.android.service.stplatform.data.repository.impl.DeviceAttributeFlowMapper;
import com.samsung.android.service.stplatform.data.repository.impl.DeviceFlowMapper;
import com.samsung.android.service.stplatform.data.repository.impl.FlowEmitterImpl;
import com.samsung.android.service.stplatform.data.repository.impl.LocationFlowMapper;
import com.samsung.android.service.stplatform.data.repository.impl.RuleFlowMapper;
import com.samsung.android.service.stplatform.data.repository.impl.SceneFlowMapper;

import com.bratelor.smartclient.manager.foreground.AppForegroundMapCollector;
import com.bratelor.smartclient.manager.foreground.ForegroundFilterCollector;
import com.bratelor.smartclient.manager.foreground.SuspendingForegroundMapCollector;
import com.bratelor.smartclient.manager.idle.IdleStateMappingCollector;
import com.bratelor.smartclient.manager.network.NetworkConnectFilterCollector;
import com.bratelor.smartclient.manager.network.NetworkConnectMapCollector;
import com.bratelor.smartclient.manager.sse.coroutines.SseEventMapper;
import com.bratelor.smartclient.manager.telemetry.logs.logger.BatchSizeFilter;
import com.bratelor.smartclient.manager.telemetry.logs.logger.NonEmptyBatchFilter;
import com.bratelor.smartclient.restclient.internal.LoggedInStateFlowCollector;
import com.bratelor.smartclient.restclient.internal.sse.producer.EventTypeFilter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.z_2;

// Collects the upstream flow through the collector chosen by selector.
public final class DataStoreFlowTransform implements Flow {
  /**
   * Set once at construction, so every collect call on one instance applies the same wrapper.
   */
  public final int selector;

  /**
   * Collected once per collect call, and each call builds a fresh wrapper, so separate collections
   * never share a wrapper instance.
   */
  public final Flow upstream;

  /**
   * The selector is not range-checked here; a value outside the listed cases is only handled by
   * the default branch.
   */
  public DataStoreFlowTransform(final Flow upstream, final int selector) {
    this.selector = selector;
    this.upstream = upstream;
  }

  @Override
  public final Object collect(final FlowCollector collector, final Continuation continuation) {
    // Every branch has the same shape: wrap the downstream collector, pass the wrapper to
    // upstream.collect, then translate the result.
    switch(selector) {
      case 0: {
        // AuthDataDecryptingCollector has no import, so Java resolves it in this datastore
        // package.
        Object result = upstream.collect(new AuthDataDecryptingCollector(collector), continuation);
        // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends and is resumed
        // later; any other completed result is replaced by Unit, discarding whatever upstream
        // returned.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 1: {
        // Selectors 1 through 6 use the repository mappers imported from repository.impl: 1 device
        // attributes, 2 devices, 3 locations, 4 rules, 5 scenes and 6 FlowEmitterImpl.
        Object result = upstream.collect(new DeviceAttributeFlowMapper(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 2: {
        Object result = upstream.collect(new DeviceFlowMapper(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 3: {
        Object result = upstream.collect(new LocationFlowMapper(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 4: {
        Object result = upstream.collect(new RuleFlowMapper(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 5: {
        Object result = upstream.collect(new SceneFlowMapper(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 6: {
        Object result = upstream.collect(new FlowEmitterImpl(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 7: {
        // Selectors 7 to 9 use the foreground collectors, 10 the idle one, 11 and 12 the network
        // ones, and 13 the SSE event mapper. Renumbering any case changes which wrapper every
        // existing caller gets.
        Object result = upstream.collect(new AppForegroundMapCollector(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 8: {
        Object result = upstream.collect(new ForegroundFilterCollector(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 9: {
        Object result = upstream.collect(new SuspendingForegroundMapCollector(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 10: {
        Object result = upstream.collect(new IdleStateMappingCollector(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 11: {
        Object result = upstream.collect(new NetworkConnectFilterCollector(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 12: {
        Object result = upstream.collect(new NetworkConnectMapCollector(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 13: {
        Object result = upstream.collect(new SseEventMapper(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 14: {
        // 14 and 15 use the two telemetry batch filters, 16 uses LoggedInStateFlowCollector and 17
        // uses EventTypeFilter.
        Object result = upstream.collect(new BatchSizeFilter(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 15: {
        Object result = upstream.collect(new NonEmptyBatchFilter(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 16: {
        Object result = upstream.collect(new LoggedInStateFlowCollector(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 17: {
        Object result = upstream.collect(new EventTypeFilter(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      default: {
        // Every selector outside 0 to 17, including negative numbers, lands here, so a mistyped
        // selector does not fail; it gets the z_2 wrapper instead.
        Object result = upstream.collect(new z_2(collector), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
    }
  }
}
