package com.obrazo.sdk.utils;

import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnSuccessListener;

// Once location settings are satisfied, requests updates through the helper's fused client.
public final class LocationSuccessListener implements OnSuccessListener {
    public final int mode;
    public final LocationCallback callback;
    public final LocationRequest request;
    public final TrackingHelper helper;

    /**
     * Mode 0 wraps the callback as a mode-0 TrackingLocationCallback; any other value gives mode
     * 1.
     */
    public LocationSuccessListener(TrackingHelper trackingHelper, LocationCallback locationCallback, LocationRequest locationRequest, int i) {
        this.mode = i;
        this.helper = trackingHelper;
        this.callback = locationCallback;
        this.request = locationRequest;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.mode;
        LocationRequest locationRequest = this.request;
        LocationCallback locationCallback = this.callback;
        TrackingHelper trackingHelper = this.helper;
        switch (i) {
            case 0:
                // Throws NullPointerException here if the helper is null, before anything is
                // registered.
                trackingHelper.getClass();
                // The wrapper records the first fix on the helper, unregisters itself, and then
                // forwards the result to the caller's callback, which may be null.
                TrackingLocationCallback trackingLocationCallback = new TrackingLocationCallback(0, trackingHelper, locationCallback);
                FusedLocationProviderClient fusedLocationProviderClient = trackingHelper.fusedLocationClient;
                // With no fused client, nothing is requested and the callback never runs.
                if (fusedLocationProviderClient != null) {
                    // Results arrive on the looper of the thread running onSuccess.
                    fusedLocationProviderClient.requestLocationUpdates(locationRequest, trackingLocationCallback, Looper.myLooper());
                    return;
                }
                return;
            default:
                trackingHelper.getClass();
                TrackingLocationCallback trackingLocationCallback2 = new TrackingLocationCallback(1, trackingHelper, locationCallback);
                FusedLocationProviderClient fusedLocationProviderClient2 = trackingHelper.fusedLocationClient;
                if (fusedLocationProviderClient2 != null) {
                    fusedLocationProviderClient2.requestLocationUpdates(locationRequest, trackingLocationCallback2, Looper.myLooper());
                    return;
                }
                return;
        }
    }
}
