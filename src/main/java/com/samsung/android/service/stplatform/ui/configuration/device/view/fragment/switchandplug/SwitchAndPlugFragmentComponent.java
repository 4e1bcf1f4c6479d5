/*
 * Declares the empty interface that SwitchAndPlugFragmentBase.inject() casts generatedComponent()
 * to.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.switchandplug;

public interface SwitchAndPlugFragmentComponent {
}
