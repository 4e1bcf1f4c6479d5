/*
 * Holds two shared executors and argument checks that throw with the supplied message:
 * IllegalArgumentException when a condition is false, NullPointerException when a reference is
 * null.
 */
package app.common;

public abstract class Preconditions {

  /**
   * Mode 0 posts work to the main handler, while mode 1 runs it inline.
   */
  public static final ThreadExecutor mainThreadExecutor = new ThreadExecutor(0);
  public static final ThreadExecutor directExecutor = new ThreadExecutor(1);

  /**
   * The message comes first and the condition second.
   */
  public static void checkArgument(String str, boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException(str);
    }
  }

  public static void checkNotNull(Object obj) {
    checkNotNullWithMessage(obj, "Argument must not be null");
  }

  public static void checkNotNullWithMessage(Object obj, String str) {
    if (obj == null) {
      throw new NullPointerException(str);
    }
  }
}
