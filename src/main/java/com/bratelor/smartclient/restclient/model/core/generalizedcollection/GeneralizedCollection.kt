package com.bratelor.smartclient.restclient.model.core.generalizedcollection

import java.io.Serializable

/**
 * Marker-type interface for collection types.
 */
interface GeneralizedCollection<T, R : GeneralizedCollection<T, R>> : Serializable
