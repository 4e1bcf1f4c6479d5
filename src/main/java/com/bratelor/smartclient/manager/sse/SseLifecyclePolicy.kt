package com.bratelor.smartclient.manager.sse

/**
 * SSE lifecycle policy.
 */
enum class SseLifecyclePolicy {
    /**
     * Declaration order fixes ordinals, so reordering changes ordinal-based checks.
     */
    FOREGROUND_ONLY,
    NON_IDLE_ONLY,
    DISABLED
}
