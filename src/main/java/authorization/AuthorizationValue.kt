package authorization

/** The Authorization header value that carries this access token. */
val String.asAuthorizationValue: String get() = "Bearer $this"
