/*
 * IpcDataSource matches these names with valueOf, and Configuration there selects its own request
 * type.
 */
package com.samsung.android.sdk.stkit.entity.control

enum class DataType {
    Configuration, 

    Scene, 

    Device, 

    Automation 
}
