/*
 * Wraps an upstream Flow so that collecting it sends every value through one of three wrapping
 * collectors, picked by selector and built from firstArg and secondArg. The downstream collector
 * goes inside the wrapper, so values travel upstream, then wrapper, then downstream. Nothing runs
 * until collect is called.
 */
package com.samsung.android.service.stplatform.data.datasource.local.datastore;

import app.util2.UnitObject;

import com.samsung.android.service.stplatform.data.datasource.remote.auth.SaTokenRequester;
import com.samsung.android.service.stplatform.data.datasource.remote.auth.TokenFlowCollector;

import com.bratelor.smartclient.restclient.coroutines.util.DistinctByCollector;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import functions.SuspendFunction;

// Collects the upstream flow through the collector chosen by selector, passing both extra arguments.
public final class DataStoreArgFlowTransform implements Flow {
  /**
   * 0 picks PreferenceValueCollector, 1 picks TokenFlowCollector, and any other value picks
   * DistinctByCollector; the selector also fixes which types the two arguments must have.
   */
  public final int selector;

  public final Flow upstream;

  public final Object firstArg;

  public final Object secondArg;

  public DataStoreArgFlowTransform(final Flow upstream, final Object firstArg,
      final Object secondArg, final int selector) {
    this.selector = selector;
    this.upstream = upstream;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public final Object collect(final FlowCollector collector,
      final Continuation continuation) {
    // Each branch casts the arguments to its collector's types, so a mismatched pair fails with
    // ClassCastException only when collect runs.
    switch(selector) {
      case 0: {
        Object result = upstream.collect(new PreferenceValueCollector(collector,
            (androidx.datastore.preferences.core.e_2) firstArg, secondArg), continuation);
        // A suspending upstream returns COROUTINE_SUSPENDED, and that value is passed back so the
        // caller suspends too; any other return means collection finished and is reported as Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      case 1: {
        Object result = upstream.collect(new TokenFlowCollector(collector, (SaTokenRequester) firstArg, (String) secondArg), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
      default: {
        Object result = upstream.collect(new DistinctByCollector(collector, (SuspendFunction) firstArg, (Set) secondArg), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitObject.INSTANCE : result;
      }
    }
  }
}
