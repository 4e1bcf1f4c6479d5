/*
 * Returns the default ViewModelProvider.Factory of the activity hosting the fragment, so
 * activity-scoped view models are built by that factory. Calling it before the fragment is
 * attached makes requireActivity throw.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelsFactoryProducer(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory =
            fragment.requireActivity().defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }

}
