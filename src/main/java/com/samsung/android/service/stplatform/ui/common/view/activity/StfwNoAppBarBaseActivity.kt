/*
 * Uses the layout without a fixed app bar. Subclasses can hide or show the app bar, and its width
 * is kept equal to the rounded content width. The toolbar is installed as the action bar with an
 * Up arrow. Widths are applied after creation and on each configuration change.
 */
package com.samsung.android.service.stplatform.ui.common.view.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import commonbinding.ActivityMainNoAppbarBinding

import app.resources2.LayoutRes as LayoutResourceIds

import helper.ActivityHelper

abstract class StfwNoAppBarBaseActivity : BaseActivity<ActivityMainNoAppbarBinding>() {

    final override fun getLayoutResId(): Int {
        return LayoutResourceIds.activity_main_no_appbar
    }

    fun setAppBarVisible(visible: Boolean) {
        // GONE also removes the space the app bar takes up.
        binding!!.appBar.visibility = if (visible) View.VISIBLE else View.GONE
    }
    private fun applyLayoutWidth() {
        applyRoundedLayout(binding?.contentView!!)
        // The app bar gets the same width from ActivityHelper as the content, so both stay
        // aligned.
        binding!!.appBar.layoutParams.width = ActivityHelper.getContentWidth(applicationContext)
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        // Here the widths are applied before the base multi-window check, which runs in super.
        applyLayoutWidth()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.apply { setDisplayHomeAsUpEnabled(true) }
        applyLayoutWidth()
    }
}
