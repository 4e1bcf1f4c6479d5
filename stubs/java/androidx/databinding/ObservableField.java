// Stand-in for androidx.databinding:databinding-runtime's ObservableField (no registry serves that library here).
package androidx.databinding;

/** A value that tells its observers, such as a binding, when it is set to another value. */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
