package analytics;

/**
 * Stand-in for the analytics SDK's tracker configuration (the vendor SDK is served by no registry): the settings that
 * SalogInitializer fills in before it builds the tracker.
 */
public class AnalyticsConfiguration {
    public boolean enabled;
    public int logLevel;
    public int flushCount;
    public String trackingId;
    public boolean debugMode;
    public String appVersion;
    public DeviceCondition deviceCondition;

    /** Tells whether the user agreed to send analytics; the tracker hands it on with each log. */
    public interface DeviceCondition {
        boolean isAgreed();
    }
}
