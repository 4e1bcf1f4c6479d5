/*
 * Declares one suspend-style lookup of sources for a SourcesRequest, whose result is either
 * returned directly or delivered through the Continuation.
 */
package com.bratelor.smartclient.restclient.operation.avplatform.source;

import com.bratelor.smartclient.restclient.model.avplatform.source.request.SourcesRequest;
import kotlin.coroutines.Continuation;

public interface AvSourceQuery {
    Object getSources(final SourcesRequest sourcesRequest, final Continuation $completion);
}
