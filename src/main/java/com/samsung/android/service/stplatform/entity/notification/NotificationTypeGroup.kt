/*
 * Coarse groups that NotificationType.getTypeGroup maps each notification kind onto.
 */
package com.samsung.android.service.stplatform.entity.notification

enum class NotificationTypeGroup constructor() {
    NONE,
    CALL,
    MESSAGE,
    ANY,
}
