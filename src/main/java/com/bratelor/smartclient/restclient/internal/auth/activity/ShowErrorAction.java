/*
 * Provides one shared ShowErrorAction instance, a LoginPresentationState without fields.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity;


public final class ShowErrorAction extends LoginPresentationState {
    public static final ShowErrorAction INSTANCE = new ShowErrorAction();
}
