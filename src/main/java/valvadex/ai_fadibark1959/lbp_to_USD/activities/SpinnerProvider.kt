package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.widget.Spinner
import valvadex.ai_fadibark1959.lbp_to_USD.IdRes
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper

// kind 0 provides the city spinner, any other value a navigation helper
class SpinnerProvider(val activity: NewPostActivity, val kind: Int) : () -> Any?  {
    /**
     * The return type is Any?, so callers must cast to Spinner or NavigationHelper according to
     * kind.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity.findViewById<Spinner>(IdRes.cityET)
        else -> NavigationHelper(activity)
    }
}
