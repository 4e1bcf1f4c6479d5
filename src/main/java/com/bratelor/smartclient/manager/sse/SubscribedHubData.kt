/*
 * Records one hub forwarding job so that removal or completion can cancel it.
 */
package com.bratelor.smartclient.manager.sse

import kotlinx.coroutines.Job

internal data class SubscribedHubData(
  val hubIdentifier: String,
  val job: Job
)
