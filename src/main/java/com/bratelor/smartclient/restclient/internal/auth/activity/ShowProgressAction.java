/*
 * Provides one shared ShowProgressAction instance, a field-less LoginPresentationState subtype.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity;


public final class ShowProgressAction extends LoginPresentationState {
    public static final ShowProgressAction INSTANCE = new ShowProgressAction();
}
