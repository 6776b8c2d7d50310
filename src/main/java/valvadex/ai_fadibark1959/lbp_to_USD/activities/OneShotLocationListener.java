/*
 * Serves MarketPlaceActivity's near-me filter. On a fix it joins latitude and longitude into
 * "lat,lon" text, stops updates, hides the activity's progress bar and passes the string to the
 * NearMeSetter callback.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class OneShotLocationListener implements LocationListener {
    public final LocationManager manager;
    public final MarketPlaceActivity activity;
    /**
     * This field is typed as Function1, so it is invoked with a single Object argument: the
     * coordinate string.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public OneShotLocationListener(LocationManager manager, MarketPlaceActivity activity, NearMeSetter callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // For example, latitude 33.89 and longitude 35.5 give "33.89,35.5". Double's default text
        // form is used, so values keep full precision and very small magnitudes may appear in
        // exponent form.
        Intrinsics.checkNotNullParameter(location, "location");

        // Combine latitude and longitude into a single string
        String latLon = location.getLatitude() + "," + location.getLongitude();

        // Stop location updates
        manager.removeUpdates(this);

        // Hide the progress bar
        activity.getProgressBar().setVisibility(View.INVISIBLE);

        // Invoke callback with the combined coordinates
        callback.invoke(latLon);
    }
}
