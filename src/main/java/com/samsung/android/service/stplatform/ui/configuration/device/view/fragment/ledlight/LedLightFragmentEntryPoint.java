/*
 * Empty interface that the LED light detail base casts its generated component to.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.ledlight;

public interface LedLightFragmentEntryPoint {
}
