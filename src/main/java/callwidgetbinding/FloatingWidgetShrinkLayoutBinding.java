/*
 * Binds the shrunken call widget layout, passing its shrink and cross images, mute-all button,
 * progress bar and success tick up to FloatingCallWidgetBinding, with a static table giving each
 * view id its slot.
 */
package callwidgetbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.resources5.ViewIds;

/** Binding of floating_widget_shrink_layout: views only, found by id at the indexes below (0 is the root). */
public final class FloatingWidgetShrinkLayoutBinding extends app.ui.panel.FloatingCallWidgetBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.floating_widget_close_icon, 1);
        viewsWithIds.put(ViewIds.floating_widget_expand_icon, 2);
        viewsWithIds.put(ViewIds.floating_widget_mute_all_button, 3);
        viewsWithIds.put(ViewIds.floating_widget_progress_bar, 4);
        viewsWithIds.put(ViewIds.floating_widget_success_tick, 5);
    }

    /**
     * Slots 3 to 5 of the table line up with the last three parameters: mute-all button, progress
     * bar, success tick.
     */
    public FloatingWidgetShrinkLayoutBinding(Object bindingComponent, View root, ImageView shrinkButton, ImageView crossButton, Button muteAllButton, ProgressBar progressBar, ImageView successTick) {
        super(bindingComponent, root, shrinkButton, crossButton, muteAllButton, progressBar, successTick);
    }
}
