package stub.update

/**
 * The values of an update-check reply's child elements while `StubUpdateCheckResponse$$TypeAdapter` reads them; an element
 * that the reply leaves out keeps its empty value.
 */
class ResponseFields {
    var appIdValue: String = ""
    var resultCodeValue: Int = 0
    var resultMsgValue: String = ""
    var versionCodeValue: Int = 0
    var versionNameValue: String = ""
}
