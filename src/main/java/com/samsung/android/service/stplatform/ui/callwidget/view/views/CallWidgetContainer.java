/*
 * A LinearLayout subclass that adds nothing beyond its context-only constructor.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view.views;

import android.content.Context;
import android.widget.LinearLayout;

public final class CallWidgetContainer extends LinearLayout {
    public CallWidgetContainer(Context context) {
        super(context);
    }
}
