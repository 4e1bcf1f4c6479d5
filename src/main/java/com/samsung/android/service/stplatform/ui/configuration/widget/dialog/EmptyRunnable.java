package com.samsung.android.service.stplatform.ui.configuration.widget.dialog;

/**
 * Runnable whose run method does nothing at all.
 */
public final class EmptyRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
