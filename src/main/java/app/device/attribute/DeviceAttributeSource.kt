package app.device.attribute

import com.bratelor.smartclient.restclient.model.sse.DeviceAttributeInfo

/**
 * Supplies the DeviceAttributeInfo attached to the implementing object.
 */
interface DeviceAttributeSource {

    val attributeInfo: DeviceAttributeInfo
}
