package auth.samsung

/** What the account app's token request ended with: [AuthSuccess] or [AuthError]. */
sealed class AuthResult
