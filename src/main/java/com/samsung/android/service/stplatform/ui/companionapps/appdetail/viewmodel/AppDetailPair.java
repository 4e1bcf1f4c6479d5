/*
 * Pairs an app name with its package name as public mutable fields.
 */
package com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel;

public final class AppDetailPair {

    public String appName;
    public String appPackage;
}
