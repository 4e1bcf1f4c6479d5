/*
 * Builds, once at class load, an int table indexed by FinalizeAppUseCase.Mode ordinal: SIGN_OUT
 * maps to 1, CLEAR_ALL_DB to 2, and any other constant stays 0.
 */
package com.samsung.android.service.stplatform.domain.usecase.lifecycle;

// Ordinal lookup table for switches over FinalizeAppUseCase$Mode.
public abstract class FinalizeAppModeMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$domain$usecase$lifecycle$FinalizeAppUseCase$Mode;

    static {
        int[] table = new int[FinalizeAppUseCase.Mode.values().length];
        // Each try lets a constant missing at run time skip its slot without stopping class
        // initialization.
        try {
            table[FinalizeAppUseCase.Mode.SIGN_OUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[FinalizeAppUseCase.Mode.CLEAR_ALL_DB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$domain$usecase$lifecycle$FinalizeAppUseCase$Mode = table;
    }
}
