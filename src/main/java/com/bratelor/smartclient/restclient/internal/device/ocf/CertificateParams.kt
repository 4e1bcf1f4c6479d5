/*
 * Immutable key for the certificate-UUID cache; data-class equality compares all three fields.
 */
package com.bratelor.smartclient.restclient.internal.device.ocf

import com.bratelor.smartclient.restclient.model.device.ocf.request.CertificateType

internal data class CertificateParams(
    val publisherId: String,
    val certificateType: CertificateType,
    val hashPrefix: String,
)
