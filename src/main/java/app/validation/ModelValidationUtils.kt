package app.validation

import com.bratelor.smartclient.restclient.configuration.DebugConfig.ModelValidationMode

/**
 * Returns `true` only for [ModelValidationMode.DEBUG].
 */
fun isDebugOnly(mode: ModelValidationMode): Boolean {
    // No else branch, so a new ModelValidationMode constant stops compilation here until it is
    // given a result.
    return when (mode) {
        ModelValidationMode.DISABLED,
        ModelValidationMode.STANDARD -> false
        ModelValidationMode.DEBUG -> true
    }
}

/**
 * Returns `true` if the given model validation mode is not [ModelValidationMode.DISABLED].
 */
fun isValidationEnabled(mode: ModelValidationMode): Boolean {
    return when (mode) {
        ModelValidationMode.DISABLED -> false
        ModelValidationMode.STANDARD,
        ModelValidationMode.DEBUG -> true
    }
}

/**
 * Returns `true` only for [ModelValidationMode.DEBUG].
 */
fun isValidatingModel(mode: ModelValidationMode): Boolean {
    // Same mapping as isDebugOnly: STANDARD mode does not count here.
    return when (mode) {
        ModelValidationMode.DISABLED,
        ModelValidationMode.STANDARD -> false
        ModelValidationMode.DEBUG -> true
    }
}
