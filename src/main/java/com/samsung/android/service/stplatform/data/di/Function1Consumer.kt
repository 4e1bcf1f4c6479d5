/*
 * Adapts a Kotlin function to an RxJava Consumer by forwarding every accepted value to it.
 */
package com.samsung.android.service.stplatform.data.di

class Function1Consumer(
    private val index: Int,
    private val function: (Any?) -> Unit
) : io.reactivex.functions.Consumer<Any?> {
    override fun accept(value: Any?) {
        function.invoke(value)
    }
}
