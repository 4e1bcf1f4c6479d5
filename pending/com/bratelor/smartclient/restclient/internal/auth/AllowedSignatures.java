/*
 * Holds a shared instance and two static processor fields, each built from its own new c_2 object.
 */
package com.bratelor.smartclient.restclient.internal.auth;

public final class AllowedSignatures {

    public static final AllowedSignatures instance = new AllowedSignatures();

    public static final io.reactivex.processors.d_2 stateProcessor = new io.reactivex.processors.c_2().k();
    public static final io.reactivex.processors.d_2 eventProcessor = new io.reactivex.processors.c_2().k();
    public AllowedSignatures() {

    }
}
