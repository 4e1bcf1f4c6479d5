package com.bratelor.smartclient.restclient.internal.auth.activity;

import emoji.AuthUtils;

public final class RetryLoginAction extends AuthUtils {
    /**
     * RetryLoginAction declares no fields, so every retry can use INSTANCE.
     */
    public static final RetryLoginAction INSTANCE = new RetryLoginAction();
}
