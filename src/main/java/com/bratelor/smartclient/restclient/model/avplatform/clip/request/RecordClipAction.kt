/*
 * Start and stop recording actions, each paired with its string value.
 */
package com.bratelor.smartclient.restclient.model.avplatform.clip.request

enum class RecordClipAction(val value: String) {
    START("start"),
    STOP("stop")
}
