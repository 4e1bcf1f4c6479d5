/*
 * Converts the update-check XML reply to and from StubUpdateCheckResponse for TikXml. Reading
 * gathers each known child element's text into one mutable ResponseFields holder, using the binder
 * registered for that element's tag. Once the element has no more children or text, the immutable
 * response is built from the holder. Writing emits a result element, or an element with the
 * caller's name, holding the five fields as child elements. The TikXmlConfig passed in decides
 * whether unknown attributes, elements and text fail the read or are skipped.
 */
package com.samsung.android.service.stplatform.data.datasource.remote.stub

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import stub.update.ResponseFieldBinder
import stub.update.ResponseFields
import java.io.IOException
import java.util.HashMap

class `StubUpdateCheckResponse$$TypeAdapter` : TypeAdapter<StubUpdateCheckResponse> {

    /**
     * Looked up by tag name for every child element. It is filled once in init and only read
     * afterwards, so one adapter instance serves every parse.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ResponseFields>> = HashMap()

    init {
        // Each tag gets its own binder built with a distinct index. Tags not in this map count as
        // unread XML in fromXml.
        childElementBinders["appId"] = ResponseFieldBinder(0)
        childElementBinders["resultCode"] = ResponseFieldBinder(1)
        childElementBinders["versionName"] = ResponseFieldBinder(2)
        childElementBinders["versionCode"] = ResponseFieldBinder(3)
        childElementBinders["resultMsg"] = ResponseFieldBinder(4)
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): StubUpdateCheckResponse {
        val wrapper = ResponseFields()
        // Attributes must be consumed before the child elements can be read. Names beginning with
        // "xmlns" are namespace declarations and are always skipped. With exceptionOnUnreadXml on,
        // any other attribute, such as appId="1" on the root, throws.
        while (reader.hasAttribute()) {
            val namespaceAttribute = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !namespaceAttribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute" +
                        " with the name '$namespaceAttribute' at path " +
                        reader.path + " to java class. Have you annotated such a field in your java" +
                        " class to map this xml attribute? Otherwise you can turn this error message off with" +
                        " TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        var nextTag: String
        var binder: ChildElementBinder<ResponseFields>?
        while (true) {
            // The loop runs until the reader reports neither another child element nor text, which
            // is the end of the current element.
            if (reader.hasElement()) {
                reader.beginElement()
                nextTag = reader.nextElementName()
                binder = childElementBinders[nextTag]
                if (binder != null) {
                    // The binder reads the child's content into the shared wrapper, and endElement
                    // then closes the child so the next pass sees its sibling.
                    binder.fromXml(reader, config, wrapper)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element" +
                            " with the tag name <" + nextTag + "> at path '" +
                            reader.path + "' to java class. Have you annotated such a field in your java" +
                            " class to map this xml attribute? Otherwise you can turn this error message off with" +
                            " TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Skips the whole unknown child, nested elements included: <extra><a/></extra>
                    // is passed over and parsing goes on with the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's" +
                            " text content? Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                // Text placed directly inside the result element, outside any child, is discarded
                // here.
                reader.skipTextContent()
            } else {
                // The response is built only from the holder, so a field absent from the XML keeps
                // the holder's starting value. Values go in constructor order: appId, resultCode,
                // resultMsg, versionCode, versionName.
                return StubUpdateCheckResponse(
                    wrapper.appIdValue,
                    wrapper.resultCodeValue,
                    wrapper.resultMsgValue,
                    wrapper.versionCodeValue,
                    wrapper.versionNameValue,
                )
            }
        }
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: StubUpdateCheckResponse?, elementName: String?) {
        // A null value writes nothing at all, not even an empty element.
        if (value == null) {
            return
        }
        // Without an explicit name the root is called result, matching the @Xml name on the model.
        if (elementName == null) {
            writer.beginElement("result")
        } else {
            writer.beginElement(elementName)
        }
        val appId = value.appId
        if (appId != null) {
            writer.beginElement("appId")
            if (value.appId != null) {
                writer.textContent(value.appId)
            }
            writer.endElement()
        }
        // The element order written here differs from the constructor order. fromXml does not
        // care, since it matches children by tag name.
        writer.beginElement("resultCode")
        writer.textContent(value.resultCode)
        writer.endElement()
        val versionName = value.versionName
        if (versionName != null) {
            writer.beginElement("versionName")
            if (value.versionName != null) {
                writer.textContent(value.versionName)
            }
            writer.endElement()
        }
        writer.beginElement("versionCode")
        writer.textContent(value.versionCode)
        writer.endElement()
        val resultMsg = value.resultMsg
        if (resultMsg != null) {
            writer.beginElement("resultMsg")
            if (value.resultMsg != null) {
                writer.textContent(value.resultMsg)
            }
            writer.endElement()
        }
        writer.endElement()
    }
}
