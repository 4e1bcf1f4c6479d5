/*
 * Supplies creation extras for an activity-scoped view model: a given producer's non-null result
 * wins, and otherwise the hosting activity's default extras are used.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class LocationSelectionComponentActivityViewModels2(
    private val `$extrasProducer`: Function0<CreationExtras?>?,
    private val `$this$activityViewModels`: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        var extras: CreationExtras?
        val extrasProducer: Function0<CreationExtras?>? = `$extrasProducer`
        if (extrasProducer != null) {
            extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Reached when the producer is null or returns null. requireActivity throws
        // IllegalStateException if the fragment is detached.
        extras = `$this$activityViewModels`.requireActivity().defaultViewModelCreationExtras
        return extras
    }
}
