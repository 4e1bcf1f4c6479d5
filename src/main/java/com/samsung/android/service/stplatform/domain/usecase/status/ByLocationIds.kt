/*
 * Health request whose location ids expand to every stored device in those locations.
 */
package com.samsung.android.service.stplatform.domain.usecase.status

data class ByLocationIds(
    val locationIds: List<String>
) : StatusBase()
