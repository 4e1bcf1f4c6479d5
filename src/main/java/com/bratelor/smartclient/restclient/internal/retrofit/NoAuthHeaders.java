/*
 * Holds "No-Auth-Required", the part of "No-Auth-Required: " before its first colon.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

public abstract class NoAuthHeaders {
    public static final String noAuthHeader = kotlin.text.StringsKt.substringBefore("No-Auth-Required: ", ":", "No-Auth-Required: ");
}
