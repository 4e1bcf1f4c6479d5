/*
 * Binder interface for the string data callbacks, which declares no methods of its own.
 */
package com.samsung.android.sdk.stkit.compat;

import android.os.IInterface;

public interface DataCallback extends IInterface {
}
