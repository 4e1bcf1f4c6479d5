package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of an included title row: a LinearLayout holding the android.R.id.title text.
 */
public final class TitleLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView target;

    private TitleLayoutBinding(LinearLayout root, TextView target) {
        this.root = root;
        this.target = target;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** A row without its title throws, naming the missing id; a root that is no LinearLayout throws ClassCastException. */
    public static TitleLayoutBinding bind(View view) {
        TextView title = view.findViewById(android.R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(android.R.id.title));
        }
        return new TitleLayoutBinding((LinearLayout) view, title);
    }
}
