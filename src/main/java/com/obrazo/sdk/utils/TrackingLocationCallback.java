/*
 * owner and extra change type with mode: a TrackingHelper with an optional LocationCallback for
 * modes 0 and 1, and a LocationWorker with a Handler otherwise. Modes 0 and 1 differ only in
 * whether the discarded toString call comes before or after unregistering.
 */
package com.obrazo.sdk.utils;

import android.os.Handler;

import com.obrazo.sdk.workers.LocationWorker;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.Objects;

// Modes 0 and 1 hand a single fix to a TrackingHelper; any other mode releases a LocationWorker latch.
public final class TrackingLocationCallback extends LocationCallback {
    public final int mode;
    public final Object owner;
    public final Object extra;

    public TrackingLocationCallback(int mode, Object owner, Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        switch (this.mode) {
            case 0:
                super.onLocationResult(locationResult);
                try {
                    // Unregistering before handling makes this a one-shot callback, so later
                    // batches never reach the helper.
                    if (((TrackingHelper) owner).fusedLocationClient != null) {
                        ((TrackingHelper) owner).fusedLocationClient.removeLocationUpdates(this);
                    }
                    // A null result passes toString but throws at getLastLocation after removal;
                    // the catch swallows it, so nothing is forwarded.
                    Objects.toString(locationResult);
                    ((TrackingHelper) owner).updateLocation(locationResult.getLastLocation());
                    // extra may be null, in which case only the helper sees the fix.
                    LocationCallback locationCallback = (LocationCallback) extra;
                    if (locationCallback != null) {
                        locationCallback.onLocationResult(locationResult);
                        return;
                    }
                    return;
                } catch (OutOfMemoryError | Exception ignored) {
                    return;
                }
            case 1:
                super.onLocationResult(locationResult);
                try {
                    Objects.toString(locationResult);
                    if (((TrackingHelper) owner).fusedLocationClient != null) {
                        ((TrackingHelper) owner).fusedLocationClient.removeLocationUpdates(this);
                    }
                    ((TrackingHelper) owner).updateLocation(locationResult.getLastLocation());
                    LocationCallback locationCallback2 = (LocationCallback) extra;
                    if (locationCallback2 != null) {
                        locationCallback2.onLocationResult(locationResult);
                        return;
                    }
                    return;
                } catch (OutOfMemoryError | Exception ignored) {
                    return;
                }
            default:
                // A null token removes every callback and message queued on the Handler; this cast
                // runs outside the try, so an extra of the wrong type throws to the caller.
                super.onLocationResult(locationResult);
                ((Handler) extra).removeCallbacksAndMessages(null);
                // Counting down the worker's latch releases whatever thread is waiting on it for
                // this location.
                try {
                    ((LocationWorker) owner).latch.countDown();
                    return;
                } catch (OutOfMemoryError | Exception ignored) {
                    return;
                }
        }
    }
}
