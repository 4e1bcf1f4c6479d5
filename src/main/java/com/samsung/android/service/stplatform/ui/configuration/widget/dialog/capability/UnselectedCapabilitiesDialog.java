/*
 * Dialog that shows the text of a given string resource as its message, with one OK button bound
 * to UnselectedCapabilitiesNoOp.INSTANCE.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability;

import androidx.fragment.app.FragmentActivity;

import com.samsung.android.service.stplatform.ui.common.view.dialog.BaseDialog;

public final class UnselectedCapabilitiesDialog extends BaseDialog {
    public UnselectedCapabilitiesDialog(FragmentActivity activity, int messageResId) {
        super(activity);
        setMessage(activity.getString(messageResId));
        addPositiveButton(android.R.string.ok, UnselectedCapabilitiesNoOp.INSTANCE);
    }

    @Override
    public final Object createContent() {
        // The content returned is a fresh, empty Object.
        return new Object();
    }

}
