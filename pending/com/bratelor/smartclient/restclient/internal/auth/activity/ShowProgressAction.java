package com.bratelor.smartclient.restclient.internal.auth.activity;

import emoji.AuthUtils;

public final class ShowProgressAction extends AuthUtils {
    /**
     * One shared value; ShowProgressAction adds no state beyond its type.
     */
    public static final ShowProgressAction INSTANCE = new ShowProgressAction();
}
