/*
 * Passes the clicked view to PasswordVisibilityToggle.toggle.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities

import android.util.Log
import android.view.View
import android.widget.TextView

class TextViewClickListener(val kind: Int) : View.OnClickListener {

        override fun onClick(view: View?) {
            // Only the first variant logs the click
            if (kind == 0) {
                Log.d("CLICK", "CLICKED")
            }
            // The cast throws ClassCastException if this listener is set on a view that isn't a
            // TextView.
            com.google.android.material.shape.PasswordVisibilityToggle.toggle(view as TextView)
        }
    }
