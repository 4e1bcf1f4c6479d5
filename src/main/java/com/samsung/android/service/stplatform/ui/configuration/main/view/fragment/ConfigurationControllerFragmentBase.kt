package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import com.samsung.android.service.stplatform.ui.common.view.fragment.BaseFragment

/**
 * Base of the start destination of configuration_nav_graph: a data-bound fragment of the given layout.
 */
abstract class ConfigurationControllerFragmentBase(layoutId: Int) : BaseFragment(layoutId)
