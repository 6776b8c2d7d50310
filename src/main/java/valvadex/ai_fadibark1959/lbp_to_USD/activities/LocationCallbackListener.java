/*
 * Takes a location fix, unregisters itself from the LocationManager so later fixes stop arriving,
 * and passes latitude and longitude as boxed Doubles to the CityResolver callback.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import kotlin.jvm.internal.Intrinsics;

public final class LocationCallbackListener implements LocationListener {
    public final LocationManager manager;
    public final kotlin.jvm.functions.Function2 callback;

    public LocationCallbackListener(LocationManager manager, CityResolver callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        double lat = location.getLatitude();
        double lon = location.getLongitude();

        // The listener is detached before the callback runs, so it stays detached even if the
        // callback throws.
        manager.removeUpdates(this);
        callback.invoke(Double.valueOf(lat), Double.valueOf(lon));
    }
}
