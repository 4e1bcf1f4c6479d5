/*
 * A single-method callback that receives one boolean result through onResult.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission;

public interface PermissionCallback {
    void onResult(boolean z);
}
