/*
 * Enumerates the result codes of a control, from an undetermined state through failure reasons to
 * SUCCESS.
 */
package com.samsung.android.sdk.stkit.entity

enum class ControlResult {
    NOT_DETERMINED,
    NOT_SUPPORTED,
    NO_CONTROL_DATA,
    NO_NETWORK,
    NO_ACCOUNT,
    NO_DEVICE,
    NO_LOCATION_PERMISSION,
    FAILED_TO_GET_LOCATION,
    CONTROL_UNSUCCESSFULLY,
    SUCCESS,
}
