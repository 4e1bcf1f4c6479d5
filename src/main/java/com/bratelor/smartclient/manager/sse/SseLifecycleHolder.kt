package com.bratelor.smartclient.manager.sse

/**
 * Holds the SSE lifecycle policy in use
 * @property lifecyclePolicy - one of [SseLifecyclePolicy.values]
 */
class SseLifecycleHolder(val lifecyclePolicy: SseLifecyclePolicy)
