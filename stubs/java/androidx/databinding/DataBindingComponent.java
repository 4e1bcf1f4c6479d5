// Stand-in for the DataBindingComponent interface that the data-binding compiler writes for an app (no binding
// adapters of the app need one here, so it has no members).
package androidx.databinding;

public interface DataBindingComponent {
}
