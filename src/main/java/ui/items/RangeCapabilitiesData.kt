/*
 * Value holder for a start label, an optional end label and an optional integer range, compared
 * field by field.
 */
package ui.items

class RangeCapabilitiesData(val start: String, val end: String?, val range: ClosedRange<Int>?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RangeCapabilitiesData) return false

        if (this.start != other.start) return false
        if (this.end != other.end) return false
        if (this.range != other.range) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        // A null end or range contributes 0, so null fields still give a stable hash.
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + (range?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RangeCapabilitiesData(start=$start, end=$end, range=$range)"
    }
}
