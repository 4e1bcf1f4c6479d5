/*
 * Orders AcFanModes by enum declaration order, which fixes the order ListDialog shows fan modes
 * in.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import com.samsung.android.service.stplatform.entity.common.AcFanModes

internal class AcFanModeComparator : Comparator<AcFanModes> {
    override fun compare(
        a: AcFanModes,
        b: AcFanModes,
    ): Int {
        return compareValues(a.ordinal, b.ordinal)
    }
}
