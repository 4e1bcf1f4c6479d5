package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature.GradientSeekBar;

/**
 * Base for the two-point color temperature layout. Each side has its own edit text, preview image
 * and gradient seek bar.
 */
public abstract class ColorTemperatureBase extends ViewDataBinding {
    /**
     * Equals the 0 local field count passed to super.
     */
    public static final int NO_FLAGS = 0;
    public final Guideline centerGuide;
    public final Group dualGroup;
    public final TextView descriptionText;
    public final EditText endEditText;
    public final TextView endPointText;
    public final ImageView endPreviewImage;
    public final GradientSeekBar endSeekBar;
    public final EditText startEditText;
    public final TextView startPointText;
    public final ImageView startPreviewImage;
    public final GradientSeekBar startSeekBar;

    /**
     * Parameter order differs from field order: the mapper passes the views in its bindings' order, the end
     * views (color_temperature_end_*) before the start ones. Subclasses must pass arguments in this
     * constructor's order, because several share a type and a swap would still compile.
     */
    public ColorTemperatureBase(Object bindingComponent, View root, Guideline centerGuide, EditText endEditText, ImageView endPreviewImage, GradientSeekBar endSeekBar, EditText startEditText, ImageView startPreviewImage, GradientSeekBar startSeekBar, TextView startPointText, Group dualGroup, TextView endPointText, TextView descriptionText) {
        super(bindingComponent, root, 0);
        this.centerGuide = centerGuide;
        this.startEditText = startEditText;
        this.startPreviewImage = startPreviewImage;
        this.startSeekBar = startSeekBar;
        this.endEditText = endEditText;
        this.endPreviewImage = endPreviewImage;
        this.endSeekBar = endSeekBar;
        this.startPointText = startPointText;
        this.dualGroup = dualGroup;
        this.endPointText = endPointText;
        this.descriptionText = descriptionText;
    }
}
