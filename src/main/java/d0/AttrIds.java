/*
 * Lists integer resource identifiers for attributes as static fields; most are compile-time
 * constants, while three are assigned in the static initializer.
 */
package d0;

public abstract class AttrIds {
    public static final int alpha;
    public static final int font = 2130969165;
    public static final int fontProviderAuthority = 2130969167;
    public static final int fontProviderCerts = 2130969168;
    public static final int fontProviderFetchStrategy = 2130969169;
    public static final int fontProviderFetchTimeout = 2130969170;
    public static final int fontProviderPackage = 2130969171;
    public static final int fontProviderQuery = 2130969172;
    public static final int fontProviderSystemFontFamily = 2130969173;
    public static final int fontStyle = 2130969175;
    public static final int fontVariationSettings = 2130969176;
    public static final int fontWeight = 2130969177;
    public static final int lStar;
    public static final int nestedScrollViewStyle;
    public static final int queryPatterns = 2130969650;
    public static final int shortcutMatchRequired = 2130969750;
    public static final int ttcIndex = 2130970031;

    static {
        alpha = 2130968631;
        lStar = 2130969289;
        nestedScrollViewStyle = 2130969553;
    }
}
