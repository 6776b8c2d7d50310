// Compile-level stand-in for support-media MediaBrowserCompat.MediaItem (binary name as the caller writes it); reached by no job.
package android.support.v4.media;

public class MediaBrowserCompat$MediaItem {
    public MediaBrowserCompat$MediaItem(android.os.Parcel parcel) {
        // Throws instead of reading; the support library's MediaItem reads its flags and
        // description from the parcel.
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
