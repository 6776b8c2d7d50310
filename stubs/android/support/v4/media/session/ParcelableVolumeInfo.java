// Compile-level stand-in for support-media ParcelableVolumeInfo; reached by no job.
package android.support.v4.media.session;

public class ParcelableVolumeInfo {
    public ParcelableVolumeInfo(android.os.Parcel parcel) {
        // Throws instead of reading; the support library reads its volume settings from the
        // parcel.
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
