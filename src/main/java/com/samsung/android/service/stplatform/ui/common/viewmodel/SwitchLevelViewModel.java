package com.samsung.android.service.stplatform.ui.common.viewmodel;

/**
 * Single shared instance; the class declares no state of its own.
 */
public final class SwitchLevelViewModel extends BaseViewModel {
    public static final SwitchLevelViewModel INSTANCE = new SwitchLevelViewModel();
}
