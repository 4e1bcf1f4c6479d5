/*
 * Builds, at class load, an int table indexed by DeviceType ordinal: AirPurifier 1, SmartLock 2,
 * Television 3, and 0 for every other constant.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.data;

import com.samsung.android.service.stplatform.entity.common.DeviceType;

// Ordinal lookup table for switches over DeviceType.
public abstract class DeviceTypeMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$DeviceType;

    static {
        int[] table = new int[DeviceType.values().length];
        // Each try keeps a constant absent at run time from aborting initialization; its slot
        // simply stays 0.
        try {
            table[DeviceType.AirPurifier.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[DeviceType.SmartLock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[DeviceType.Television.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$DeviceType = table;
    }
}
