// Stand-in for the device vendor's ServiceValidator (its forked AndroidX library is served by no registry here).
package androidx.appcompat.app;

/** Checks that a service object (such as one Retrofit made) is there before it is used. */
public final class ServiceValidator {
    private ServiceValidator() {
    }

    public static <T> T validate(T service) {
        if (service == null) {
            throw new IllegalStateException("the service was not created");
        }
        return service;
    }
}
