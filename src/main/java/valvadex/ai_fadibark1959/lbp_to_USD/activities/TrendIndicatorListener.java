/*
 * Realtime Database listener for MainActivity. Mode 0 shows the buy rate and stores the raw string
 * under "buy" in the rates editor. Any other mode reads a trend marker and sets the trend arrow's
 * image and visibility.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import valvadex.ai_fadibark1959.lbp_to_USD.R;

public final class TrendIndicatorListener implements ValueEventListener {

	public final MainActivity activity;
	public final int mode;

	@Override
	public final void onDataChange(DataSnapshot snapshot) {
		switch (mode) {
			case 0: {
				// Post rate data in UI
				String value = String.valueOf(snapshot.node.node.getValue());
				// Parsing as a double accepts decimals, but %,.0f drops them with rounding, so
				// 89500.6 shows as 89,501.
				activity.buyText.setText(activity.getString(R.string.buy, String.format("%,.0f", Double.parseDouble(value))));

				// Save latest rate in SharedPrefs
				activity.ratesEditor.putString("buy", value);
				// apply writes in the background and returns before the value reaches disk.
				activity.ratesEditor.apply();
				break;
			}

			default: {
				String value = String.valueOf(snapshot.node.node.getValue());

				// "d" shows the decrease arrow, "u" the increase arrow, anything else hides it
				if (value.equals("d")) {
					activity.trendIndicator.setVisibility(View.VISIBLE);
					activity.trendIndicator.setImageResource(R.drawable.decrease);
				} else if (value.equals("u")) {
					activity.trendIndicator.setVisibility(View.VISIBLE);
					activity.trendIndicator.setImageResource(R.drawable.increase);
				} else {
					// INVISIBLE keeps the arrow's space in the layout, so the views around it do
					// not shift.
					activity.trendIndicator.setVisibility(View.INVISIBLE);
				}
				break;
			}
		}
	}

	@Override
	public final void onCancelled() {}

	public TrendIndicatorListener(MainActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}
}
