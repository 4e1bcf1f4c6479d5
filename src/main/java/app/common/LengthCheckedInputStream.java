/*
 * Wraps a stream, counts the bytes read through it, and turns an early end of stream into an
 * IOException. A read that reports end of stream before expectedLength bytes were counted throws
 * instead of returning -1.
 */
package app.common;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckedInputStream extends FilterInputStream {
  public final long expectedLength;
  /**
   * An int counter, so counts past Integer.MAX_VALUE wrap around.
   */
  public int bytesRead;

  public LengthCheckedInputStream(InputStream wrapped, long expectedLength) {
    super(wrapped);
    this.expectedLength = expectedLength;
  }

  public void recordRead(int count) throws IOException {
    if (count >= 0) {
      bytesRead += count;
    } else if (expectedLength - bytesRead > 0) {
      throw new IOException("Failed to read all expected data"
          + ", expected: " + expectedLength
          + ", but read: " + bytesRead);
    }
  }

  @Override public synchronized int available() throws IOException {
    // Reports the larger of the bytes still expected and what the wrapped stream says it has.
    return (int) Math.max(expectedLength - bytesRead, in.available());
  }

  @Override public synchronized int read() throws IOException {
    int value = super.read();
    // A byte read counts as 1, and end of stream is passed on as -1 to trigger the length check.
    recordRead(value >= 0 ? 1 : -1);
    return value;
  }

  @Override @SuppressWarnings("MethodDoesntCallSuperMethod")
  public int read(byte[] buffer) throws IOException {
    // Going through the three-argument read means the count is recorded exactly once.
    return read(buffer, 0, buffer.length);
  }

  @Override public synchronized int read(byte[] buffer, int offset, int byteCount) throws IOException {
    int actualCount = super.read(buffer, offset, byteCount);
    recordRead(actualCount);
    return actualCount;
  }
}
