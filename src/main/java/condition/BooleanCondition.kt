package condition

/** A condition that is either met or not, such as SamsungDeviceCondition's device check. */
interface BooleanCondition {
    fun isAllowed(): Boolean
}
