package com.bratelor.smartclient.restclient.internal.auth.activity;

import emoji.AuthUtils;

public final class OpenBrowserAction extends AuthUtils {
    /**
     * Shared instance; OpenBrowserAction declares no fields, so one object serves every caller.
     */
    public static final OpenBrowserAction INSTANCE = new OpenBrowserAction();
}
