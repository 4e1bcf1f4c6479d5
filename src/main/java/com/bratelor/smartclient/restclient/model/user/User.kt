package com.bratelor.smartclient.restclient.model.user

import java.io.Serializable

/**
 * A marker type, and implementations must hold only Serializable state to serialize.
 */
interface User : Serializable
