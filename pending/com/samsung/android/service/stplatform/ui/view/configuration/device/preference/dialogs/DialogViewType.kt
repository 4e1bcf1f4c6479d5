/*
 * Enumerates ten dialog view kinds as plain constants, with no data or behaviour attached.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.preference.dialogs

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
    MinutesPicker
}
