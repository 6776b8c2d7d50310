/*
 * Forwards the most recent fix in each location batch to a TrackingHelper without removing itself
 * from updates, unlike the one-shot TrackingLocationCallback.
 */
package com.obrazo.sdk.utils;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.Objects;

public final class LastLocationCallback extends LocationCallback {
    public final TrackingHelper helper;

    public LastLocationCallback(TrackingHelper trackingHelper) {
        this.helper = trackingHelper;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        if (locationResult != null) {
            // Null results and batches without a last location are skipped, and any exception or
            // OutOfMemoryError from updateLocation is swallowed before it can reach the location
            // client.
            try {
                if (locationResult.getLastLocation() != null) {
                    Objects.toString(locationResult.getLastLocation());
                    this.helper.updateLocation(locationResult.getLastLocation());
                }
            } catch (OutOfMemoryError | Exception ignored) {
            }
        }
    }
}
