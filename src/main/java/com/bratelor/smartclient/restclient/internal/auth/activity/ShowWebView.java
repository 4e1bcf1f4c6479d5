/*
 * Provides one shared ShowWebView instance, a LoginPresentationState without fields.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity;


public final class ShowWebView extends LoginPresentationState {
    public static final ShowWebView INSTANCE = new ShowWebView();
}
