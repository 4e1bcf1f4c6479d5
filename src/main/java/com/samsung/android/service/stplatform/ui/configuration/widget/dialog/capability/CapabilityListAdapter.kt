/*
 * Fills a capability list dialog's ListView with one row per DialogItem. Each row shows the item's
 * title, and a tap on it goes to DialogClickListener with code 1, together with the owning dialog
 * and that item.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources as LayoutIds
import app.databinding.MainTextBase as CommonDialogItemBinding

class CapabilityListAdapter(
    private val dialog: CapabilityListDialog,
    private val items: List<DialogItem>,
) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * The position serves as the row id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is not reused, so each call inflates a fresh row from the common dialog item
        // layout.
        val binding = DataBindingUtil.inflate<CommonDialogItemBinding>(dialog.layoutInflater, LayoutIds.common_dialog_item, parent, false)
        val item = items[position]
        binding.mainTextView.text = item.title
        binding.rootLayout.setOnClickListener(DialogClickListener(dialog, item, 1))
        return binding.root
    }
}
