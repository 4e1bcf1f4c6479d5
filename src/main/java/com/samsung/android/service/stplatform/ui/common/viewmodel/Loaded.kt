/*
 * Wraps a single non-null value of any type as a BaseViewModel subclass.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel

data class Loaded<T : Any>(
    val value: T,
) : BaseViewModel()
