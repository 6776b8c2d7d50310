// Stand-in for Play services' LocationResult; no Play services here.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/** Fixes delivered together, oldest first. */
public final class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    /** The newest fix, null when there is none. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
