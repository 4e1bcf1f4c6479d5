/*
 * Editor-action listener that clears focus from the field when the IME "done" action arrives. It
 * always returns false, so the default action handling still runs.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature;

import android.view.KeyEvent;
import android.widget.TextView;

public final class TemperatureEditorActionListener implements TextView.OnEditorActionListener {
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is the IME "done" action
        if (actionId == 6) {
            textView.clearFocus();
        }
        return false;
    }
}
