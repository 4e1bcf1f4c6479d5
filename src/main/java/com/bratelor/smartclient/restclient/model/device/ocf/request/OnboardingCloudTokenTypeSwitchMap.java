/*
 * Builds, once at class load, a table from each CloudAccessTokenType ordinal to a small case
 * number used when switching on that enum.
 */
package com.bratelor.smartclient.restclient.model.device.ocf.request;

public abstract class OnboardingCloudTokenTypeSwitchMap {
    public static final int[] $SwitchMap$com$bratelor$smartclient$restclient$model$device$ocf$request$OnboardingInformationRequest$CloudAccessTokenType;

    // Maps each cloud access token type's ordinal to its switch case index
    static {
        // Sized by the enum's constant count, so every ordinal is a valid index, and any entry not
        // set below stays 0.
        int[] switchMap = new int[OnboardingInformationRequest.CloudAccessTokenType.values().length];
        try {
            // For example, if SAMSUNG_ACCOUNT has ordinal 0, slot 0 gets 1; a constant absent at
            // run time raises NoSuchFieldError, which is swallowed and leaves its slot at 0.
            switchMap[OnboardingInformationRequest.CloudAccessTokenType.SAMSUNG_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[OnboardingInformationRequest.CloudAccessTokenType.IOT_JWT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bratelor$smartclient$restclient$model$device$ocf$request$OnboardingInformationRequest$CloudAccessTokenType = switchMap;
    }
}
