/*
 * Fills, once at class load, an int table indexed by InitializeAppUseCase.Mode ordinal with 1 to 5
 * for SIGN_IN, D2S_DATA_CHANGED, BOOT_COMPLETE, APP_REPLACED and APP_CREATED in that order; other
 * constants keep 0.
 */
package com.samsung.android.service.stplatform.domain.usecase.lifecycle;

// Ordinal lookup table for switches over InitializeAppUseCase.Mode.
public abstract class InitializeAppModeMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$domain$usecase$lifecycle$InitializeAppUseCase$Mode;

    static {
        // Sized from values().length so every ordinal is a valid index; reading
        // table[mode.ordinal()] gives 3 for BOOT_COMPLETE and 0 for any unlisted constant.
        int[] table = new int[InitializeAppUseCase.Mode.values().length];
        try {
            table[InitializeAppUseCase.Mode.SIGN_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[InitializeAppUseCase.Mode.D2S_DATA_CHANGED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[InitializeAppUseCase.Mode.BOOT_COMPLETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[InitializeAppUseCase.Mode.APP_REPLACED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[InitializeAppUseCase.Mode.APP_CREATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$domain$usecase$lifecycle$InitializeAppUseCase$Mode = table;
    }
}
