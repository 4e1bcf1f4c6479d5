package com.bratelor.smartclient.restclient.operation.invitation

/**
 * Construction never calls the provider; an exception from it is retried on the next access.
 */
open class InvitationOperations_LazyWrappable(private val provider: () -> InvitationOperations) :
  InvitationOperations {
  // Resolved from the provider on first access.
  private val value: Lazy<InvitationOperations> = lazy { provider() }
}
