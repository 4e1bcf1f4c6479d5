/*
 * Declares a single-method callback that receives one result as an untyped Object.
 */
package app.request;

public interface ResultCallback {
    void onResult(Object obj);
}
