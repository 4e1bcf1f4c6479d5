package com.bratelor.smartclient.restclient.internal.auth.activity;

import helper.ActivityHelper;

public final class ShowWebView extends ActivityHelper {
    /**
     * One shared object; ShowWebView declares no fields of its own.
     */
    public static final ShowWebView INSTANCE = new ShowWebView();
}
