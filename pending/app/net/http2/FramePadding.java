/*
 * Computes an HTTP/2 frame's payload length after removing padding, rejecting padding larger than
 * what remains.
 */
package app.net.http2;

import java.io.IOException;

import app.util.Helpers;

public abstract class FramePadding {

    public static int getDataLength(int dataLength, int flags, int padding) throws IOException {
        // Flag bit 8 costs one length byte. Example: dataLength 10, flags 8, padding 3 gives 9,
        // and 6 is returned.
        if ((flags & 8) != 0) {
            --dataLength;
        }
        if (padding <= dataLength) {
            return dataLength - padding;
        } else {
            throw new IOException(Helpers.concatStringIntIntString("PROTOCOL_ERROR padding ", padding, dataLength, " > remaining length "));
        }
    }
}
