/*
 * A no-op callback whose invoke does nothing when called.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

internal object LocationSelectionComponentShowLocationDialog2 : Function0<Unit> {
    override operator fun invoke() { }
}
