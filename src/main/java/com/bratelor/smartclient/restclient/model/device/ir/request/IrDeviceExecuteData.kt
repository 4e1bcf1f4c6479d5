/*
 * Abstract serializable base carrying an optional IR code, code id and function name, each null
 * unless a subclass supplies it.
 */
package com.bratelor.smartclient.restclient.model.device.ir.request

import java.io.Serializable

abstract class IrDeviceExecuteData(
    val irCode: String? = null,
    val irCodeId: String? = null,
    val function: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
