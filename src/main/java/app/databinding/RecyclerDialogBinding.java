/*
 * Abstract binding base whose only extra state is the dialog's RecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerDialogBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public RecyclerDialogBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero local fields are declared, so the base observes nothing on this layout.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
