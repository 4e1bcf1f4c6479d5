/*
 * Holds an optional ActionCallback given at construction.
 */
package smartclient.config

import callbacks.ActionCallback
import callbacks.SuspendFunction

class HubAuthenticatorHolder(
    val authenticatorKit: ActionCallback?,
    hubAuthenticatorKitProvider: SuspendFunction,
)
