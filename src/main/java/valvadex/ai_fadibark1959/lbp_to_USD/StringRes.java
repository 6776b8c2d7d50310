/*
 * Maps string names to integer string resource identifiers in public static, non-final fields. The
 * 159 fields are declared in character-code order, capitals first, and their values rise strictly
 * in that order from 2131886080 to 2131886464, so no two names share a value. Reassigning a field
 * at runtime changes it for every later reader.
 */
package valvadex.ai_fadibark1959.lbp_to_USD;

/**
 * Abstract without a declared constructor: new StringRes() fails to compile, though a subclass
 * could still be declared.
 */
public abstract class StringRes {
    /**
     * Sign_up_bt and Text_optional_et hold the two lowest values, 2131886080 and 2131886081,
     * because capitals sort before lowercase; the next value, add_a_comment_et's 2131886109, jumps
     * by 28.
     */
    public static int Sign_up_bt = 2131886080;
    public static int Text_optional_et = 2131886081;
    public static int add_a_comment_et = 2131886109;
    public static int add_new_post_bt = 2131886110;
    public static int add_number_to_your_contacts_bt = 2131886111;
    public static int all_price_tv = 2131886112;
    public static int all_rights_belong_to_lbci = 2131886113;
    public static int all_tv = 2131886114;
    public static int amount_et = 2131886115;
    public static int amount_var = 2131886116;
    public static int app_name = 2131886118;
    public static int are_you_sure_delete_tv = 2131886120;
    public static int are_you_sure_tv = 2131886121;
    public static int ask_to_review = 2131886122;
    public static int breaking_notifications = 2131886130;
    public static int breaking_tv = 2131886131;
    /**
     * buy, buy_USD_rb, buy_tv and buying hold consecutive values 2131886132 to 2131886135; buy
     * sorts first as the shortest, and buy_USD_rb precedes buy_tv because 'U' sorts before 't'.
     */
    public static int buy = 2131886132;
    public static int buy_USD_rb = 2131886133;
    public static int buy_tv = 2131886134;
    public static int buying = 2131886135;
    public static int call_number_directly_bt = 2131886136;
    public static int change_password = 2131886137;
    public static int chat_on_whatsapp_bt = 2131886141;
    public static int city_et = 2131886142;
    public static int city_tv = 2131886143;
    public static int com_crashlytics_android_build_id = 2131886145;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886146;
    public static int comment_description_tv = 2131886147;
    public static int comments_bt = 2131886148;
    public static int consent = 2131886167;
    public static int consent_message = 2131886168;
    public static int contact = 2131886169;
    public static int continue_bt = 2131886170;
    public static int convert = 2131886171;
    public static int converter_tv = 2131886172;
    public static int copied = 2131886173;
    public static int copy = 2131886174;
    /**
     * This long name is one identifier like any other; its value 2131886176 sits two above copy at
     * 2131886174, skipping 2131886175.
     */
    public static int couldn_t_detect_your_city_please_select_the_closest_city_from_the_list = 2131886176;
    public static int currency_converter_tv = 2131886177;
    /**
     * d_a_a lands between currency_converter_tv and default_web_client_id because the underscore's
     * code, 95, is below that of 'e', 101.
     */
    public static int d_a_a = 2131886178;
    public static int default_web_client_id = 2131886180;
    public static int delete_item = 2131886181;
    public static int delete_tv = 2131886182;
    public static int description_text_tv = 2131886183;
    public static int dollar_rate = 2131886184;
    public static int dont_have_account_tv = 2131886185;
    public static int edit_email_tv = 2131886186;
    public static int edit_item = 2131886187;
    public static int edit_password_tv = 2131886188;
    public static int email = 2131886189;
    public static int email_changed = 2131886190;
    public static int email_et = 2131886191;
    public static int email_example_et = 2131886192;
    public static int email_hint = 2131886193;
    public static int enable_notifications_et = 2131886194;
    public static int enter_amount = 2131886195;
    public static int enter_digits_code_tv = 2131886196;
    public static int enter_new_e_mail_et = 2131886197;
    public static int enter_password_et = 2131886198;
    public static int firebase_database_url = 2131886209;
    public static int first_sentence_tv = 2131886210;
    public static int forget_password_tv = 2131886211;
    public static int fuel_prices = 2131886212;
    public static int gcm_defaultSenderId = 2131886214;
    public static int get_number_bt = 2131886215;
    public static int google_api_key = 2131886216;
    public static int google_app_id = 2131886217;
    public static int google_crash_reporting_api_key = 2131886218;
    public static int google_storage_bucket = 2131886219;
    public static int greet = 2131886220;
    public static int have_account_tv = 2131886221;
    public static int home_tv = 2131886223;
    /**
     * hour, hours and hours_pair take 2131886224 to 2131886226; minute, minutes and minutes_pair
     * mirror this further down at 2131886292 to 2131886294.
     */
    public static int hour = 2131886224;
    public static int hours = 2131886225;
    public static int hours_pair = 2131886226;
    public static int i_want_to_tv = 2131886227;
    public static int invalid_code = 2131886229;
    public static int is = 2131886230;
    public static int join_us_tv = 2131886232;
    /**
     * lbp, lbp_gets and lbp_is take 2131886234 to 2131886236; usd, usd_amount and usd_is later
     * take 2131886446 to 2131886448, with the shorter prefix first each time.
     */
    public static int lbp = 2131886234;
    public static int lbp_gets = 2131886235;
    public static int lbp_is = 2131886236;
    public static int lebanon_tv = 2131886237;
    public static int like_number_tv = 2131886238;
    public static int litres = 2131886239;
    public static int loading = 2131886241;
    public static int location_tv = 2131886246;
    public static int log_out_bt = 2131886247;
    public static int log_out_tv = 2131886248;
    public static int logged_out = 2131886249;
    public static int login_bt = 2131886250;
    public static int login_description_text_tv = 2131886251;
    public static int login_tv = 2131886252;
    /**
     * The value jumps from 2131886252 at login_tv to 2131886269 here, a gap of 17, so identifiers
     * cannot be counted from their neighbours.
     */
    public static int market_place_tv = 2131886269;
    public static int minute = 2131886292;
    public static int minutes = 2131886293;
    public static int minutes_pair = 2131886294;
    /**
     * name_cannot_be_empty at 2131886357 follows minutes_pair at 2131886294, a jump of 63, the
     * widest gap in the class.
     */
    public static int name_cannot_be_empty = 2131886357;
    public static int name_et = 2131886358;
    public static int near_me_tv = 2131886362;
    public static int new_password_et = 2131886363;
    public static int new_post_tv = 2131886364;
    public static int newest_first_tv = 2131886365;
    public static int news = 2131886366;
    public static int no = 2131886367;
    public static int no_tv = 2131886368;
    public static int notifcation_description_tv = 2131886370;
    public static int notifcation_tv = 2131886371;
    public static int number_et = 2131886378;
    public static int old_password_et = 2131886386;
    public static int password_changed = 2131886388;
    public static int password_et = 2131886389;
    public static int past = 2131886391;
    public static int person_name_tv = 2131886399;
    public static int please_fill_all_the_required_fields = 2131886401;
    public static int please_select_a_city = 2131886402;
    public static int please_select_an_option = 2131886403;
    public static int post_created_successfully = 2131886404;
    public static int post_description_tv = 2131886405;
    public static int price_tv = 2131886407;
    public static int project_id = 2131886408;
    public static int re_enter_password_et = 2131886409;
    public static int read_on_website = 2131886410;
    public static int refreshes_automatically_upon_any_change = 2131886411;
    public static int remove_ads = 2131886412;
    public static int replay_tv = 2131886413;
    public static int replying_to = 2131886414;
    public static int reset_password_tv = 2131886415;
    public static int sayrafa_rate = 2131886423;
    public static int select_city_descriotion_tv = 2131886428;
    /**
     * sell, sell_USD_rb and selling hold 2131886429 to 2131886431, laid out like the buy set
     * above.
     */
    public static int sell = 2131886429;
    public static int sell_USD_rb = 2131886430;
    public static int selling = 2131886431;
    public static int set_the_new_password_text_tv = 2131886432;
    public static int setup_your_profile_tv = 2131886433;
    public static int something_went_wrong_please_try_again = 2131886436;
    public static int spinner_arrow_desc = 2131886437;
    public static int tab_text_1 = 2131886440;
    public static int tab_text_2 = 2131886441;
    public static int thank_you = 2131886442;
    public static int time_tv = 2131886443;
    public static int title_activity_news = 2131886444;
    public static int tittle_et = 2131886445;
    public static int usd = 2131886446;
    public static int usd_amount = 2131886447;
    public static int usd_is = 2131886448;
    public static int user_name_et = 2131886449;
    public static int username_cannot_be_empty = 2131886450;
    public static int username_tv = 2131886451;
    public static int verification_by_email_tv = 2131886454;
    public static int verification_text_tv = 2131886455;
    public static int wait = 2131886456;
    /**
     * welcome_login_tv precedes welcome_tv because 'l' sorts before 't'; their values are
     * 2131886458 and 2131886459.
     */
    public static int welcome_login_tv = 2131886458;
    public static int welcome_tv = 2131886459;
    public static int whatsapp_app_not_installed_in_your_phone = 2131886460;
    /**
     * yes and yes_tv take 2131886461 and 2131886462; when one name is a prefix of another, the
     * shorter one sorts first.
     */
    public static int yes = 2131886461;
    public static int yes_tv = 2131886462;
    public static int you_are_offline_showing_last_available_rate = 2131886463;
    /**
     * Last and highest value, 2131886464, which is 384 above Sign_up_bt; 159 fields over that span
     * leave gaps throughout.
     */
    public static int you_can_now_login = 2131886464;
}
