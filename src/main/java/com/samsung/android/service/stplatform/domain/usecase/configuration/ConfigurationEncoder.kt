/*
 * Turns a Configuration into a transport string in three steps. Gson serialises it to JSON with
 * the EXCLUDE_WITHOUT_EXPOSE_ANNOTATION option. The UTF-8 bytes are zipped when the package's
 * capability handler enables compression. The result is then Base64-encoded.
 * DecodeConfigurationUseCase undoes these steps using the same handler check, so both sides must
 * agree for a given package.
 */
package com.samsung.android.service.stplatform.domain.usecase.configuration

import capability.CapabilityHandlerFactory
import app.logging.RegistryHolder
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.util.JsonConverter
import com.samsung.android.service.stplatform.util.JsonUtil
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ConfigurationEncoder : BaseUseCase() {

    companion object {
        fun encodeConfiguration(packageName: String, configuration: Configuration): String {
            return callSafely {
                // An empty package name or empty group list throws IllegalArgumentException inside
                // callSafely; if callSafely reports failure, getOrDefault turns it into an empty
                // string.
                require(packageName.isNotEmpty()) { "packageName is empty" }
                require(configuration.configurationGroups.isNotEmpty()) {
                    "configuration group list is empty"
                }
                val json = JsonUtil.createGson(JsonConverter.Option.EXCLUDE_WITHOUT_EXPOSE_ANNOTATION).toJson(configuration)

                var contents: ByteArray = json.toByteArray(Charsets.UTF_8)
                val capabilityHandler = CapabilityHandlerFactory.getHandler(packageName)
                if (capabilityHandler.isCompressionEnabled()) {
                    require(contents.isNotEmpty()) { "contents is empty" }
                    val logger = RegistryHolder.logger
                    logger.debug("Compress:start")
                    // The ZipOutputStream is closed before toByteArray is read because closing
                    // writes the end of the entry and the archive directory; reading earlier would
                    // give a truncated archive.
                    val compressedData = ByteArrayOutputStream().use { outputStream ->
                        ZipOutputStream(outputStream).use { zipOutputStream ->
                            val zipEntry = ZipEntry("ArchiveUtil")
                            zipEntry.size = contents.size.toLong()
                            zipOutputStream.putNextEntry(zipEntry)
                            zipOutputStream.write(contents)
                        }
                        outputStream.toByteArray()
                    }
                    logger.debug("Compress:end(${contents.size}->${compressedData.size})")
                    contents = compressedData
                }
                // The standard Base64 alphabet is used with padding and no line breaks; for
                // example, 3 bytes become 4 characters.
                val encoder: Base64.Encoder = Base64.getEncoder()
                String(encoder.encode(contents), Charsets.UTF_8)
            }.getOrDefault("")
        }
    }
}
