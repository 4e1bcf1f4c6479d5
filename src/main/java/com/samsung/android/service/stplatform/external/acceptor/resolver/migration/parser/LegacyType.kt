/*
 * Classifies a legacy item as nothing, a device or a scene, with no extra data.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.migration.parser

internal enum class LegacyType {
    NOTHING,
    DEVICE,
    SCENE,
}
