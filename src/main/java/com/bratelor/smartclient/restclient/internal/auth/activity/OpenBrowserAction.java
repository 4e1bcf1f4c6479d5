/*
 * Provides one shared OpenBrowserAction instance, a field-less LoginPresentationState subtype.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity;


public final class OpenBrowserAction extends LoginPresentationState {
    public static final OpenBrowserAction INSTANCE = new OpenBrowserAction();
}
