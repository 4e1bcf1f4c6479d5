/*
 * Remembers endpoints, keyed by their URL without the query, that answered with HTTP 508, and
 * fails any later request to one of them before it is sent. The set is shared by every request
 * through this interceptor instance and is built as a concurrent set, so parallel calls can read
 * it and add to it. Entries are only ever added, so a rejected endpoint stays blocked for as long
 * as the instance lives.
 */
package com.bratelor.smartclient.restclient.retrofit;

import app.util.Helpers;

import com.bratelor.smartclient.common.error.SmartClientError;
import com.bratelor.smartclient.util.ModelUtils;

import ii.InterceptorChain;

import java.io.IOException;
import java.util.Set;

import okhttp3.e0_2;
import okhttp3.j0_2;
import okhttp3.x_2;

import app.analytics.SaLogHelper;

import app.logging.RegistryHolder;

public final class EndpointRejectionInterceptor implements x_2 {
    // Endpoints once answered with 508; later requests to them fail at once.
    public final Set rejectedEndpoints = ModelUtils.concurrentSetOf(new String[0]);

    @Override // okhttp3.x_2
    public j0_2 a(InterceptorChain interceptorChain) {
        try {
            e0_2 request = interceptorChain.request;
            String urlWithoutQuery = SaLogHelper.getUrlWithoutQuery(request);
            Set rejectedEndpoints = this.rejectedEndpoints;
            // The check happens before proceed, so a blocked request never reaches the network.
            if (rejectedEndpoints.contains(urlWithoutQuery)) {
                RegistryHolder.logger.log(Helpers.concatStrings("Request canceled due to 508. - ", urlWithoutQuery));
                // The IOException wraps a SmartClientError.Kill that carries the URL, so callers
                // can tell this case apart from ordinary network failures.
                throw new IOException(new SmartClientError.Kill(new IllegalStateException("This Endpoint has previously been rejected by the cloud with a 508 and therefore this repeat of the request has not been delivered. All retries for this request should be terminated immediately; all attempts to make this request for the remainder of the session will result in an IllegalStateException."),
                        urlWithoutQuery));
            }
            j0_2 response = interceptorChain.proceed(request);
            // Only the exact status 508 adds an entry; the response itself is still returned to
            // the caller.
            if (response.k == 508) {
                rejectedEndpoints.add(urlWithoutQuery);
            }
            return response;
        } catch (Throwable throwable) {
            // Everything caught, including the IOException above, is rethrown unchanged through
            // sneakyThrow rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
