package devicecontrol

/**
 * Outcome of parsing one piece of a legacy routine command: valid until a step fails, and the
 * failing step's message ("NO_ERROR" while valid).
 */
open class ParseResult {
    var isValid: Boolean = true
    var errorMessage: String = NO_ERROR

    fun fail(code: String, detail: String?) {
        isValid = false
        errorMessage = message(code, detail)
    }

    companion object {
        const val NO_ERROR = "NO_ERROR"
        const val ID_LENGTH = 36

        /** Device and scene ids are 36-character UUIDs. */
        @JvmStatic
        fun isInvalidId(id: String?): Boolean =
            id == null || id.length != ID_LENGTH || runCatching { java.util.UUID.fromString(id) }.isFailure

        @JvmStatic
        fun message(code: String, detail: String?): String = "$code($detail) "
    }
}
