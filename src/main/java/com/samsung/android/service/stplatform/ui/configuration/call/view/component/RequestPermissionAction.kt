/*
 * Function object that runs the component's permission check when invoked.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.component

class RequestPermissionAction(private val component: CallDeviceListComponent): ()->Unit {
    override fun invoke () {
        component.doPermissionCheck()
    }
}
