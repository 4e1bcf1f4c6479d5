package com.samsung.android.service.stplatform.ui.common.viewmodel;

/**
 * INSTANCE is the shared "not loaded yet" state; a switch's state carries whether it is checked and enabled.
 */
public final class SwitchLevelViewModel extends BaseViewModel {
    public static final SwitchLevelViewModel INSTANCE = new SwitchLevelViewModel();

    private final boolean isChecked;
    private final boolean isEnabled;

    public SwitchLevelViewModel() {
        this(false, false);
    }

    public SwitchLevelViewModel(boolean isChecked, boolean isEnabled) {
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
