// Compile-level stand-in for support-media MediaMetadataCompat; reached by no job.
package android.support.v4.media;

public class MediaMetadataCompat {
    public MediaMetadataCompat(android.os.Parcel parcel) {
        // Throws instead of reading; the support library reads a metadata Bundle from the parcel.
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
