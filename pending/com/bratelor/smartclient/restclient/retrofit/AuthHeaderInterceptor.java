/*
 * Adds authorization headers to outgoing OkHttp requests, with the behaviour chosen by the variant
 * number given at construction. Variant 0 reads hub data from the supplier on every request, and
 * any other variant reads an access token holder. The supplier must therefore return the type its
 * variant expects, since each branch casts the result.
 */
package com.bratelor.smartclient.restclient.retrofit;

import androidx.appcompat.widget.u_2;

import com.bratelor.smartclient.restclient.configuration.ConnectedHubData;

import emoji.AuthUtils;

import gb.AccessTokenHolder;

import ii.InterceptorChain;

import kotlin.text.n_2;

import mg.ActionCallback;

import okhttp3.e0_2;
import okhttp3.j0_2;
import okhttp3.x_2;

public final class AuthHeaderInterceptor implements x_2 {
    public final int variant;
    public final ActionCallback supplier;

    public AuthHeaderInterceptor(int variant, ActionCallback actionCallback) {
        this.variant = variant;
        this.supplier = actionCallback;
    }

    @Override // okhttp3.x_2
    public j0_2 a(InterceptorChain interceptorChain) {
        switch (this.variant) {
            // Variant 0 adds the connected hub's headers; any other variant adds the access token for st-av.net hosts.
            case 0: {
                // The supplier is invoked once per intercepted request, not once at construction,
                // and the cast fails if it returns anything other than ConnectedHubData.
                ConnectedHubData connectedHubData = (ConnectedHubData) this.supplier.invoke();
                String hubIdentifier = connectedHubData.getHubIdentifier();
                String hubAuthorization = AuthUtils.authorizationHeaderValue(connectedHubData.getHubAccessToken());
                u_2 hubRequestBuilder = interceptorChain.request.b();
                hubRequestBuilder.m("X-Hub-Identifier", hubIdentifier);
                hubRequestBuilder.m("Authorization", hubAuthorization);
                // The rebuilt request, carrying both hub headers, is what travels down the chain;
                // the original request is not sent.
                return interceptorChain.proceed(hubRequestBuilder.e());
            }
            default: {
                String accessToken = ((AccessTokenHolder) this.supplier.invoke()).getAccessToken();
                e0_2 request = interceptorChain.request;
                boolean isAvHost = n_2.i0(request.a.i, "st-av.net", false);
                j0_2 response;
                // Both conditions must hold: a null token skips the header even for a matching
                // host, and in either skipped case the original request object is passed on
                // unchanged.
                if (accessToken != null && isAvHost) {
                    u_2 requestBuilder = request.b();
                    requestBuilder.m("Authorization", AuthUtils.authorizationHeaderValue(accessToken));
                    response = interceptorChain.proceed(requestBuilder.e());
                } else {
                    response = interceptorChain.proceed(request);
                }
                return response;
            }
        }
    }
}
