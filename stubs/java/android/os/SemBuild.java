package android.os;

/**
 * Stand-in for the fields that the Samsung framework adds to android.os.Build (the SEM version
 * numbers), beside the plain Build fields the app reads with them. The SEM numbers come from the
 * device's properties ro.build.version.sem and ro.build.version.sep, 0 on a device without them.
 */
public final class SemBuild {
    public static final String TYPE = Build.TYPE;
    public static final String MANUFACTURER = Build.MANUFACTURER;
    public static final String MODEL = Build.MODEL;

    public static final class VERSION {
        public static final int SDK_INT = Build.VERSION.SDK_INT;
        public static int SEM_INT = SystemProperties.getInt("ro.build.version.sem", 0);
        public static int SEM_PLATFORM_INT = SystemProperties.getInt("ro.build.version.sep", 0);
    }
}
