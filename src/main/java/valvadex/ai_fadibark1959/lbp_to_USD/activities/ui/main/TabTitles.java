/*
 * String resource ids of the tab titles; their count sets the pager's page count.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities.ui.main;

import valvadex.ai_fadibark1959.lbp_to_USD.StringRes;

public abstract class TabTitles {

    public static final Integer[] tabTitles = new Integer[] {
            StringRes.tab_text_1,
            StringRes.tab_text_2
    };

}
