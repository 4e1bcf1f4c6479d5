/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException naming the fragment when
 * it has none.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.component

import android.os.Bundle
import androidx.fragment.app.Fragment

class SpecialNavArgs(private val thisNavArgs:Fragment): ()->Bundle {
    override fun invoke(): Bundle = thisNavArgs.arguments ?:
    throw IllegalStateException("Fragment $thisNavArgs has null arguments")
}
