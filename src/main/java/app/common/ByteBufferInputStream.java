/*
 * Exposes the bytes between a ByteBuffer's position and its limit as an InputStream. Reads and
 * skips advance the buffer's own position, so the stream and anyone else holding the buffer share
 * one position. mark stores that position and reset restores it, and the mark's read limit is
 * ignored.
 */
package app.common;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
  public final ByteBuffer buffer;
  /**
   * -1 means no mark has been set, and in that state reset throws.
   */
  public int markPosition = -1;

  public ByteBufferInputStream(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override public int available() {
    return buffer.remaining();
  }

  @Override public synchronized void mark(int limit) {
    markPosition = buffer.position();
  }

  @Override public boolean markSupported() {
    return true;
  }

  @Override public int read() {
    if (!buffer.hasRemaining()) {
      return -1;
    } else {
      // Masking with 0xFF maps a byte to 0..255, so a stored byte of -1 is not mistaken for end of
      // stream.
      return (buffer.get() & 0xFF);
    }
  }

  @Override public int read(byte[] buffer, int offset, int limit) {
    ByteBuffer buf = this.buffer;
    if (!buf.hasRemaining()) {
      return -1;
    }

    // Copies at most what remains. For example, a request for 10 bytes with 4 remaining copies 4
    // and returns 4.
    int atMost = Math.min(limit, buf.remaining());
    buf.get(buffer, offset, atMost);
    return atMost;
  }

  @Override public synchronized void reset() throws IOException {
    if (markPosition == -1) {
      throw new IOException("Cannot reset to unset mark position");
    }
    ((Buffer) buffer).position(markPosition);
  }

  @Override public long skip(long amount) {
    ByteBuffer buf = this.buffer;
    if (!buf.hasRemaining()) {
      // An exhausted buffer returns -1 rather than 0.
      return -1;
    }
    // The result is capped by remaining, which fits in an int, so the cast below cannot overflow.
    long actualSkipped = Math.min(amount, buf.remaining());
    ((Buffer) buf).position((int) (buf.position() + actualSkipped));
    return actualSkipped;
  }
}
