/*
 * Fixes the layout to activity_main with an app bar, installs its toolbar as the action bar with
 * an Up arrow, and mirrors titles into the binding. The rounded content width is applied after
 * creation and again after each configuration change, once the base multi-window check has run.
 */
package com.samsung.android.service.stplatform.ui.common.view.activity

import android.content.res.Configuration
import android.os.Bundle

import commonbinding.ActivityMainAppBarBinding as ActivityMainBinding

import app.resources2.LayoutRes as LayoutResourceIds

abstract class StfwBaseActivity : BaseActivity<ActivityMainBinding>() {

    final override fun getLayoutResId(): Int {
        return LayoutResourceIds.activity_main
    }

    final override fun updateTitle(title: String) {
        super.updateTitle(title)
        // binding is only set in BaseActivity.onCreate, so this must not be called before then.
        binding!!.title = title
    }
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyRoundedLayout(binding?.contentView!!)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This depends on the base onCreate having set binding, which it does even when the
        // activity is finishing.
        binding!!.appBar.setExpanded(true)
        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.apply { setDisplayHomeAsUpEnabled(true) }

        applyRoundedLayout(binding?.contentView!!)
    }

}
