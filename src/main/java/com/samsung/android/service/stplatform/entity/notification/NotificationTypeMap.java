/*
 * Builds, once at class load, an int table indexed by NotificationType ordinal, mapping
 * INCOMING_CALL, OUTGOING_CALL, END_CALL and MESSAGE to 1 through 4.
 */
package com.samsung.android.service.stplatform.entity.notification;

// Ordinal lookup table for switches over NotificationType.
public abstract class NotificationTypeMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$notification$NotificationType;

    static {
        // Unlisted constants keep 0, and each try lets a constant missing at run time be skipped,
        // its slot left 0, instead of failing class initialization.
        int[] table = new int[NotificationType.values().length];
        try {
            table[NotificationType.INCOMING_CALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[NotificationType.OUTGOING_CALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[NotificationType.END_CALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[NotificationType.MESSAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$notification$NotificationType = table;
    }
}
