/*
 * Holds the five views of one device row as public final fields set once in the constructor, plus
 * the DeviceItem2 a subclass binds to them.
 */
package app.ui.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.call.widget.DeviceItem2;

import com.airbnb.lottie.LottieAnimationView;

/** Views of one device row of the call widget (floating_widget_device_layout) and the item bound to them; three observed fields. */
public abstract class CirclePanelItemBindingBase extends ViewDataBinding {
    public final LottieAnimationView circleAnimationView;
    public final ImageView actionButton;
    public final ImageView panelItemIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Protected and never assigned here, so it stays null until a subclass sets it.
     */
    protected DeviceItem2 deviceItem;

    protected CirclePanelItemBindingBase(Object bindingComponent, View root, LottieAnimationView circleAnimationView,
                                         ImageView actionButton, ImageView panelItemIcon, TextView titleText, TextView subtitleText) {
        // The 3 is the observed-field count ViewDataBinding is given; it must match the number of
        // fields the subclass observes.
        super(bindingComponent, root, 3);
        this.circleAnimationView = circleAnimationView;
        this.actionButton = actionButton;
        this.panelItemIcon = panelItemIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
