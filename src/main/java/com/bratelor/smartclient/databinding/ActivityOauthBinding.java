/*
 * Inflates the sign-in layout and keeps direct references to its root frame, web view and progress
 * spinner, so the screen reaches them without looking them up again; inflate() is the only way to
 * build one, because the constructor is private.
 */
package com.bratelor.smartclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.samsung.android.service.stplatform.R;

/**
 * The view binding of the sign-in screen's layout (activity_oauth): the page's web view and the
 * spinner shown while the sign-in finishes.
 */
public final class ActivityOauthBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final WebView webView;
    public final ProgressBar progressSpinner;

    private ActivityOauthBinding(FrameLayout rootView, WebView webView, ProgressBar progressSpinner) {
        this.rootView = rootView;
        this.webView = webView;
        this.progressSpinner = progressSpinner;
    }

    public static ActivityOauthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that root is the layout's own root rather than the
        // parent; when attachToParent is true it is added afterwards, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_oauth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityOauthBinding((FrameLayout) root, root.findViewById(R.id.webView), root.findViewById(R.id.progressSpinner));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
