// Stand-in for Play services' LocationCallback; no Play services here.
package com.google.android.gms.location;

/** Hears location results. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
