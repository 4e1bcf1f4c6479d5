/*
 * Provides one shared DismissLogin instance, a field-less LoginPresentationState subtype.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity;


public final class DismissLogin extends LoginPresentationState {
    public static final DismissLogin INSTANCE = new DismissLogin();
}
