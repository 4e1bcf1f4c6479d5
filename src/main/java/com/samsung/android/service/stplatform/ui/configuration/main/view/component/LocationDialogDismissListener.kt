/*
 * Finishes the host activity when the location dialog closes and the component's selectedLocation
 * is still empty.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import android.content.DialogInterface

class LocationDialogDismissListener(
    private val component: LocationSelectionComponent,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        with(component) {
            if (selectedLocation.isEmpty()) {
                fragment.requireActivity().finish()
            }
        }
    }
}
