package com.samsung.android.service.stplatform.ui.common.view.dialog

import android.content.DialogInterface

/**
 * This listener is attached to a button on a given [dialog] to handle both positive and negative events.
 *
 * @param listener callback method to be invoked when the [dialog] button is clicked
 * @param dialog dialog to be set with a listener
 * @param type button type (positive: 0 or negative: 1)
 */
class DialogButtonListener(
    private val listener: Function<*>,
    private val dialog: BaseDialog,
    private val type: Int
) : DialogInterface.OnClickListener {

    /**
     * The type given at construction decides the branch, not the clicked button id in did. Any
     * type other than POSITIVE_BUTTON takes the negative path.
     */
    override fun onClick(dialogInterface: DialogInterface, did: Int) {
        when (type) {
            // The listener must take one argument for POSITIVE_BUTTON and none otherwise, or the
            // cast fails. Content is built and the listener runs before the dismiss.
            POSITIVE_BUTTON -> {
                (listener as (Any) -> Unit).invoke(dialog.createContent())
                dialog.dismiss()
            }

            else -> {
                (listener as () -> Unit).invoke()
                dialog.dismiss()
            }
        }
    }

    companion object {
        const val POSITIVE_BUTTON = 0
        const val NEGATIVE_BUTTON = 1
    }
}
