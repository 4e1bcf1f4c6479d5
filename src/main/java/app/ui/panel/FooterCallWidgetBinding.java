/*
 * Holds the footer's three views as public final fields assigned once in the constructor, in the
 * same StaticLayoutBinding pattern as FloatingCallWidgetBinding.
 */
package app.ui.panel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import commonbinding.StaticLayoutBinding;

/** Views of the expanded call widget's footer (floating_widget_footer_layout): mute-all with its progress and tick. */
public abstract class FooterCallWidgetBinding extends StaticLayoutBinding {
    /**
     * Paired by role with floatingWidgetMuteAllButton, floatingWidgetProgressBar and
     * floatingWidgetSuccessTick in the shrunk-widget binding.
     */
    public final Button footerMuteAllButton;
    public final ProgressBar footerProgressBar;
    public final ImageView footerSuccessTick;

    protected FooterCallWidgetBinding(Object bindingComponent, View root, Button footerMuteAllButton,
                                      ProgressBar footerProgressBar, ImageView footerSuccessTick) {
        super(bindingComponent, root);
        this.footerMuteAllButton = footerMuteAllButton;
        this.footerProgressBar = footerProgressBar;
        this.footerSuccessTick = footerSuccessTick;
    }
}
