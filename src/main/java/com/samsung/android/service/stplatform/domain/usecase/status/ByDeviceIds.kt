/*
 * Status request marker listing device ids for GetDeviceStatusUseCase.
 */
package com.samsung.android.service.stplatform.domain.usecase.status

data class ByDeviceIds(val deviceIds: List<String>) : StatusMarker()
