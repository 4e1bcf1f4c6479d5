/*
 * Stateless class exposing one shared instance through its INSTANCE field.
 */
package app.net.http2;

public final class DefaultInstances {

    public static final DefaultInstances INSTANCE = new DefaultInstances();
}
