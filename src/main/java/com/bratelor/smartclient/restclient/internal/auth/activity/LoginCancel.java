/*
 * Provides one shared LoginCancel instance, a LoginAction subtype without fields.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity;

public final class LoginCancel extends LoginAction {
    public static final LoginCancel INSTANCE = new LoginCancel();
}
