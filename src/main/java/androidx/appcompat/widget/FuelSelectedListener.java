/*
 * Turns a spinner choice on the converter into the fuel price the conversion uses. It writes
 * fuelPriceLbp on the owner and then calls convert, so the result reflects the new price at once.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import valvadex.ai_fadibark1959.lbp_to_USD.activities.converterActivity;

/**
 * The converter's fuel choice (mode 3): positions 0, 1 and 2 take the first, second and third
 * fuel price, then the amount is converted again.
 */
public final class FuelSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Object owner;
    public final int mode;

    public FuelSelectedListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        converterActivity activity = (converterActivity) owner;
        // Any position past 2 leaves fuelPriceLbp as it was, but convert still runs.
        if (position == 0) {
            activity.fuelPriceLbp = activity.unl95Price;
        } else if (position == 1) {
            activity.fuelPriceLbp = activity.unl98Price;
        } else if (position == 2) {
            activity.fuelPriceLbp = activity.dieselPrice;
        }
        activity.convert();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
