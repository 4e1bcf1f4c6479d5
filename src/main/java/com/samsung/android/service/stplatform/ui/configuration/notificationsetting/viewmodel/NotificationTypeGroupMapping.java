/*
 * Builds the array once, in the static initializer: CALL's slot holds 1, MESSAGE's slot holds 2,
 * and every other group's slot holds 0.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel;

import com.samsung.android.service.stplatform.entity.notification.NotificationTypeGroup;

// Maps NotificationTypeGroup ordinals to switch case indices.
public abstract class NotificationTypeGroupMapping {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$notification$NotificationTypeGroup;

    static {
        // Sized to the constant count so every ordinal indexes it; a store whose constant is
        // missing at run time is skipped, leaving 0.
        int[] ordinals = new int[NotificationTypeGroup.values().length];
        try {
            ordinals[NotificationTypeGroup.CALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[NotificationTypeGroup.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$notification$NotificationTypeGroup = ordinals;
    }
}
