package devicecontrol

/**
 * One legacy routine entry. Type [DEVICES]: one or more "<deviceId>#<command>[#<command>#<command>]"
 * parts joined by ','; the payload is their [DeviceConfig] list. Type [SCENE]: the entry is a scene
 * id, which is the payload.
 */
class ParsedEntry<T>(text: String, type: Int) : ParseResult() {

    @Suppress("UNCHECKED_CAST")
    val payload: T = when (type) {
        DEVICES -> ArrayList(text.split(",").filter { it.isNotEmpty() }.map { DeviceConfig(it) })
            .also { if (it.isEmpty()) fail("TOO_SHORT", text) }
        else -> text.also { if (isInvalidId(it)) fail("NOT_SCENE_ID", it) }
    } as T

    companion object {
        const val DEVICES = 0
        const val SCENE = 1
    }
}

/** One device part of an entry: its id (the first 36 characters) and the commands after it. */
internal class DeviceConfig(text: String) : ParseResult() {
    val deviceId: String = text.take(ID_LENGTH)
    val deviceCommands = CommandParser(deviceId, text.drop(ID_LENGTH))

    init {
        if (isInvalidId(deviceId)) fail("NOT_DEVICE_ID", deviceId)
    }
}
