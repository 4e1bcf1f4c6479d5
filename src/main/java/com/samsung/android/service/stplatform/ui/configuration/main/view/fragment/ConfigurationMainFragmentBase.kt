package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import com.samsung.android.service.stplatform.ui.configuration.ConfigurationBaseFragment

/**
 * Base of the main configuration screen: a preference screen that waits for the privacy-policy agreement.
 */
abstract class ConfigurationMainFragmentBase : ConfigurationBaseFragment()
