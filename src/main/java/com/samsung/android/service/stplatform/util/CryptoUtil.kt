/*
 * Provides lazily created AES cipher, UTF-8 charset and Android Keystore instances, and creates an
 * AES key in the Android Keystore under a fixed alias. The key is limited to CBC mode with PKCS7
 * padding, matching the transformation of cipherLazy.
 */
package com.samsung.android.service.stplatform.util

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.logging.RegistryHolder
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

val cipherLazy = lazy { Cipher.getInstance("AES/CBC/PKCS7Padding") }
val charsetLazy = lazy { Charset.forName("UTF-8") }
val keyStoreLazy = lazy {
    KeyStore.getInstance("AndroidKeyStore").apply {
        // An AndroidKeyStore must be loaded before use; it takes a null parameter.
        load(null)
    }
}

object CryptoUtil {

    private const val CRYPTO_KEY_ALIAS = "com.samsung.android.service.stplatform_stkit_key"
    private const val KEY_BLOCK_MODE = "CBC"
    private const val KEY_PADDING = "PKCS7Padding"

    private val keyGenerator by lazy {
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
    }

    fun generateSecretKey(): SecretKey {
        return runCatching {
            keyGenerator.run {
                init(
                    KeyGenParameterSpec.Builder(
                        CRYPTO_KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KEY_BLOCK_MODE)
                        .setEncryptionPaddings(KEY_PADDING)
                        .build()
                )
                generateKey()
            }
        }.onFailure {
            // Any failure, including creating the generator, is logged and then rethrown by
            // getOrThrow.
            RegistryHolder.logger.error("To generate secret key is failed.")
        }.getOrThrow()
    }
}
