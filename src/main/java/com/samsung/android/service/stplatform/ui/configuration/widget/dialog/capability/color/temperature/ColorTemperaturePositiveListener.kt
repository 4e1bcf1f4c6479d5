/*
 * Ignores its own argument, reads the pair from the dialog's createContent, logs it and passes
 * both values to positiveCallBack.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature

import app.logging.RegistryHolder

internal class ColorTemperaturePositiveListener(private val dialog: ColorTemperatureDialog, private val positiveCallBack: (Int, Int) -> Unit) :
    (Pair<Int, Int>) -> Unit {
    override fun invoke(it: Pair<Int, Int>) {
        val pair = dialog.createContent()
        RegistryHolder.logger.log("positiveListener: pair: {${pair.first}, ${pair.second}")
        positiveCallBack(pair.first, pair.second)
    }
}
