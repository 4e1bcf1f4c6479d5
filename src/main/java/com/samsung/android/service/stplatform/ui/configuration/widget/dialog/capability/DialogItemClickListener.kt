/*
 * On a list tap, stores the tapped option as the dialog's selected item and, if a listener is set,
 * passes it the dialog's createContent result. It then always dismisses the dialog.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.view.View
import android.widget.AdapterView

class DialogItemClickListener(
    val dialog: CapabilityListDialog,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // position indexes options directly, and the cast throws if that entry is not a
        // DialogItem.
        dialog.selectedItem = dialog.options[position] as DialogItem
        val listener = dialog.listener
        if (listener != null) {
            listener.invoke(dialog.createContent())
        }
        dialog.dismiss()
    }
}
