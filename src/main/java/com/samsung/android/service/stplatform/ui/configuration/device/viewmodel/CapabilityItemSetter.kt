/*
 * Callback that writes each capability item it receives into a shared Ref holder, replacing what
 * it held before.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel

import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem

import kotlin.jvm.internal.Ref

class CapabilityItemSetter(private val capabilityItem: Ref.ObjectRef<CapabilityItem>) :
    (CapabilityItem) -> Unit {
    override fun invoke(item: CapabilityItem) {
        capabilityItem.element = item
    }
}
