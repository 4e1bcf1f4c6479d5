/*
 * Holds the five views of the shrunk widget as public final fields assigned once in the
 * constructor. Its mute-all button, progress bar and tick parallel the three views of
 * FooterCallWidgetBinding.
 */
package app.ui.panel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import commonbinding.StaticLayoutBinding;

/** Views of the shrunk call widget (floating_widget_shrink_layout): expand, close, and mute-all with its progress and tick. */
public abstract class FloatingCallWidgetBinding extends StaticLayoutBinding {
    public final ImageView shrinkButton;
    public final ImageView crossButton;
    public final Button floatingWidgetMuteAllButton;
    public final ProgressBar floatingWidgetProgressBar;
    public final ImageView floatingWidgetSuccessTick;

    protected FloatingCallWidgetBinding(Object bindingComponent, View root, ImageView shrinkButton, ImageView crossButton,
                                        Button floatingWidgetMuteAllButton, ProgressBar floatingWidgetProgressBar,
                                        ImageView floatingWidgetSuccessTick) {
        // Unlike CirclePanelItemBindingBase, it passes only the binding component and root to its
        // parent, with no observed-field count.
        super(bindingComponent, root);
        this.shrinkButton = shrinkButton;
        this.crossButton = crossButton;
        this.floatingWidgetMuteAllButton = floatingWidgetMuteAllButton;
        this.floatingWidgetProgressBar = floatingWidgetProgressBar;
        this.floatingWidgetSuccessTick = floatingWidgetSuccessTick;
    }
}
