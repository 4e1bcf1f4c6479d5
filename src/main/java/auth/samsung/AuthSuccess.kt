package auth.samsung

/**
 * Successful auth result; toString prints the access token in full.
 */
data class AuthSuccess(val accessToken: String): AuthResult() {
  override fun toString() = "Success(accessToken=$accessToken)"
}
