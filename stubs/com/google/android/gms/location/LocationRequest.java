// Stand-in for Play services' LocationRequest; no Play services here.
package com.google.android.gms.location;

/** A location request; the code sets nothing on it, so fixes come as often as providers give them. */
public final class LocationRequest {
}
