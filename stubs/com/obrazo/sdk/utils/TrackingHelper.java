// Compile-level stand-in for the merged measurement SDK's TrackingHelper; reached by no job.
package com.obrazo.sdk.utils;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;

public abstract class TrackingHelper {
    public FusedLocationProviderClient fusedLocationClient;

    public abstract void updateLocation(Location location);
}
