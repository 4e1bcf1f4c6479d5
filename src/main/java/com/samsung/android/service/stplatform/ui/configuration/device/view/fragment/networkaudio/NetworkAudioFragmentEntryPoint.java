/*
 * Empty interface that NetworkAudioHiltBaseFragment casts its generated component to during
 * inject().
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.networkaudio;

public interface NetworkAudioFragmentEntryPoint {
}
