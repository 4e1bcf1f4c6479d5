/*
 * Holds the views of the app bar layout and the title shown in its collapsing app bar. setTitle
 * stores the title, marks the binding dirty and calls requestRebind. On the rebind that follows,
 * executeBindings clears the dirty flags and passes the title to the collapsing app bar.
 */
package commonbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.android.service.stplatform.R;

/**
 * Binding of activity_main (the base layout of the screens with an app bar); its one variable is the title, which
 * it shows in the collapsing app bar.
 */
public class ActivityMainAppBarBinding extends StaticLayoutBinding {
    /**
     * Pairs each view id of the layout with an index, from 1 to 5.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.collapsing_app_bar, 1);
        viewsWithIds.put(R.id.app_bar, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.main_content, 4);
        viewsWithIds.put(R.id.content_view, 5);
    }

    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingAppBar;
    public final FrameLayout contentView;
    public final Toolbar toolbar;
    public ConstraintLayout boundView;
    private String title;

    public ActivityMainAppBarBinding(Object bindingComponent, View root, AppBarLayout appBar,
            CollapsingToolbarLayout collapsingAppBar, FrameLayout contentView, Toolbar toolbar) {
        super(bindingComponent, root);
        this.appBar = appBar;
        this.collapsingAppBar = collapsingAppBar;
        this.contentView = contentView;
        this.toolbar = toolbar;
        // The content frame's direct parent must be a ConstraintLayout, or this cast throws
        // ClassCastException and the binding is never built.
        this.boundView = (ConstraintLayout) contentView.getParent();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // The dirty bit is set under the same lock that StaticLayoutBinding's hasPendingBindings
        // and executeBindings use.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before the title is read, so the title shown is the last one set
        // before this ran; a null title is passed on as it is.
        super.executeBindings();
        collapsingAppBar.setTitle(title);
    }
}
