/*
 * Declares the empty interface that TelevisionAndProjectorFragmentBase.inject() casts
 * generatedComponent() to.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.televisionandprojector;

public interface TelevisionAndProjectorFragmentComponent {
}
