/*
 * Provides one shared RetryLoginAction instance, a LoginPresentationState without fields.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity;


public final class RetryLoginAction extends LoginPresentationState {
    public static final RetryLoginAction INSTANCE = new RetryLoginAction();
}
