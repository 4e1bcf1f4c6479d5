/*
 * Dialog kinds returned by registry lookups; CapabilityDialog builds only five of them, and any
 * other kind shows nothing.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference.dialogs

enum class DialogViewType {
    Switch,
    ColorPicker,
    SeekBar,
    RangeSeekBar,
    EditTextView,
    NumberPicker,
    SimpleListView,
    RangeInputView,
    TimePicker,
    MinutesPicker,
}
