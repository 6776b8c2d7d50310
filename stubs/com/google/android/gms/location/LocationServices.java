// Stand-in for Play services' LocationServices; no Play services here.
package com.google.android.gms.location;

import android.content.Context;

/** Where the fused location client comes from. */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
