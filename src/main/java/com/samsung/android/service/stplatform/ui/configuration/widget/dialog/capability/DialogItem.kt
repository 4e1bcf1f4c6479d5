/*
 * Immutable list entry pairing a title with its value; it defaults to unchecked and enabled.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

data class DialogItem(
    val title: String,
    val value: String,
    val isChecked: Boolean = false,
    val isEnabled: Boolean = true,
)
