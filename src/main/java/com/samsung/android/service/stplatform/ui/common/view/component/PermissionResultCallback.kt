/*
 * Adapts PermissionComponent's three activity-result contracts to a single callback type.
 * resultType decides how the untyped output is cast and whether it goes to the component or to its
 * state machine.
 */
package com.samsung.android.service.stplatform.ui.common.view.component

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.logging.RegistryHolder

class PermissionResultCallback(
    val component: PermissionComponent,
    val resultType: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(output: Any?) {
        // Types 0 and 1 both carry an ActivityResult and take the same path. Any other value is
        // treated as a permission map.
        when (resultType) {
            0 -> {
                val result = output as ActivityResult
                component.onActivityResult(result)
            }
            1 -> {
                val result = output as ActivityResult
                component.onActivityResult(result)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val result = output as Map<String, Boolean?>
                RegistryHolder.logger.info("Permission Result Received $result")
                // An empty map, which the contract returns when the request is cancelled,
                // dispatches nothing. Otherwise kind 3 is dispatched with -1, whichever
                // permissions were granted.
                if (result.isNotEmpty() && component.isStateMachineInitialized()) {
                    component.permissionStateMachine.dispatchResult(3, -1)
                }
            }
        }
    }
}
