/*
 * One-argument observer that acts only on a Loaded state. It sets the owner's isLocationEnforced
 * from the enabled device count. It then calls onMenuStateUpdated with that flag ORed with
 * isLocationAllowed, which SceneStateObserver writes.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.devices.DeviceListViewModel
import kotlin.jvm.internal.Lambda
import mg.b_2

class DeviceCountObserver constructor(
    private val owner: PreferenceStateComponent,
) : Lambda(1), b_2 {

    override fun invoke(p1: Any?): Any? {
        when (p1 as BaseViewModel) {
            is Loaded -> {
                val devicesCount =
                    (owner.deviceListViewModelLazy.value as DeviceListViewModel).enabledDeviceCount()
                // For example, a count of 2 sets true and a count of 0 sets false.
                owner.isLocationEnforced = devicesCount > 0
                yi.d_2.a.a("prepareView: enabled devices: $devicesCount")
                // Because the flags are ORed, a count of 0 still passes true while
                // isLocationAllowed is true.
                owner.onMenuStateUpdated(owner.isLocationEnforced || owner.isLocationAllowed)
            }
        }
        return cg.n_2.a
    }
}
