package stub.update

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.typeadapter.ChildElementBinder

/**
 * Reads the text of one child element of the update-check reply into [ResponseFields], chosen by the index that the type
 * adapter gives it: 0 appId, 1 resultCode, 2 versionName, 3 versionCode, 4 resultMsg. The element's attributes carry nothing.
 */
class ResponseFieldBinder(private val field: Int) : ChildElementBinder<ResponseFields> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ResponseFields) {
        while (reader.hasAttribute()) {
            reader.nextAttributeName()
            reader.skipAttributeValue()
        }
        when (field) {
            0 -> value.appIdValue = reader.nextTextContent()
            1 -> value.resultCodeValue = reader.nextTextContentAsInt()
            2 -> value.versionNameValue = reader.nextTextContent()
            3 -> value.versionCodeValue = reader.nextTextContentAsInt()
            else -> value.resultMsgValue = reader.nextTextContent()
        }
    }
}
