/*
 * Holds the device view model that the summary handler reads.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.BaseDeviceViewModel

internal class PreferenceSummaryUpdater(val deviceViewModel: BaseDeviceViewModel)
