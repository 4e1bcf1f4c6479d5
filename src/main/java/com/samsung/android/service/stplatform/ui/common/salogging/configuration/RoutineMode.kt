/*
 * Enumerates routine modes; the empty companion object gives companion extension functions a
 * receiver.
 */
package com.samsung.android.service.stplatform.ui.common.salogging.configuration

enum class RoutineMode {
    START,
    END,
    NOT_DEFINED;

    companion object
}
