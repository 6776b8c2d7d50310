/*
 * Holds attribute resource identifiers in public static, non-final fields that any code may
 * reassign.
 */
package valvadex.ai_fadibark1959.lbp_to_USD;

public abstract class AttrRes {
    public static int by_date = 2130903040;
    public static int by_price = 2130903041;
    public static int fuel_options = 2130903042;
    public static int post_type = 2130903043;
    public static int spinner_options = 2130903044;
}
