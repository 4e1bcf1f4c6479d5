package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the title layout that activity_notification_setting includes without variables: a LinearLayout root
 * holding the title text ({@code target}).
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

    /** A root without the title view fails with the missing id's name; a root that is not a LinearLayout fails its cast. */
    public static TitleLayoutBinding bindTitle(View view) {
        TextView title = view.findViewById(android.R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(android.R.id.title));
        }
        return new TitleLayoutBinding((LinearLayout) view, title);
    }
}
