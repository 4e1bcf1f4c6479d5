/*
 * Binds the call widget's footer layout: the mute-all button, progress bar and success tick go up
 * to FooterCallWidgetBinding, and the static table records which slot each of their ids fills.
 */
package callwidgetbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.resources5.ViewIds;

/** Binding of floating_widget_footer_layout: views only, found by id at the indexes below (0 is the root). */
public final class FloatingWidgetFooterLayoutBinding extends app.ui.panel.FooterCallWidgetBinding {
    /**
     * Static, so one table serves every instance; keys are view ids, values are slots.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.footer_mute_all_button, 1);
        viewsWithIds.put(ViewIds.footer_progress_bar, 2);
        viewsWithIds.put(ViewIds.footer_success_tick, 3);
    }

    public FloatingWidgetFooterLayoutBinding(Object bindingComponent, View root, Button footerMuteAllButton, ProgressBar footerProgressBar, ImageView footerSuccessTick) {
        super(bindingComponent, root, footerMuteAllButton, footerProgressBar, footerSuccessTick);
    }
}
