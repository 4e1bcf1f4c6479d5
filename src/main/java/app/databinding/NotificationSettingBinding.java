package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import included.IncludedLayoutBinding;

/**
 * The single local field passed up as 1 is appDescription, the included layout whose changes the
 * implementation tracks as field 0.
 */
public abstract class NotificationSettingBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final AnimationLayoutBinding appDescription;
  public final LinearLayout contentLayout;
  public final FrameLayout container;
  public final ProgressBar progressBar;
  public final IncludedLayoutBinding nestedScrollBinding;

  public NotificationSettingBinding(
      final Object _bindingComponent,
      final View _root,
      final AnimationLayoutBinding appDescription,
      final IncludedLayoutBinding nestedScrollBinding,
      final FrameLayout container,
      final ProgressBar progressBar,
      final LinearLayout contentLayout) {
    super(_bindingComponent, _root, 1);
    this.appDescription = appDescription;
    this.nestedScrollBinding = nestedScrollBinding;
    this.container = container;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
  }
}
