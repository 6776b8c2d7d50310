/*
 * Maps view names to integer view identifiers as public static, non-final fields, so any class may
 * overwrite one and every later reader gets the new value. The 185 fields are declared in
 * character-code order, capitals before lowercase. Their values rise strictly in that same order
 * from 2131296260 to 2131297000, so no two names share a value.
 */
package valvadex.ai_fadibark1959.lbp_to_USD;

/**
 * Abstract with no declared constructor, so new IdRes() does not compile, yet a subclass could
 * still be declared; members are read as IdRes.name.
 */
public abstract class IdRes {
    /**
     * DigitET1 through DigitET6 take six consecutive values, 2131296260 to 2131296265, each one
     * above the previous.
     */
    public static int DigitET1 = 2131296260;
    public static int DigitET2 = 2131296261;
    public static int DigitET3 = 2131296262;
    public static int DigitET4 = 2131296263;
    public static int DigitET5 = 2131296264;
    public static int DigitET6 = 2131296265;
    /**
     * Values skip here and there, as from 2131296266 to 2131296268; the 185 fields spread over a
     * span of 740, so a neighbour's value is no basis for computing another.
     */
    public static int EmailErrorResetTV = 2131296266;
    public static int LatestNewsRV = 2131296268;
    public static int NewsTV = 2131296272;
    public static int ResetEmailError = 2131296273;
    /**
     * First name starting in lowercase; the capital-initial names sort ahead of it by character
     * code, which is why DigitET1 through ResetEmailError hold the ten lowest values.
     */
    public static int accountIV = 2131296316;
    public static int adView = 2131296340;
    public static int addBt = 2131296343;
    public static int addCommentIconIV = 2131296344;
    public static int addCommentsET = 2131296345;
    public static int addFB = 2131296346;
    public static int addNumberBT = 2131296347;
    public static int agree_text = 2131296350;
    public static int amountET = 2131296356;
    public static int amountField = 2131296357;
    public static int amountSpinner = 2131296358;
    public static int amountView = 2131296359;
    public static int arrowImageView = 2131296366;
    public static int articleTime = 2131296367;
    public static int articleTitle = 2131296368;
    public static int back = 2131296375;
    public static int backBT = 2131296376;
    public static int breakingNewsRV = 2131296390;
    public static int breakingTv = 2131296391;
    public static int buttonSignup = 2131296400;
    public static int buyRB = 2131296401;
    public static int buyTextView = 2131296402;
    public static int callNumberBT = 2131296405;
    public static int cardView = 2131296408;
    public static int changeEmailError = 2131296418;
    public static int changePasswordBt = 2131296419;
    public static int channelTV = 2131296420;
    public static int chatWhatsappBT = 2131296421;
    /**
     * cityET at 2131296426 and citySpinner at 2131296427 are adjacent yet distinct, so a lookup
     * with the wrong one addresses a different view.
     */
    public static int cityET = 2131296426;
    public static int citySpinner = 2131296427;
    public static int commentDescriptionTV = 2131296434;
    public static int commentsRV = 2131296435;
    public static int commentsTV = 2131296436;
    public static int consentTextView = 2131296439;
    public static int consent_message_text_view = 2131296440;
    public static int constraintLayout = 2131296442;
    public static int contactUsTV = 2131296443;
    public static int continueBt = 2131296448;
    public static int convert = 2131296451;
    public static int convertedAmountTextView = 2131296452;
    public static int copyBtn = 2131296454;
    public static int cvadView = 2131296465;
    public static int dateSpinner = 2131296467;
    public static int delete = 2131296473;
    public static int deleteIC = 2131296474;
    public static int descriptionTextInLogin = 2131296477;
    public static int descriptionTextInSign = 2131296478;
    public static int detailDescription = 2131296484;
    public static int dieselState = 2131296486;
    public static int dieselTextView = 2131296487;
    public static int digitsL = 2131296488;
    public static int disagree_text = 2131296495;
    public static int dontHaveAccountTV = 2131296497;
    public static int edit = 2131296514;
    public static int editCommentIcon = 2131296515;
    /**
     * edit_PasswordTV precedes edit_emailTV because 'P' sorts before 'e'; Java names are
     * case-sensitive, so the capital must match in every reference.
     */
    public static int edit_PasswordTV = 2131296516;
    public static int edit_emailTV = 2131296517;
    public static int emailET = 2131296520;
    public static int emailErrorTV = 2131296521;
    public static int emailForgetET = 2131296522;
    public static int enableTV = 2131296524;
    public static int enterNewEmailET = 2131296530;
    public static int enterPasswordET = 2131296531;
    public static int enter_codeTV = 2131296532;
    public static int firstSentenceInSign = 2131296542;
    public static int forgetPasswordDialogTV = 2131296552;
    public static int forgetPasswordTV = 2131296553;
    public static int frameLayout = 2131296555;
    public static int frameLayout2 = 2131296556;
    public static int fuel = 2131296558;
    public static int fuelBanner = 2131296559;
    public static int gasState = 2131296562;
    public static int gasTextView = 2131296563;
    public static int getNumberBt = 2131296564;
    public static int guideline2 = 2131296573;
    public static int guidelineHorizontal0_3 = 2131296574;
    public static int haveAccountTV = 2131296575;
    public static int home = 2131296579;
    /**
     * iconConverterIV through iconNewsIV occupy five consecutive values, 2131296584 to 2131296588.
     */
    public static int iconConverterIV = 2131296584;
    public static int iconFuelIV = 2131296585;
    public static int iconHomeIV = 2131296586;
    public static int iconMarketPlaceIV = 2131296587;
    public static int iconNewsIV = 2131296588;
    public static int imageView = 2131296596;
    public static int joinTV = 2131296605;
    public static int lebanon = 2131296610;
    public static int likeIcon = 2131296615;
    /**
     * linearLayout through linearLayout5 run without a break from 2131296619 to 2131296624, six
     * values for six names; frameLayout and frameLayout2 above likewise sit at 2131296555 and
     * 2131296556.
     */
    public static int linearLayout = 2131296619;
    public static int linearLayout1 = 2131296620;
    public static int linearLayout2 = 2131296621;
    public static int linearLayout3 = 2131296622;
    public static int linearLayout4 = 2131296623;
    public static int linearLayout5 = 2131296624;
    public static int locationButton = 2131296629;
    public static int locationIcon = 2131296630;
    public static int locationTV = 2131296631;
    /**
     * logInBt precedes loginError because capital 'I' sorts before lowercase 'i'; the five names
     * from logInBt to logoutTV hold 2131296632 to 2131296636.
     */
    public static int logInBt = 2131296632;
    public static int loginError = 2131296633;
    public static int loginTV = 2131296634;
    public static int logoutBt = 2131296635;
    public static int logoutTV = 2131296636;
    public static int market = 2131296639;
    public static int marketPlaceTV = 2131296640;
    public static int name = 2131296704;
    public static int nameErrorTV = 2131296705;
    public static int nearCB = 2131296714;
    public static int newPasswordET = 2131296718;
    public static int newPostTV = 2131296719;
    /**
     * newsNotificationsCheckbox at 2131296720 is a separate identifier from
     * notificationsEnabledCheckbox at 2131296736, and notificationsEnabled at 2131296735 differs
     * from the latter by one; swapping any of them in a lookup addresses a different view.
     */
    public static int newsNotificationsCheckbox = 2131296720;
    public static int newsToolbar = 2131296721;
    public static int noBT = 2131296722;
    public static int notifcationDescriptionTV = 2131296728;
    public static int notifcationRV = 2131296729;
    public static int notifcationTV = 2131296730;
    public static int notificationIc = 2131296731;
    public static int notificationsEnabled = 2131296735;
    public static int notificationsEnabledCheckbox = 2131296736;
    public static int numberET = 2131296737;
    public static int numberOfLikeTV = 2131296738;
    public static int oldPasswordET = 2131296740;
    public static int passwordET = 2131296772;
    public static int passwordErrorTV = 2131296773;
    public static int personNameET = 2131296779;
    public static int personNameTV = 2131296780;
    public static int personUserNameET = 2131296781;
    public static int postDescriptionTV = 2131296785;
    public static int postTitleTV = 2131296787;
    public static int postsRV = 2131296788;
    public static int priceTV = 2131296793;
    public static int progressBar = 2131296796;
    public static int radioGroup = 2131296800;
    public static int reEnterPasswordET = 2131296803;
    public static int readOnWebsiteBT = 2131296804;
    public static int refreshes_automatically_text_view = 2131296807;
    /**
     * replyContainer through replyingToTV run consecutively from 2131296808 to 2131296811.
     */
    public static int replyContainer = 2131296808;
    public static int replyIcon = 2131296809;
    public static int replyTV = 2131296810;
    public static int replyingToTV = 2131296811;
    /**
     * resetCodeError, resetError and reset_PasswordTV take 2131296813 to 2131296815;
     * resetCodeError leads because 'C' sorts before 'E', and the underscore sorts after both
     * capitals.
     */
    public static int resetCodeError = 2131296813;
    public static int resetError = 2131296814;
    public static int reset_PasswordTV = 2131296815;
    public static int sayrafaState = 2131296828;
    public static int sayrafaTextView = 2131296829;
    public static int scrollHorizontal = 2131296833;
    public static int scrollView3 = 2131296837;
    public static int sellRB = 2131296856;
    public static int sellTextView = 2131296857;
    public static int separator = 2131296858;
    public static int setupTV = 2131296859;
    /**
     * spinner and spinner2 hold adjacent values, 2131296877 and 2131296878; spinner sorts first
     * because it is a prefix of spinner2.
     */
    public static int spinner = 2131296877;
    public static int spinner2 = 2131296878;
    public static int tabs = 2131296903;
    public static int textET = 2131296919;
    /**
     * textView through textView4 hold four consecutive values from 2131296928 to 2131296931.
     */
    public static int textView = 2131296928;
    public static int textView2 = 2131296929;
    public static int textView3 = 2131296930;
    public static int textView4 = 2131296931;
    public static int timeSinceChangeView = 2131296942;
    public static int timeTV = 2131296943;
    public static int title = 2131296944;
    public static int titleET = 2131296946;
    public static int typeSpinner = 2131296960;
    public static int typeTV = 2131296961;
    /**
     * These four names alternate State then TextView: unl95State 2131296964, unl95TextView
     * 2131296965, unl98State 2131296966 and unl98TextView 2131296967.
     */
    public static int unl95State = 2131296964;
    public static int unl95TextView = 2131296965;
    public static int unl98State = 2131296966;
    public static int unl98TextView = 2131296967;
    public static int userNameTV = 2131296971;
    public static int usernameErrorTV = 2131296972;
    public static int verificationTextTV = 2131296973;
    public static int view_pager = 2131296979;
    public static int wantTV = 2131296987;
    public static int welcomeLogin = 2131296988;
    public static int welcomeTV = 2131296989;
    /**
     * Last and highest value, 2131297000, exactly 740 above DigitET1's 2131296260.
     */
    public static int yesBT = 2131297000;
}
