package auth.samsung

/**
 * Failed auth result: service error message plus whether an account is needed.
 */
data class AuthError(val errorMessage: String?, val needAccount: Boolean): AuthResult() {
  override fun toString() = "Error(errorMessage=$errorMessage, needAccount=$needAccount)"
}
