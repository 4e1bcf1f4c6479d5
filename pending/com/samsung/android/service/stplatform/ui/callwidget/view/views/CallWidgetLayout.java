package com.samsung.android.service.stplatform.ui.callwidget.view.views;

import android.content.Context;
import android.widget.LinearLayout;

import callwidgetbinding.FloatingWidgetBinding;

/**
 * binding is null until assigned. The constructor sets nothing else.
 */
public final class CallWidgetLayout extends LinearLayout {
    public FloatingWidgetBinding binding;

    public CallWidgetLayout(Context context) {
        super(context);
    }
}
