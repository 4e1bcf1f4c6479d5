/*
 * Holds the views of the layout that has no collapsing app bar: the app bar, toolbar, switch bar
 * and content frame, and the container inside that frame. Binding clears this binding's own dirty
 * flags. It then runs the included binding's pending bindings, but only when an included binding
 * was given.
 */
package commonbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SeslSwitchBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.samsung.android.service.stplatform.R;

/**
 * Binding of activity_main_no_appbar (the base layout of the screens without a collapsing app bar): a plain app bar
 * with the toolbar and a switch bar, and the content frame whose container the screens fill.
 */
public class ActivityMainNoAppbarBinding extends StaticLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Indices here start at 2, while the app bar binding's map starts at 1.
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.main_switch, 3);
        viewsWithIds.put(R.id.content_view, 4);
    }

    public final AppBarLayout appBar;
    public final FrameLayout contentView;
    public final FrameLayout container;
    public final FrameLayout contentContainer;
    public final SeslSwitchBar notificationSettingSwitch;
    public final SeslSwitchBar titleButtonSwitch;
    public final ActivityMainNoAppbarContentBinding includedBinding;
    public final Toolbar toolbar;

    public ActivityMainNoAppbarBinding(Object bindingComponent, View root, FrameLayout contentView,
            SeslSwitchBar switchBar, ActivityMainNoAppbarContentBinding includedBinding, Toolbar toolbar) {
        super(bindingComponent, root);
        // The app bar is looked up by id under the root instead of being passed in, so it is null
        // when the root holds no such view.
        this.appBar = root.findViewById(R.id.app_bar);
        this.contentView = contentView;
        // The container must be a descendant of the content frame; contentContainer is the same
        // view under a second name.
        this.container = contentView.findViewById(R.id.container);
        this.contentContainer = this.container;
        // Both switch fields refer to the one switch bar passed in.
        this.notificationSettingSwitch = switchBar;
        this.titleButtonSwitch = switchBar;
        this.includedBinding = includedBinding;
        this.toolbar = toolbar;
    }

    @Override
    public void executeBindings() {
        super.executeBindings();
        // includedBinding may be null. When it is present, its bindings run after this binding's
        // flags have been cleared.
        if (includedBinding != null) {
            executeBindingsOn(includedBinding);
        }
    }
}
