/*
 * Builds a lookup array for switching on command result status. It is indexed by a status's
 * ordinal and holds a case number from 1 to 4, or 0 if the status has no case.
 */
package com.bratelor.smartclient.manager.status.command;

import com.bratelor.smartclient.restclient.model.device.CommandResult;

public abstract class CommandStatusSwitchMap {

    /**
     * ACCEPTED maps to 1, COMPLETED to 2, UNKNOWN to 3 and FAILED to 4, at each constant's own
     * ordinal.
     */
    public static final int[] $SwitchMap$com$bratelor$smartclient$restclient$model$device$CommandResult$Status;

    static {
        // Maps each status ordinal to its switch case index.
        int[] mapping = new int[CommandResult.Status.values().length];
        // A missing constant throws NoSuchFieldError, which is swallowed so its entry stays 0 and
        // class loading goes on.
        try {
            mapping[CommandResult.Status.ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommandResult.Status.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommandResult.Status.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommandResult.Status.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bratelor$smartclient$restclient$model$device$CommandResult$Status = mapping;
    }

}
