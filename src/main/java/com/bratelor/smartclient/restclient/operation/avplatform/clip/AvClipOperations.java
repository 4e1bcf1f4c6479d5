/*
 * Declares two Kotlin suspend-style calls: one fetches clips for a ClipsRequest, and one asks for
 * a clip to be recorded.
 */
package com.bratelor.smartclient.restclient.operation.avplatform.clip;

import com.bratelor.smartclient.restclient.model.avplatform.clip.ClipsRequest;
import com.bratelor.smartclient.restclient.model.avplatform.clip.request.RecordClipRequest;
import kotlin.coroutines.Continuation;

public interface AvClipOperations {
    /**
     * Either returns the value or returns the suspension marker and later delivers the result
     * through the Continuation.
     */
    Object getClips(final ClipsRequest request, final Continuation $completion);

    Object recordClip(final RecordClipRequest request, final Continuation $completion);
}
