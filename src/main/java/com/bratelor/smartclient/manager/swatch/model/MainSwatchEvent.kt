/*
 * Gives the same three outcomes as the device group events, but for main swatches: success,
 * failure or an attempt made with no network, each carrying the MainSwatch involved.
 */
package com.bratelor.smartclient.manager.swatch.model

import com.bratelor.smartclient.common.error.SmartClientError

import java.io.Serializable

sealed class MainSwatchEvent : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    data class ExecutionSuccess(
        val mainSwatch: MainSwatch
    ) : MainSwatchEvent() {

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * This is the only case that carries an error; the others hold just the swatch.
     */
    data class ExecutionError(
        val mainSwatch: MainSwatch,
        val error: SmartClientError
    ) : MainSwatchEvent() {

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    data class ExecutionAttemptedWithNoNetwork(
        val mainSwatch: MainSwatch
    ) : MainSwatchEvent() {

        companion object {
            private const val serialVersionUID = 1L
        }
    }
}
