package com.bratelor.smartclient.restclient.internal.auth.activity;

import helper.ActivityHelper;

public final class DismissLogin extends ActivityHelper {
    /**
     * DismissLogin carries no data, so a single INSTANCE covers every use.
     */
    public static final DismissLogin INSTANCE = new DismissLogin();
}
