/*
 * Realtime Database listener for MainActivity: mode 0 shows the sell rate and saves it to the
 * rates editor, and any other mode sets the reference time of timeSinceChange.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import valvadex.ai_fadibark1959.lbp_to_USD.R;

public final class SellRateListener implements ValueEventListener {

	public final MainActivity activity;
	public final int mode;

	@Override
	public final void onDataChange(DataSnapshot snapshot) {
		switch (mode) {
			case 0: {
				// Post rate data in UI
				String value = String.valueOf(snapshot.node.node.getValue());
				// Non-numeric text throws NumberFormatException; 89500 is shown as 89,500, grouped
				// for the default locale, with no decimals.
				activity.sellText.setText(activity.getString(R.string.sell, String.format("%,.0f", Double.parseDouble(value))));

				// Save latest rate in SharedPrefs
				activity.ratesEditor.putString("sell", value);
				// The raw string is stored, not the formatted text.
				activity.ratesEditor.apply();
				break;
			}

			default: {
				// The value must parse as a whole long, so text such as 12.5 throws.
				activity.timeSinceChange.setReferenceTime(Long.parseLong(String.valueOf(snapshot.node.node.getValue())));
				break;
			}
		}
	}

	@Override
	public final void onCancelled() {}

	public SellRateListener(MainActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}
}
