/*
 * Holds one constant derived from a fixed header line by a helper call.
 */
package com.bratelor.smartclient.restclient.retrofit;

import kotlin.text.n_2;

public abstract class RedirectHeaders {
    public static final String REDIRECT_URL_HEADER = n_2.I0("X-RETURN-REDIRECT-URL: true", ":");
}
