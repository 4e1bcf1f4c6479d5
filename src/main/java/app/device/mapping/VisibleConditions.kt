package app.device.mapping

import com.bratelor.smartclient.restclient.model.device.presentation.common.Operator
import com.bratelor.smartclient.restclient.model.device.presentation.common.VisibleCondition

object VisibleConditions {

    /**
     * For an EQUALS condition on the given capability and attribute, returns only the value paired
     * with the matching operand; otherwise returns both values.
     */
    fun resolveVisibleValues(
        condition: VisibleCondition?,
        capabilityId: String,
        attributeName: String,
        firstOperand: String,
        secondOperand: String,
        firstValue: String,
        secondValue: String
    ) = if (condition != null) {
    // Any mismatch in this check, like a null condition, leaves both values visible.
    val result = if (condition.capabilityId == capabilityId && condition.attributeNameAndValue == attributeName
        && condition.operator == Operator.EQUALS
    ) {
        // An operand equal to firstOperand keeps only secondValue, and one equal to secondOperand
        // keeps only firstValue. If both operands are equal, the first branch wins.
        when (condition.operand) {
            firstOperand -> listOf(secondValue)
            secondOperand -> listOf(firstValue)
            else -> listOf(firstValue, secondValue)
        }
    } else listOf(firstValue, secondValue)
    result
} else listOf(firstValue, secondValue)
}
