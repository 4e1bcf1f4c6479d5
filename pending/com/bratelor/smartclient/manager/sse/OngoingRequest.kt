/*
 * Pairs a request's flow builder with the hubs it currently forwards from.
 */
package com.bratelor.smartclient.manager.sse

internal data class OngoingRequest(
  val subscribedHubData: List<SubscribedHubData>,
  val flowGenerator: FlowGenerator
)
