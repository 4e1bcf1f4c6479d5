package com.samsung.android.service.stplatform.ui.configuration

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The shown text view whose text is [text]. */
fun View.find(text: String): View? = when {
    this is TextView && this.text.toString() == text && isShown -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

/** The configuration screen that the activity's navigation shows. */
fun Activity.screen(): Fragment? = (this as FragmentActivity).supportFragmentManager
    .findFragmentById(ConfigurationViewIds.configuration_nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
