/*
 * Binds the expanded call widget's header layout, passing its cross and shrink image views up to
 * FloatingWidgetBinding beside a static table of view ids and slots.
 */
package callwidgetbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.resources5.ViewIds;

/** Binding of floating_widget_header_layout: views only, found by id at the indexes below (0 is the root). */
public final class FloatingWidgetHeaderLayoutBinding extends FloatingWidgetBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The title holder at slot 1 has no constructor parameter; only the cross and shrink image
        // views are passed in.
        viewsWithIds.put(ViewIds.floating_widget_header_title_holder, 1);
        viewsWithIds.put(ViewIds.floating_widget_header_minimize_image_holder, 2);
        viewsWithIds.put(ViewIds.floating_widget_header_close_image_holder, 3);
    }

    public FloatingWidgetHeaderLayoutBinding(Object bindingComponent, View root, ImageView crossButton, ImageView shrinkButton) {
        super(bindingComponent, root, crossButton, shrinkButton);
    }
}
