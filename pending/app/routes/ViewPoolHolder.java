/*
 * Process-wide singleton exposing one r1_2 built with the argument 20.
 */
package app.routes;

import androidx.recyclerview.widget.r1_2;

public final class ViewPoolHolder {

    public static final ViewPoolHolder INSTANCE = new ViewPoolHolder();

    public final r1_2 cache = new r1_2(20);
}
