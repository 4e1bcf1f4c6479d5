/*
 * Declares suspend-style calls to create, read, update, delete and list sources, each either
 * returning its result or delivering it later through the Continuation argument.
 */
package com.bratelor.smartclient.restclient.operation.avplatform.source;

import com.bratelor.smartclient.restclient.model.avplatform.source.SourceRegistrationForm;
import com.bratelor.smartclient.restclient.model.avplatform.source.UpdateSourceRequest;
import com.bratelor.smartclient.restclient.model.avplatform.source.request.SourcesRequest;
import kotlin.coroutines.Continuation;

public interface AvSourceRepository {
    Object createSource(final SourceRegistrationForm newSource, final Continuation $completion);

    Object deleteSource(final String sourceId, final Continuation $completion);

    Object getSourceById(final String sourceId, final Continuation $completion);

    /**
     * The only call that needs a certificate fingerprint alongside the source id.
     */
    Object getSourceCert(final String sourceId, final String certFingerprint,
        final Continuation $completion);

    /**
     * Has the same signature as AvSourceQuery.getSources, so a single class could implement both
     * interfaces with one method.
     */
    Object getSources(final SourcesRequest sourcesRequest, final Continuation $completion);

    Object updateSource(final UpdateSourceRequest updateSourceRequest,
        final Continuation $completion);
}
