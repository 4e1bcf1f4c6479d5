package com.samsung.android.service.stplatform.ui.callwidget.view.views;

import android.content.Context;
import android.widget.LinearLayout;

import callwidgetbinding.FloatingWidgetBinding;

/**
 * layoutBinding is null until assigned. The constructor sets nothing else.
 */
public final class CallWidgetLayout extends LinearLayout {
    public FloatingWidgetBinding layoutBinding;

    public CallWidgetLayout(Context context) {
        super(context);
    }
}
