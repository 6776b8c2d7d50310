/*
 * Text field whose right-hand compound drawable acts as a button. onTouchEvent checks each
 * finger-up position against that icon and, on a hit, calls the listener given to
 * setDrawableClickListener. Once setToggleDrawable has been called, each hit also swaps the icon
 * between the one shown before and the toggle drawable, and swapToToggle tracks which comes next.
 */
package valvadex.ai_fadibark1959.lbp_to_USD;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditTextWithClickIcon extends AppCompatEditText {
    /**
     * Captured from the right slot on each swap to the toggle, so it holds whatever icon was
     * showing at that moment.
     */
    public Drawable initialDrawable;
    public Drawable toggleDrawable;
    public boolean toggleEnabled;
    public View.OnClickListener clickListener;
    /**
     * True means the next hit shows toggleDrawable; false means it restores initialDrawable.
     */
    public boolean swapToToggle = true;

    public EditTextWithClickIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (clickListener != null) {
                Drawable[] drawables = getCompoundDrawables();
                // getCompoundDrawables orders its slots left, top, right, bottom, so index 2 is
                // the right-hand icon.
                Drawable drawableEnd = drawables[2];

                if (drawableEnd != null) {
                    Rect bounds = drawableEnd.getBounds();

                    // only touches that land on the end drawable count as a click
                    int x = (int) event.getX();
                    // Example: width 600, paddingEnd 20 and an icon 48 wide give a hit range of
                    // x from 532 to 580 inclusive.
                    if (x >= getWidth() - getPaddingEnd() - bounds.width() && x <= getWidth() - getPaddingEnd()) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }

                        if (toggleEnabled) {
                            Drawable[] drawable = getCompoundDrawables();
                            if (swapToToggle) {
                                initialDrawable = drawable[2];
                                drawable[2] = toggleDrawable;
                            } else {
                                drawable[2] = initialDrawable;
                            }

                            // Toggle the swapToToggle state
                            swapToToggle = !swapToToggle;

                            // Update the drawables
                            setCompoundDrawablesWithIntrinsicBounds(drawable[0], drawable[1], drawable[2], drawable[3]);

                        }
                        // Consuming the up event skips the EditText's own handling of it; touches
                        // outside the icon fall through to super.
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    // listener for clicks on the end drawable
    public final void setDrawableClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    /**
     * If null is passed, the next hit empties the right slot; with no icon there, later touches no
     * longer count as hits, so the icon cannot swap back.
     */
    public final void setToggleDrawable(Drawable drawable) {
        toggleEnabled = true;
        toggleDrawable = drawable;
    }
}
