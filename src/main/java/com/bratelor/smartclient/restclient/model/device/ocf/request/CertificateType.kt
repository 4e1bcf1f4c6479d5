/*
 * Lists three certificate types, each read from and written to JSON as its lowercase name.
 */
package com.bratelor.smartclient.restclient.model.device.ocf.request

import com.google.gson.annotations.SerializedName

enum class CertificateType {
    @SerializedName(value = "artik")
    ARTIK,

    @SerializedName(value = "developer")
    DEVELOPER,

    @SerializedName(value = "ocf")
    OCF
}
