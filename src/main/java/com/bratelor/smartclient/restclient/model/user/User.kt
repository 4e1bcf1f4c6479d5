/*
 * Defines a read-only contract for a user account. Implementations must be Serializable, and only
 * email and country code may be null.
 */
package com.bratelor.smartclient.restclient.model.user

import java.io.Serializable

interface User : Serializable {
    val uuid: String
    val username: String
    val email: String?
    val fullName: String
    val countryCode: String?
    val isLoggedIn: Boolean
}
