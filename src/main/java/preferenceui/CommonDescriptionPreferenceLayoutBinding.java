package preferenceui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of common_description_preference_layout, whose root is its description text.
 */
public final class CommonDescriptionPreferenceLayoutBinding implements ViewBinding {
    private final TextView root;

    private CommonDescriptionPreferenceLayoutBinding(TextView root) {
        this.root = root;
    }

    @Override
    public TextView getRoot() {
        return root;
    }

    /** A view that is not that layout's TextView root throws ClassCastException. */
    public static CommonDescriptionPreferenceLayoutBinding bind(View view) {
        return new CommonDescriptionPreferenceLayoutBinding((TextView) view);
    }
}
