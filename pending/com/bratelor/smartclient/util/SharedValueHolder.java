/*
 * Offers a single volatile static string that any thread can read or replace; the singleton
 * instance holds no state of its own.
 */
package com.bratelor.smartclient.util;

public final class SharedValueHolder {
    public static final SharedValueHolder INSTANCE = new SharedValueHolder();
    public static volatile String sharedValue;
}
