/*
 * Sort modes, each holding a changeable integer order value.
 */
package com.samsung.android.service.stplatform.ui.configuration.data

enum class SortOrder(var orderValue:Int) {
    NORMAL(0),
    COLOR(1),
    CIRCADIAN(2)
}
