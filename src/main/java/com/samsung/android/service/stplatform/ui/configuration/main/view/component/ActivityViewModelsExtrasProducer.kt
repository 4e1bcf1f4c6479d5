/*
 * Supplies CreationExtras for a view model scoped to the fragment's activity. The optional caller
 * producer is used when it exists and returns non-null; otherwise the activity's default extras
 * are used.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityViewModelsExtrasProducer(
    private val producer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val invoked = producer?.invoke()
        // requireActivity throws if the fragment is not attached when this runs.
        val extras = invoked ?: fragment.requireActivity().defaultViewModelCreationExtras
        return extras
    }
}
