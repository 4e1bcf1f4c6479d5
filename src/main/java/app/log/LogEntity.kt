/*
 * Holds one log record as a timestamp, an encoded data string and an id that defaults to 0;
 * equality, hashing and the printed form all use those three values.
 */
package app.log

/**
 * A log record holding encoded data and the time it was written.
 */
class LogEntity(
    val timestamp:Long,
    val encodedData:String,
    val id:Long = 0

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogEntity) return false

        if (timestamp != other.timestamp) return false
        if (encodedData != other.encodedData) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        // The 31 multiplier mixes the fields in order, so records equal on all three fields always
        // hash alike.
        result = 31 * result + encodedData.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "LogEntity(timestamp=$timestamp, encodedData=$encodedData, id=$id)"
    }

}
