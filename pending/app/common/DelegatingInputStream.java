/*
 * Forwards every stream call to a replaceable delegate stream. read and skip also store any
 * IOException they meet in a field before rethrowing it, so the failure stays visible after the
 * call has returned.
 */
package app.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class DelegatingInputStream extends InputStream {
  public static final ArrayDeque pool;

  static {
    // Touches MainThreadSupport so its static state is initialized first.
    char[] chars = MainThreadSupport.charTable;
    pool = new ArrayDeque<>(0);
  }

  /**
   * Must be assigned before any stream method runs, because every override dereferences it without
   * a null check.
   */
  public InputStream delegate;

  /**
   * Holds the most recent IOException from read or skip. Each failure overwrites it, and nothing
   * in this class resets it to null.
   */
  public IOException ioException;

  @Override public int available() throws IOException {
    return delegate.available();
  }

  /**
   * close, mark and reset pass straight through and do not record their failures in ioException.
   */
  @Override public void close() throws IOException {
    delegate.close();
  }

  @Override public void mark(int readLimit) {
    delegate.mark(readLimit);
  }

  @Override public boolean markSupported() {
    return delegate.markSupported();
  }

  @Override public int read() throws IOException {
    try {
      return delegate.read();
    } catch (IOException e) {
      ioException = e;
      throw e;
    }
  }

  @Override public int read(byte[] buffer) throws IOException {
    try {
      return delegate.read(buffer);
    } catch (IOException e) {
      ioException = e;
      throw e;
    }
  }

  @Override public int read(byte[] buffer, int offset, int byteCount) throws IOException {
    try {
      return delegate.read(buffer, offset, byteCount);
    } catch (IOException e) {
      ioException = e;
      throw e;
    }
  }

  @Override public synchronized void reset() throws IOException {
    delegate.reset();
  }

  @Override public long skip(long n) throws IOException {
    try {
      return delegate.skip(n);
    } catch (IOException e) {
      ioException = e;
      throw e;
    }
  }
}
