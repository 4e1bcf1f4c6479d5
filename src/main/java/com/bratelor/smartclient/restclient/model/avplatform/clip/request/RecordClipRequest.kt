/*
 * Holds the parameters for recording a clip from a source; only sourceId is required, and every
 * other field defaults to null.
 */
package com.bratelor.smartclient.restclient.model.avplatform.clip.request

import java.io.Serializable

data class RecordClipRequest @JvmOverloads constructor(
    val sourceId: String,
    val duration: Int? = null,
    val triggerType: String? = null,
    val triggerId: String? = null,
    val prebuffer: Int? = null,
    val action: RecordClipAction? = null,
    val roomId: String? = null

) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
