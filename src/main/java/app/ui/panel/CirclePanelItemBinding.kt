/*
 * Data binding for one device row: it copies an item's label, room, action visibility and icon
 * resource into the views, sets the icon drawable, sets the alpha of the row and the action
 * button, and wires the button's click listener and clickability. Changes arrive as bits in
 * mDirtyFlags from setDeviceItem(), invalidateAll() and j(). executeBindings() takes and clears
 * these bits under the lock, then recomputes only the values whose masks those bits cover. While
 * it runs, it adds higher bits to its local copy to carry results such as enabled or
 * available-and-enabled from one step to the next; these bits are never written back to the field.
 */
package app.ui.panel

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.call.widget.CallWidgetClickListener
import app.call.widget.DeviceItem2
import app.resources5.ViewIds
import com.airbnb.lottie.LottieAnimationView

/**
 * Binding for one panel item. The seven-slot bindings array comes from ViewDataBinding.i. Slot 0 is the root
 * LinearLayout, slots 1 to 5 feed the base class and slot 6 is never read.
 */
class CirclePanelItemBinding private constructor(root: View, bindings: Array<Any?>) : CirclePanelItemBindingBase(
    null,
    root,
    bindings[5] as LottieAnimationView?,
    bindings[4] as ImageView?,
    bindings[1] as ImageView?,
    bindings[2] as TextView?,
    bindings[3] as TextView?
) {
    // Bits 0x1, 0x2 and 0x4 track the icon, in-progress and availability fields; 0x10 marks a full rebind.
    private var mDirtyFlags: Long = -1L
    /**
     * The root LinearLayout from slot 0; its alpha reflects the item's enabled state.
     */
    private val mboundView0: LinearLayout

    init {
        this.actionButton.tag = null
        this.panelItemIcon.tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        // The root is registered before invalidateAll(), so the first rebind it requests applies to these
        // views.
        this.setRootTag(root)
        this.invalidateAll()
    }

    constructor(root: View) : this(root, ViewDataBinding.i(root, 7, null, sViewsWithIds))

    override fun executeBindings() {
        // Reading and zeroing under the lock means bits set by j() or setDeviceItem() while this
        // pass runs are kept for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val deviceItem = this.deviceItem
        var title: String?
        var subtitle: String?
        var actionVisibility: Int
        var actionIconRes: Int
        var icon: Drawable?
        var clickListener: CallWidgetClickListener?
        var actionAvailable: Boolean
        var enabled: Boolean
        var rootAlpha: Float
        // Each mask pairs with its outputs: 0x18 (item or full rebind) covers texts, visibility
        // and root alpha, 0x19 the icon, 0x1a the action alpha and 0x1e the listener. A value left
        // at its default here is only applied under the same mask, so defaults never reach a view.
        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x18L) != 0L && deviceItem != null) {
                title = deviceItem.deviceLabel
                subtitle = deviceItem.roomName
                actionVisibility = deviceItem.actionVisibility
                actionIconRes = deviceItem.buttonResId
            } else {
                title = null
                subtitle = null
                actionVisibility = 0
                actionIconRes = 0
            }
            if ((dirtyFlags and 0x19L) != 0L) {
                val iconField = deviceItem?.iconField
                // j() turns localFieldId 0 into bit 0x1, the id passed here with the icon field;
                // ids 1 and 2 below pair with the busy and idle fields.
                this.r(0, iconField)
                icon = iconField?.get() as Drawable?
            } else {
                icon = null
            }
            val availableFlags = dirtyFlags and 0x1eL
            if (availableFlags != 0L) {
                clickListener = deviceItem?.stateHolder
                val availableField = deviceItem?.isIdle
                this.r(2, availableField)
                val available = availableField?.get() as Boolean?
                actionAvailable = available ?: false
                if (availableFlags != 0L) {
                    // 0x100 records that the item is idle; the block after this one uses it to
                    // re-read enabled.
                    dirtyFlags = if (actionAvailable) dirtyFlags or 0x100L else dirtyFlags or 0x80L
                }
            } else {
                clickListener = null
                actionAvailable = false
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                enabled = deviceItem?.enabled ?: false
                if ((dirtyFlags and 0x18L) != 0L) {
                    dirtyFlags = if (enabled) dirtyFlags or 0x40L else dirtyFlags or 0x20L
                }
                if ((dirtyFlags and 0x1aL) != 0L) {
                    dirtyFlags = if (enabled) dirtyFlags or 0x4000L else dirtyFlags or 0x2000L
                }
                // 1.0 for an enabled item and 0.4 for a disabled one; 0.0 only fills the variable
                // when the root is not rebound.
                rootAlpha = if ((dirtyFlags and 0x18L) != 0L) (if (enabled) 1.0f else 0.4f) else 0.0f
            } else {
                rootAlpha = 0.0f
                enabled = false
            }
        } else {
            title = null
            clickListener = null
            subtitle = null
            icon = null
            rootAlpha = 0.0f
            actionVisibility = 0
            actionIconRes = 0
            actionAvailable = false
            enabled = false
        }
        // Re-reads enabled for the case where only the idle bit 0x4 is dirty, because the 0x1a
        // block above did not run then. For example, flags 0x4 with an idle, enabled item set
        // 0x100 here, so availableAndEnabled below becomes true.
        if ((dirtyFlags and 0x100L) != 0L) {
            if (deviceItem != null) {
                enabled = deviceItem.enabled
            }
            if ((dirtyFlags and 0x18L) != 0L) {
                dirtyFlags = if (enabled) dirtyFlags or 0x40L else dirtyFlags or 0x20L
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                dirtyFlags = dirtyFlags or if (enabled) 0x4000L else 0x2000L
            }
        }
        val availableFlags = dirtyFlags and 0x1eL
        var availableAndEnabled: Boolean
        if (availableFlags != 0L) {
            availableAndEnabled = if (actionAvailable) enabled else false
            if (availableFlags != 0L) {
                dirtyFlags = if (availableAndEnabled) dirtyFlags or 0x10000L else dirtyFlags or 0x8000L
            }
        } else {
            availableAndEnabled = false
        }
        var inProgress: Boolean
        var notInProgress: Boolean
        // The busy field is read only if the item is enabled (0x4000) or idle and enabled
        // (0x10000); otherwise both results stay false.
        if ((dirtyFlags and 0x14000L) != 0L) {
            val progressField = deviceItem?.isBusy
            this.r(1, progressField)
            val progress = progressField?.get() as Boolean?
            inProgress = progress ?: false
            // Not-busy is tracked only for an idle, enabled item, because that is the one case
            // where the button can become clickable.
            notInProgress = if ((dirtyFlags and 0x10000L) != 0L) !inProgress else false
        } else {
            inProgress = false
            notInProgress = false
        }
        val alphaFlags = dirtyFlags and 0x1aL
        val actionAlpha: Float
        if (alphaFlags != 0L) {
            // A disabled item never gets busy dimming, so its action alpha stays 1.0; the 0.4
            // dimming for a disabled item is applied to the root instead.
            if (!enabled) {
                inProgress = false
            }
            if (alphaFlags != 0L) {
                dirtyFlags = dirtyFlags or if (inProgress) 0x1000L else 0x800L
            }
            actionAlpha = if (inProgress) 0.4f else 1.0f
        } else {
            actionAlpha = 0.0f
        }
        val clickableFlags = dirtyFlags and 0x1eL
        if (clickableFlags != 0L) {
            if (!availableAndEnabled) {
                notInProgress = false
            }
            if (clickableFlags != 0L) {
                dirtyFlags = if (notInProgress) dirtyFlags or 0x400L else dirtyFlags or 0x200L
            }
        } else {
            notInProgress = false
        }
        // 0x400 means idle, enabled and not busy, and only then does the item's own clickable flag
        // decide. An idle, enabled, not-busy item with clickable true makes the button clickable;
        // if it is busy, 0x200 is set instead and clickable stays false.
        var clickable = if ((dirtyFlags and 0x400L) != 0L && deviceItem != null) deviceItem.clickable else false
        val listenerFlags = dirtyFlags and 0x1eL
        if (listenerFlags == 0L || !notInProgress) {
            clickable = false
        }
        // View.setAlpha is available only from API 11, which is why the SDK is checked.
        if ((dirtyFlags and 0x1aL) != 0L && ViewDataBinding.SDK_INT >= 11) {
            this.actionButton.setAlpha(actionAlpha)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            this.actionButton.setVisibility(actionVisibility)
            this.actionButton.setImageResource(actionIconRes)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle)
            if (ViewDataBinding.SDK_INT >= 11) {
                this.mboundView0.setAlpha(rootAlpha)
            }
        }
        if (listenerFlags != 0L) {
            val actionButton: View = this.actionButton
            actionButton.setOnClickListener(clickListener)
            actionButton.setClickable(clickable)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            this.panelItemIcon.setImageDrawable(icon)
        }
    }

    /** Binds the row to its item; 0x8 marks the item itself as changed. */
    fun setDeviceItem(item: DeviceItem2?) {
        this.deviceItem = item
        synchronized(this) {
            // 0x8 is part of every output mask (0x18, 0x19, 0x1a and 0x1e), so a new item
            // refreshes every view.
            this.mDirtyFlags = mDirtyFlags or 8L
        }
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any remaining bit, whether from j(), setDeviceItem() or invalidateAll(), means a
            // pass is still due; executeBindings() resets the field to 0.
            if (this.mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Setting the flags to 0x10 drops the pending bits, but 0x10 alone covers every mask in executeBindings().
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L
        }
        this.requestRebind()
    }

    override fun j(localFieldId: Int, fieldId: Int, observable: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                // Only fieldId 0 sets a bit; any other id returns false and leaves the flags
                // unchanged.
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
            1 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
            2 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Maps the animation view and divider ids to slots 5 and 6, matching the casts in the
         * constructor.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(ViewIds.circle_animation_view, 5)
            sViewsWithIds.put(ViewIds.panel_item_divider, 6)
        }
    }
}
