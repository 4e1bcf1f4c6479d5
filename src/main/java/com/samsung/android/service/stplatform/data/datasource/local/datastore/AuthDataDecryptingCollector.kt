package com.samsung.android.service.stplatform.data.datasource.local.datastore

import android.util.Base64
import com.samsung.android.service.stplatform.data.datasource.remote.auth.AuthData
import com.samsung.android.service.stplatform.util.charsetLazy
import com.samsung.android.service.stplatform.util.cipherLazy
import com.samsung.android.service.stplatform.util.keyStoreLazy
import kotlinx.coroutines.flow.FlowCollector
import app.logging.Logger
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

/**
 * A wrapper for collecting flow values and decrypting their access token. This class is designed to
 * handle cases where access token is encrypted via [AuthProtoDataSource.setAuthData] and
 * performing a decryption is required. If decryption fails, an empty access token is emitted.
 *
 * @param upstream A Flow collector to encapsulate.
 */
class AuthDataDecryptingCollector(private val upstream: FlowCollector<AuthData>) :
  FlowCollector<AuthData> {

  override suspend fun emit(value: AuthData) {
    val decryptedData = AuthData.newBuilder(value)
    // Stays empty when the stored token is null or empty, so the emitted token is never null.
    var accessToken = ""

    // Decrypt access token
    if (!value.accessToken.isNullOrEmpty()) {
      // Any failure, such as bad Base64, fewer than 16 decoded bytes, a missing key entry or a
      // padding error, yields an empty token instead of ending the flow.
      accessToken =
        runCatching {
            val encryptedData =
              Base64.decode(value.accessToken.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            // The first 16 bytes hold the IV, the rest is the ciphertext
            val initializationVector = encryptedData.copyOfRange(0, 16)
            // For example, 48 decoded bytes give a 16-byte IV and 32 bytes of ciphertext.
            val cipherText = encryptedData.copyOfRange(16, encryptedData.size)
            val cipher = cipherLazy.value
            val secretKeyEntry =
              keyStoreLazy.value.getEntry("com.samsung.android.service.stplatform_stkit_key", null)
                as KeyStore.SecretKeyEntry
            val imvSpec = IvParameterSpec(initializationVector)
            // The cipher comes from the same lazy value that encryption uses, so it must be
            // re-initialised with the stored IV on every emit.
            cipher.init(Cipher.DECRYPT_MODE, secretKeyEntry.secretKey, imvSpec)

            String(cipher.doFinal(cipherText), charsetLazy.value)
          }
          .onFailure { e -> Logger.error("Data decryption is failed : " + e.message) }
          .getOrDefault("")
    }

    // The builder was copied from the stored value, so every other field passes through unchanged.
    decryptedData.setAccessToken(accessToken)
    upstream.emit(decryptedData.build())
  }
}
