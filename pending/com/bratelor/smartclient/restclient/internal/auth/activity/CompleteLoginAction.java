package com.bratelor.smartclient.restclient.internal.auth.activity;

import emoji.AuthUtils;

public final class CompleteLoginAction extends AuthUtils {
    /**
     * CompleteLoginAction carries no data, so a single INSTANCE is enough.
     */
    public static final CompleteLoginAction INSTANCE = new CompleteLoginAction();
}
