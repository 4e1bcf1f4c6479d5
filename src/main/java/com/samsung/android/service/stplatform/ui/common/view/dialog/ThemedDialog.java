/*
 * A platform Dialog whose only addition is a constructor that passes a theme resource through.
 */
package com.samsung.android.service.stplatform.ui.common.view.dialog;

import android.app.Dialog;
import android.content.Context;

public final class ThemedDialog extends Dialog {
    public ThemedDialog(Context context, int theme) {
        super(context, theme);
    }
}
