/*
 * Holds a static list of two device types, television and stick vacuum cleaner, built once when
 * the class loads.
 */
package app.devicemodel;

import com.samsung.android.service.stplatform.entity.common.DeviceType;

import java.util.List;

import kotlin.collections.CollectionsKt;

abstract public class DeviceTypePairList {
    public static final List<DeviceType> supportedTypes = CollectionsKt.listOf(new DeviceType[]{DeviceType.Television, DeviceType.StickVacuumCleaner});
}
