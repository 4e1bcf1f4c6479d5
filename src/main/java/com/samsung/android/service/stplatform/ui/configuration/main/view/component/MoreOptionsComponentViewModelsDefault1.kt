/*
 * Supplies the fragment given at construction as the owner, returning that same instance on every
 * invoke.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.Fragment

class MoreOptionsComponentViewModelsDefault1(private val `$this$viewModels`: Fragment) :
    Function0<Fragment> {
    override operator fun invoke(): Fragment = `$this$viewModels`
}
