/*
 * A stateless view model exposed as one shared instance through INSTANCE.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel;

public final class ColorTemperatureViewModel extends BaseViewModel {
    public static final ColorTemperatureViewModel INSTANCE = new ColorTemperatureViewModel();
}
