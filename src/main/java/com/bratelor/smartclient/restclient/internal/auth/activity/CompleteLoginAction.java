/*
 * Provides one shared CompleteLoginAction instance, a LoginPresentationState without fields.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity;


public final class CompleteLoginAction extends LoginPresentationState {
    public static final CompleteLoginAction INSTANCE = new CompleteLoginAction();
}
