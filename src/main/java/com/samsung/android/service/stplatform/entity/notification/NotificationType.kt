/*
 * Lists notification kinds and maps each to its group, folding the three call kinds into one CALL
 * group.
 */
package com.samsung.android.service.stplatform.entity.notification

import androidx.annotation.Keep

enum class NotificationType constructor() {
    NONE,
    INCOMING_CALL,
    OUTGOING_CALL,
    END_CALL,
    MESSAGE;
    @Keep
    companion object {
        /**
         * NONE falls to the else branch and yields NotificationTypeGroup.NONE; no type maps to
         * ANY.
         */
        fun getTypeGroup(notificationType: NotificationType): NotificationTypeGroup {
            return when(notificationType) {
                INCOMING_CALL -> NotificationTypeGroup.CALL
                OUTGOING_CALL -> NotificationTypeGroup.CALL
                END_CALL -> NotificationTypeGroup.CALL
                MESSAGE -> NotificationTypeGroup.MESSAGE
                else -> NotificationTypeGroup.NONE
            }
        }
    }
}
