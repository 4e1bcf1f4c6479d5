/*
 * Describes a product's commissioning flow as a sealed hierarchy that Gson reads and writes
 * through CommissioningCustomFlowTypeAdapterFactory. Custom carries a URL and Unknown an integer
 * type, while Standard and UserIntent are singletons with no data. Every subtype repeats the
 * adapter annotation so the factory also applies when Gson resolves a subtype rather than the
 * sealed base.
 */
package com.bratelor.smartclient.restclient.model.matter

import com.bratelor.smartclient.restclient.internal.gson.CommissioningCustomFlowTypeAdapterFactory

import java.io.Serializable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class DclProduct {

    @JsonAdapter(CommissioningCustomFlowTypeAdapterFactory::class)
    sealed class CommissioningCustomFlow : Serializable {

        @JsonAdapter(CommissioningCustomFlowTypeAdapterFactory::class)
        data class Custom(@SerializedName("commissioningCustomFlowUrl") val url: String) :
            CommissioningCustomFlow() {
            companion object {
                private const val serialVersionUID: Long = 1
            }
        }

        @JsonAdapter(CommissioningCustomFlowTypeAdapterFactory::class)
        object Standard : CommissioningCustomFlow() {
            /**
             * Hands back the singleton on Java deserialization, so a read copy stays identical to
             * Standard for equality checks and when branches.
             */
            private fun readResolve(): Any = Standard

            private const val serialVersionUID: Long = 1
        }

        @JsonAdapter(CommissioningCustomFlowTypeAdapterFactory::class)
        object UserIntent : CommissioningCustomFlow() {
            /**
             * Keeps UserIntent a single instance after Java deserialization, as for Standard.
             */
            private fun readResolve(): Any = UserIntent

            private const val serialVersionUID: Long = 1
        }

        @JsonAdapter(CommissioningCustomFlowTypeAdapterFactory::class)
        data class Unknown(@SerializedName("commissioningCustomFlow") val type: Int) :
            CommissioningCustomFlow() {
            companion object {
                private const val serialVersionUID: Long = 1
            }
        }

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }
}
