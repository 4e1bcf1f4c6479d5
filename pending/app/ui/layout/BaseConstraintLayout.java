/*
 * Abstract ConstraintLayout subclass that also implements q_2. It passes null as both the context
 * and the attribute set.
 */
package app.ui.layout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.q_2;

public abstract class BaseConstraintLayout extends ConstraintLayout implements q_2 {

    public static final int DEFAULT_VALUE = 0;

    protected BaseConstraintLayout() {
        super(null, null);
    }
}
