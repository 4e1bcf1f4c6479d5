/*
 * Reads the client's androidId on each call and returns it typed as Any?.
 */
package com.bratelor.smartclient

class SmartClientAndroidIdGetter(private val receiver: SmartClient) {

    fun get(): Any? {
        return receiver.androidId
    }
}
