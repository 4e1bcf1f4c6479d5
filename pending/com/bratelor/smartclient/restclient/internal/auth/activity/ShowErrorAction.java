package com.bratelor.smartclient.restclient.internal.auth.activity;

import emoji.AuthUtils;

public final class ShowErrorAction extends AuthUtils {
    /**
     * ShowErrorAction declares no fields of its own, so callers share INSTANCE.
     */
    public static final ShowErrorAction INSTANCE = new ShowErrorAction();
}
