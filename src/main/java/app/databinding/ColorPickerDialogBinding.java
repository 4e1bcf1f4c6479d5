/*
 * Abstract binding that stores the color picker dialog's view references for a subclass and tracks
 * no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.picker.ColorSpectrumView;

public abstract class ColorPickerDialogBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final EditText hexInput;
  public final EditText valueInput;
  public final ImageView previewImage;
  public final ConstraintLayout root;
  public final ColorSpectrumView spectrumView;

  /**
   * The parameter order (hexInput, previewImage, root, spectrumView, valueInput) differs from the
   * field order, so callers must pass views in this order.
   */
  public ColorPickerDialogBinding(
      final Object _bindingComponent,
      final View _root,
      final EditText hexInput,
      final ImageView previewImage,
      final ConstraintLayout root,
      final ColorSpectrumView spectrumView,
      final EditText valueInput) {
    // Passes 0 as the observable field count.
    super(_bindingComponent, _root, 0);
    this.hexInput = hexInput;
    this.previewImage = previewImage;
    this.root = root;
    this.spectrumView = spectrumView;
    this.valueInput = valueInput;
  }
}
