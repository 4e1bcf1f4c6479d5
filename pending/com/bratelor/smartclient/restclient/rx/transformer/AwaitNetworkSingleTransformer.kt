/*
 * Holds an upstream Single back until the network returns when the device is offline, and passes
 * it through unchanged when online.
 */
package com.bratelor.smartclient.restclient.rx.transformer

import com.bratelor.smartclient.manager.network.NetworkChangeManager
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

class AwaitNetworkSingleTransformer(
    private val networkChangeManager: NetworkChangeManager
) : SingleTransformer<Any, Any> {

    override fun apply(upstream: Single<Any>): SingleSource<Any> {
        // Availability is checked once, when the transformer is applied, and not again on each
        // subscription.
        return if (!networkChangeManager.isNetworkAvailable()) {
            networkChangeManager.observeNetworkAvailable().t()
                .flatMap {
                    upstream
                }
        } else {
            upstream
        }
    }
}
