/*
 * Binding for the web-view card layout, with no bound expressions. The static table maps three
 * view ids to the indices 1 to 3. dirtyFlags goes to 1 on invalidateAll and back to 0 on
 * executeBindings, and j rejects every field change because nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.samsung.android.service.stplatform.ui.common.view.widget.ScrollWebView;
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;

public final class WebViewCardBindingImpl extends WebViewCardBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(ConfigurationViewIds.cardview, 1);
    viewIds.put(ConfigurationViewIds.web_view_container, 2);
    viewIds.put(ConfigurationViewIds.progressbar, 3);
  }

  public long dirtyFlags;

  public WebViewCardBindingImpl(
      final Object _bindingComponent,
      final View _root,
      final CardView cardView,
      final ProgressBar progressBar,
      final ScrollWebView webView) {
    super(_bindingComponent, _root, cardView, progressBar, webView);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Set under the lock before requestRebind, so a rebind that starts afterwards sees it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean j(
      final int localFieldId, final int fieldId, final Object object) {
    // No observable fields are tracked, so every reported change is declined.
    return false;
  }
}
