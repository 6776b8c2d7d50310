/*
 * Keeps color resource identifiers as public static ints; because they are not final, they are not
 * compile-time constants and cannot be used as switch case labels.
 */
package valvadex.ai_fadibark1959.lbp_to_USD;

public abstract class ColorRes {
    public static int alphaColor = 2131099675;
    public static int buttonColor = 2131099692;
    public static int colorAccent = 2131099699;
    public static int colorPrimary = 2131099700;
    public static int colorPrimaryDark = 2131099701;
    public static int editTextColor = 2131099756;
    public static int ic_launcher_background = 2131099773;
    public static int marketLayoutsColor = 2131100188;
    public static int notifcationColor = 2131100405;
    public static int postColor = 2131100409;
    public static int red = 2131100419;
}
