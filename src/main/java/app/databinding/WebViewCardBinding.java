/*
 * Abstract binding that holds a card view, its progress bar and a scrolling web view, with no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.samsung.android.service.stplatform.ui.common.view.widget.ScrollWebView;

public abstract class WebViewCardBinding extends androidx.databinding.ViewDataBinding {
  public final CardView cardView;
  public final ProgressBar progressBar;
  public final ScrollWebView webView;

  /**
   * Arguments follow the field declaration order.
   */
  public WebViewCardBinding(
      final Object _bindingComponent,
      final View _root,
      final CardView cardView,
      final ProgressBar progressBar,
      final ScrollWebView webView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
