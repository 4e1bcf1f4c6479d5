/*
 * Kinds of configuration view items.
 */
package com.samsung.android.service.stplatform.ui.configuration.data

enum class Type {
    GROUP_TITLE,
    SCENE_ITEM,
    COLOR_ITEM,
    CAPABILITY_ITEM,
    STATUS_LIGHT_ITEM
}
