/*
 * Seek bar unit choice: hidden, percent or temperature.
 */
package com.samsung.android.service.stplatform.ui.configuration.data

enum class SeekBarUnit {
    NOT_VISIBLE,
    PERCENT,
    TEMPERATURE
}
