/*
 * Message what values: MSG_SEND is 16 and MSG_UNBIND is 17.
 */
package com.samsung.android.service.stplatform.communicator

class Msg private constructor() {
    companion object {
        internal const val MSG_SEND = 1 shl 4
        internal const val MSG_UNBIND = MSG_SEND + 1
    }
}
