/*
 * Converts between the public SamsungAccountClientIds variants and the flat internal class that
 * holds two optional client ids and two scope lists. The public-to-internal direction always sets
 * both scope lists, giving an empty list for the unused side. The internal-to-public direction
 * picks the variant from which client ids are non-null. It returns null when neither id is set.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.bratelor.smartclient.restclient.internal.onboarding.device.InternalSamsungAccountClientIds
import com.bratelor.smartclient.restclient.model.onboarding.device.SamsungAccountClientIds

/**
 * Each variant fills only its own client id; the id for the other side is not passed to the
 * constructor.
 */
internal fun SamsungAccountClientIds.toInternalSamsungAccountClientIds(): InternalSamsungAccountClientIds =
    when (val clientIds = this) {
        is SamsungAccountClientIds.BrateLor -> {
            // scopesForAuthCode is written as an empty list, so the JSON always carries both scope
            // fields.
            InternalSamsungAccountClientIds(
                clientIdForBrateLor = clientIds.clientId,
                scopesForBrateLor = clientIds.scopes,
                scopesForAuthCode = emptyList(),
            )
        }
        is SamsungAccountClientIds.AuthCode -> {
            InternalSamsungAccountClientIds(
                clientIdForAuthCode = clientIds.clientId,
                scopesForBrateLor = emptyList(),
                scopesForAuthCode = clientIds.scopes,
            )
        }
        is SamsungAccountClientIds.BrateLorAndAuthCode -> {
            InternalSamsungAccountClientIds(
                clientIdForBrateLor = clientIds.clientIdForBrateLor,
                scopesForBrateLor = clientIds.scopesForBrateLor,
                clientIdForAuthCode = clientIds.clientIdForAuthCode,
                scopesForAuthCode = clientIds.scopesForAuthCode,
            )
        }
    }

/**
 * Ids are checked combined first, then singly, e.g. both ids set gives BrateLorAndAuthCode even if
 * one scope list is empty.
 */
internal fun InternalSamsungAccountClientIds.toSamsungAccountClientIds(): SamsungAccountClientIds? =
    when {
        clientIdForBrateLor != null && clientIdForAuthCode != null -> {
            SamsungAccountClientIds.BrateLorAndAuthCode(
                clientIdForBrateLor = clientIdForBrateLor,
                scopesForBrateLor = scopesForBrateLor,
                clientIdForAuthCode = clientIdForAuthCode,
                scopesForAuthCode = scopesForAuthCode,
            )
        }
        // Only the BrateLor id is set here, so scopesForAuthCode is not carried over.
        clientIdForBrateLor != null -> {
            SamsungAccountClientIds.BrateLor(
                clientId = clientIdForBrateLor,
                scopes = scopesForBrateLor,
            )
        }
        // Only the AuthCode id is set here, so scopesForBrateLor is not carried over.
        clientIdForAuthCode != null -> {
            SamsungAccountClientIds.AuthCode(
                clientId = clientIdForAuthCode,
                scopes = scopesForAuthCode,
            )
        }
        else -> {
            // With no client id at all there is no variant to build, so reading such JSON yields
            // null.
            null
        }
    }
