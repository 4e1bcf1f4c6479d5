/*
 * Declares four calls keyed by a String: two return a StreamSubscription and two return a
 * MutationRequest.
 */
package com.bratelor.smartclient.restclient.internal.swatch;

import hf.StreamSubscription;
import app.analytics.MutationRequest;

public interface SwatchClient {
    StreamSubscription getSwatch(String str);

    StreamSubscription getSwatchSettings(String str);

    MutationRequest watchSwatch(String str);

    MutationRequest watchSwatchSettings(String str, String str2);
}
