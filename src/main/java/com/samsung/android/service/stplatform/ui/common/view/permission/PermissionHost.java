/*
 * An empty marker interface; the permission states take an instance in their constructors.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission;

public interface PermissionHost {
}
