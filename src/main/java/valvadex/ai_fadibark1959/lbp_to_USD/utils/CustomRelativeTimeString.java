/*
 * A RelativeTimeTextView subclass that adds only the two-argument constructor Android uses when it
 * inflates the view from layout XML.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.github.curioustechizen.ago.RelativeTimeTextView;

public class CustomRelativeTimeString extends RelativeTimeTextView {
    public CustomRelativeTimeString(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
