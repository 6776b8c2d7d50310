/*
 * Turns a successful check into a location request. onSuccess ignores its result, wraps the
 * caller's callback in a one-shot TrackingLocationCallback, and registers that wrapper with the
 * helper's fused client using the stored request. The helper, request and callback are fixed at
 * construction, so one listener always issues the same request.
 */
package com.obrazo.sdk.utils;

import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnSuccessListener;

// Once location settings are satisfied, requests updates through the helper's fused client.
public final class LocationSuccessListener implements OnSuccessListener {
    /**
     * 0 selects TrackingLocationCallback mode 0; every other value maps to mode 1.
     */
    public final int mode;
    public final LocationCallback callback;
    public final LocationRequest request;
    public final TrackingHelper helper;

    public LocationSuccessListener(TrackingHelper trackingHelper, LocationCallback locationCallback, LocationRequest locationRequest, int mode) {
        this.mode = mode;
        this.helper = trackingHelper;
        this.callback = locationCallback;
        this.request = locationRequest;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                // Calling getClass on the helper throws NullPointerException early when no helper
                // was given.
                helper.getClass();
                TrackingLocationCallback trackingLocationCallback = new TrackingLocationCallback(0, helper, callback);
                FusedLocationProviderClient fusedLocationProviderClient = helper.fusedLocationClient;
                // Without a fused client nothing is requested, so this listener never invokes the
                // wrapped callback.
                if (fusedLocationProviderClient != null) {
                    // Results are delivered on the looper of the thread running onSuccess.
                    fusedLocationProviderClient.requestLocationUpdates(request, trackingLocationCallback, Looper.myLooper());
                    return;
                }
                return;
            default:
                helper.getClass();
                TrackingLocationCallback trackingLocationCallback2 = new TrackingLocationCallback(1, helper, callback);
                FusedLocationProviderClient fusedLocationProviderClient2 = helper.fusedLocationClient;
                if (fusedLocationProviderClient2 != null) {
                    fusedLocationProviderClient2.requestLocationUpdates(request, trackingLocationCallback2, Looper.myLooper());
                    return;
                }
                return;
        }
    }
}
