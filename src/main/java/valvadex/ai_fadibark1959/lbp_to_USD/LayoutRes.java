/*
 * Holds layout resource identifiers as public static, non-final ints, declared in character-code
 * order with values rising strictly from 2131492892 to 2131493035.
 */
package valvadex.ai_fadibark1959.lbp_to_USD;

public abstract class LayoutRes {
    /**
     * activity_converter through activity_sign_up take twelve consecutive values, 2131492892 to
     * 2131492903.
     */
    public static int activity_converter = 2131492892;
    public static int activity_details = 2131492893;
    public static int activity_fuel = 2131492894;
    public static int activity_log_in = 2131492895;
    public static int activity_main = 2131492896;
    public static int activity_market_place = 2131492897;
    public static int activity_new_post = 2131492898;
    public static int activity_news = 2131492899;
    public static int activity_notifcation = 2131492900;
    public static int activity_read_news_article = 2131492901;
    public static int activity_setup_your_profile = 2131492902;
    public static int activity_sign_up = 2131492903;
    public static int article_design = 2131492905;
    public static int comments_design = 2131492908;
    public static int consent_dialog = 2131492909;
    /**
     * custom_spinner at 2131492911 and spinner_custom at 2131493034 are distinct identifiers
     * despite sharing words, so swapping the names in a lookup inflates the other layout.
     */
    public static int custom_spinner = 2131492911;
    public static int dialog_chat = 2131492928;
    public static int dialog_delete = 2131492929;
    /**
     * dialog_chat through dialog_reset_password hold eight consecutive values, 2131492928 to
     * 2131492935.
     */
    public static int dialog_digit_code = 2131492930;
    public static int dialog_edit_email = 2131492931;
    public static int dialog_edit_password = 2131492932;
    public static int dialog_forget_password = 2131492933;
    public static int dialog_log_out = 2131492934;
    public static int dialog_reset_password = 2131492935;
    public static int fragment_latest_news = 2131492937;
    public static int fragment_news = 2131492938;
    public static int notifcation_design = 2131492996;
    public static int post_design = 2131493014;
    public static int spinner_custom = 2131493034;
    public static int spinner_item = 2131493035;
}
