package app.util6

import app.logging.RegistryHolder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipInputStream

/** Unpacks what ConfigurationEncoder packs. */
object ArchiveUtil {
    fun decompress(compressed: ByteArray): ByteArray {
        // An empty array fails here with IllegalArgumentException before any stream is opened.
        require(compressed.isNotEmpty()) { "compressedMsg is empty" }
        RegistryHolder.logger.log("Decompress:start")
        // use closes every stream, even when reading throws. The bytes are copied out before the
        // output stream is closed.
        val decompressed = ByteArrayOutputStream().use { output ->
            ByteArrayInputStream(compressed).use { input ->
                ZipInputStream(input).use { zip ->
                    if (zip.nextEntry != null) {
                        // Read until a pass yields no more bytes
                        do {
                            val buffer = ByteArray(8192)
                            var read = zip.read(buffer)
                            var total = 0L
                            while (read >= 0) {
                                output.write(buffer, 0, read)
                                total += read.toLong()
                                read = zip.read(buffer)
                            }
                        } while (total > 0L)
                    }
                }
            }
            output.toByteArray()
        }
        RegistryHolder.logger.log("Decompress:end(" + compressed.size + "->" + decompressed.size + ")")
        return decompressed
    }
}
