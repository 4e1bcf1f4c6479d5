/*
 * Gives header bindings of the expanded call widget a shared base holding the cross and shrink
 * image views, with the binding component and root passed up to StaticLayoutBinding.
 */
package callwidgetbinding;

import android.view.View;
import android.widget.ImageView;

import commonbinding.StaticLayoutBinding;

/** Views of the expanded call widget's header (floating_widget_header_layout): shrink and close. */
public abstract class FloatingWidgetBinding extends StaticLayoutBinding {
    public final ImageView crossButton;
    public final ImageView shrinkButton;

    protected FloatingWidgetBinding(Object bindingComponent, View root, ImageView crossButton, ImageView shrinkButton) {
        super(bindingComponent, root);
        this.crossButton = crossButton;
        this.shrinkButton = shrinkButton;
    }
}
