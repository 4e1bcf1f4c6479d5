/*
 * Provides one shared ShowCustomTab instance, a field-less LoginPresentationState subtype.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity;


public final class ShowCustomTab extends LoginPresentationState {
    public static final ShowCustomTab INSTANCE = new ShowCustomTab();
}
