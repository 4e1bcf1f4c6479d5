package anrhandler;

import java.util.ArrayList;
import java.util.List;

import anrreport.AnrReporter;

/** Stand-in for the diagnostics-monitor SDK's registry of ANR reporters (the device's diagnostics agent is not rebuilt here). */
public final class AnrHandlerRegistry {
    private static final AnrHandlerRegistry INSTANCE = new AnrHandlerRegistry();

    public final List<AnrReporter> reporters = new ArrayList<>();

    public static AnrHandlerRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void add(AnrReporter reporter) {
        reporters.add(reporter);
    }
}
