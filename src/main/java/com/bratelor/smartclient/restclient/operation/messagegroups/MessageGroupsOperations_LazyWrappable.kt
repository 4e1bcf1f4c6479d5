/*
 * Implements MessageGroupsOperations around a deferred provider; the lazy's default lock makes
 * simultaneous first reads share one provider call.
 */
package com.bratelor.smartclient.restclient.operation.messagegroups

public class MessageGroupsOperations_LazyWrappable(
    private val provider: () -> MessageGroupsOperations,
) : MessageGroupsOperations {

    private val lazyProvider: Lazy<MessageGroupsOperations> = lazy {
        provider()
    }

}
