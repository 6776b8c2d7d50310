/*
 * Lists drawable resource identifiers as public static, non-final ints. CustomSpinner passes
 * bg_spinner to AppCompatResources.getDrawable to load its background. Values rise in declaration
 * order, which sorts the names by character code.
 */
package valvadex.ai_fadibark1959.lbp_to_USD;

/**
 * Being abstract only blocks direct instantiation; with no declared constructor a subclass is
 * still possible, and the fields are read statically.
 */
public abstract class DrawableRes {
    public static int account = 2131230839;
    public static int add_icon_24 = 2131230840;
    /**
     * Values leave gaps, as from arrow_down at 2131230843 to bg at 2131230848 past
     * arrow_left_back_icon, so no identifier can be found by adding an offset to a neighbour.
     */
    public static int arrow_down = 2131230843;
    public static int arrow_left_back_icon = 2131230844;
    public static int bg = 2131230848;
    /**
     * Read by CustomSpinner's constructor, so changing this value changes the background every
     * CustomSpinner gets.
     */
    public static int bg_spinner = 2131230849;
    public static int bottom_navigation_item_color_selector = 2131230850;
    public static int btn = 2131230851;
    public static int btn_light = 2131230856;
    public static int button_design = 2131230862;
    public static int card = 2131230863;
    public static int chat_button_design = 2131230864;
    public static int check_box = 2131230865;
    public static int comment_icon = 2131230866;
    public static int correct_icon = 2131230886;
    public static int currency_converter_icon = 2131230887;
    public static int decrease = 2131230888;
    public static int edit_comment_icon = 2131230896;
    public static int edit_text_design = 2131230897;
    public static int edit_text_with_stroke = 2131230898;
    public static int edit_text_with_stroke_new_post = 2131230899;
    public static int eye_open = 2131230900;
    public static int eye_slash_icon = 2131230901;
    public static int fuel_prices_icon = 2131230902;
    public static int header = 2131230907;
    public static int home_icon = 2131230908;
    public static int ic_launcher_foreground = 2131230916;
    public static int ic_onesignal_large_icon_default = 2131230925;
    public static int ic_stat_onesignal_default = 2131230930;
    public static int icon_add_pox = 2131230932;
    public static int increase = 2131230933;
    public static int liked_state = 2131230934;
    public static int locationcityicon = 2131230935;
    public static int locationicon = 2131230936;
    public static int market_place_icon = 2131230949;
    public static int messages_icon = 2131230960;
    public static int news = 2131231003;
    public static int notification_bing_icon = 2131231011;
    public static int track_with_stroke = 2131231022;
    public static int unliked_state = 2131231023;
    public static int user_cirlce_add = 2131231024;
    public static int whatsapp = 2131231025;
}
