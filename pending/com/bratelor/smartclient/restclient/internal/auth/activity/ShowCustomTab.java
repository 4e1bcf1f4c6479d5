package com.bratelor.smartclient.restclient.internal.auth.activity;

import helper.ActivityHelper;

public final class ShowCustomTab extends ActivityHelper {
    /**
     * ShowCustomTab adds no state; callers can share this single instance.
     */
    public static final ShowCustomTab INSTANCE = new ShowCustomTab();
}
