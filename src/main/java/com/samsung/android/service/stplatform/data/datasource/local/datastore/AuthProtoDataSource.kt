package com.samsung.android.service.stplatform.data.datasource.local.datastore

import android.util.Base64
import androidx.datastore.core.DataStore
import com.samsung.android.service.stplatform.data.datasource.remote.auth.AuthData
import com.samsung.android.service.stplatform.util.charsetLazy
import com.samsung.android.service.stplatform.util.cipherLazy
import com.samsung.android.service.stplatform.util.CryptoUtil.generateSecretKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import app.logging.Logger
import java.io.IOException
import javax.crypto.Cipher

/**
 * A custom DataStore handler for authentication related data.
 *
 * **Note**: This class is specifically designed to manage AuthData only and should not be used for
 * other types of data.
 *
 * @param authDataStore A DataStore instance to encapsulate.
 */
class AuthProtoDataSource(private val authDataStore: DataStore<AuthData>) {

  /**
   * A protobuf-based Flow instance to observe AuthData object's modification, emitting the data
   * with its access token decrypted.
   */
  val authDataFlow: Flow<AuthData> =
    authDataStore.data
      .catch { exception ->
        if (exception is IOException) emit(AuthData.getDefaultInstance()) else throw exception
      }
      .let { source ->
        object : Flow<AuthData> {
          // An IOException from the store has already become the default instance here, so its
          // empty token skips decryption.
          override suspend fun collect(collector: FlowCollector<AuthData>) {
            source.collect(AuthDataDecryptingCollector(collector))
          }
        }
      }

  /** Clears all stored authentication data. */
  suspend fun clearData() {
    // All fields are reset in one update, and a failure is only logged, never thrown to the
    // caller.
    runCatching { authDataStore.updateData { it.toBuilder().clear().build() } }
      .onFailure { e -> Logger.error(e.message) }
  }

  /**
   * Sets an authentication data. The access token is encrypted before it is stored; if encryption
   * fails, an empty access token is stored.
   */
  suspend fun setAuthData(value: AuthData) {
    val encryptedData = AuthData.newBuilder(value)
    var accessToken = ""

    if (!value.accessToken.isNullOrEmpty()) {
      accessToken =
        runCatching {
            cipherLazy.value.run {
              // The IV is read only after init, because init in encrypt mode gives no IV of its
              // own. Decryption cannot work without this IV.
              init(Cipher.ENCRYPT_MODE, generateSecretKey())
              val initializationVector = iv
              val encryptedToken = doFinal(value.accessToken.toByteArray(charsetLazy.value))

              // Add IV to the beginning of the ciphertext to use at decrypt time
              initializationVector
                .copyOf(initializationVector.size + encryptedToken.size)
                .also {
                  // For example, a 16-byte IV and a 32-byte ciphertext give 48 bytes, which are
                  // then Base64 encoded.
                  System.arraycopy(
                    encryptedToken,
                    0,
                    it,
                    initializationVector.size,
                    encryptedToken.size,
                  )
                }
                .let { Base64.encodeToString(it, Base64.DEFAULT) }
            }
          }
          .onFailure { e -> Logger.error("Data encryption is failed : " + e.message) }
          .getOrDefault("")
    }

    encryptedData.setAccessToken(accessToken)
    val newData = encryptedData.build()

    // This replaces the whole stored object. A write failure is logged, so callers cannot detect
    // it.
    runCatching { authDataStore.updateData { newData } }
      .onFailure { e -> Logger.error(e.message) }
  }
}
