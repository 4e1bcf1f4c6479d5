/*
 * Collects shared helper singletons, each created once when the class loads, alongside two
 * null-aware utility methods.
 */
package app.util.rx;

import androidx.emoji2.text.o_2;

import app.util3.MiscUtils;

import app.profile.installer.AppPlaceholderImpl;

import gif.AppUtils;

import ui.UiHolder;

/**
 * Class that holds constants used in RxJava operators.
 */
public abstract class FunctionConstants {

    public static boolean equalsSafe(Object obj1, Object obj2) {
        // Returns true for the same reference, including both being null. Otherwise it defers to
        // obj1.equals, so equalsSafe(null, "a") is false.
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }

    /**
     * Fails at once with the caller's message rather than at a later dereference.
     */
    public static void requireNonNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static final AppPlaceholderImpl appPlaceholder = new AppPlaceholderImpl(16);
    public static final o_2 emojiHelper = new o_2(2);
    public static final UiHolder uiConstant = new UiHolder(16);
    /**
     * Type 0 ignores its input, while type 1 reports the input as an unhandled error.
     */
    public static final NoOpConsumer emptyConsumer = new NoOpConsumer(0);
    public static final NoOpConsumer errorConsumer = new NoOpConsumer(1);
    public static final MiscUtils miscUtils = new MiscUtils();
    public static final AppUtils appUtils = new AppUtils(17);
}
