/*
 * Declares an empty interface: implementing it adds a type but no methods.
 */
package com.samsung.android.service.stplatform;

public interface ServiceListener {
}
