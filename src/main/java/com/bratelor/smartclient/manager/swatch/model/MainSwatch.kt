/*
 * A sealed, Java-serializable root type for main swatches, declaring no members of its own.
 */
package com.bratelor.smartclient.manager.swatch.model

import java.io.Serializable

sealed class MainSwatch : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
