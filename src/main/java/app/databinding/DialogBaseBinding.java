/*
 * Abstract base for dialog bindings that passes the binding component, root view and observable
 * field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class DialogBaseBinding extends androidx.databinding.ViewDataBinding {
  public DialogBaseBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
