/*
 * Picks a toast string resource id from a request type and a flags value. toastMessage returns a
 * fixed message for type 1 and the empty resource for any type other than 0, 1 and 3. For types 0
 * and 3 it looks the flags value up in ceNotificationToastMessages, and falls back to the empty
 * resource when there is no entry.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission;

import java.util.LinkedHashMap;
import java.util.Map;

import app.resources6.StringResourceIds2;

import kotlin.Pair;
import kotlin.collections.MapsKt;

// Request type -> (missing permission flags -> toast message)
public abstract class PermissionToastMessages {
    public static final LinkedHashMap permissionToastMessages = MapsKt.linkedMapOf(new Pair<>(0, MapsKt.linkedMapOf(new Pair<>(9, Integer.valueOf(StringResourceIds2.toast_message_need_phone_location_permissions)), new Pair<>(5, Integer.valueOf(StringResourceIds2.toast_message_need_bt_scan_phone_permissions)), new Pair<>(12, Integer.valueOf(StringResourceIds2.toast_message_need_bt_scan_location_permissions)), new Pair<>(13, Integer.valueOf(StringResourceIds2.toast_message_need_bt_scan_phone_location_permissions)))), new Pair<>(3, MapsKt.linkedMapOf(new Pair<>(9, Integer.valueOf(StringResourceIds2.toast_message_need_location_phone_permissions_for_ce_notification)), new Pair<>(10, Integer.valueOf(StringResourceIds2.toast_message_need_location_sms_permissions_for_ce_notification)), new Pair<>(3, Integer.valueOf(StringResourceIds2.toast_message_need_phone_sms_permissions_for_ce_notification)), new Pair<>(11, Integer.valueOf(StringResourceIds2.toast_message_need_location_phone_sms_permissions_for_ce_notification)))));
    public static final LinkedHashMap ceNotificationToastMessages = MapsKt.linkedMapOf(new Pair<>(0, MapsKt.linkedMapOf(new Pair<>(1, Integer.valueOf(StringResourceIds2.toast_message_need_phone_permission)), new Pair<>(4, Integer.valueOf(StringResourceIds2.toast_message_need_bt_scan_permission)), new Pair<>(8, Integer.valueOf(StringResourceIds2.toast_message_need_location_permission)))), new Pair<>(3, MapsKt.linkedMapOf(new Pair<>(1, Integer.valueOf(StringResourceIds2.toast_message_need_phone_permission_for_ce_notification)), new Pair<>(2, Integer.valueOf(StringResourceIds2.toast_message_need_sms_permission_for_ce_notification)), new Pair<>(8, Integer.valueOf(StringResourceIds2.toast_message_need_location_permission_for_ce_notification)))));

    /**
     * i is the flags value used as the inner key and i2 is the request type. For example,
     * toastMessage(8, 3) returns toast_message_need_location_permission_for_ce_notification.
     * toastMessage(9, 0) returns empty because the type-0 inner map holds only 1, 4 and 8.
     * toastMessage(8, 2) returns empty without any lookup.
     */
    public static int toastMessage(int i, int i2) {
        Integer toastMessageFor;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 3) {
                    return StringResourceIds2.empty;
                }
            } else {
                return StringResourceIds2.toast_message_error_permission_not_available;
            }
        }
        // Only types 0 and 3 reach this point, and both have an inner map, so map is non-null for
        // them.
        Map map = (Map) ceNotificationToastMessages.get(Integer.valueOf(i2));

        if (map != null && (toastMessageFor = (Integer) map.get(Integer.valueOf(i))) != null) {
            return toastMessageFor.intValue();
        }
        return StringResourceIds2.empty;
    }
}
