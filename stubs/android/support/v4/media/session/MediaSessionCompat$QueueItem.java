// Compile-level stand-in for support-media MediaSessionCompat.QueueItem (binary name as the caller writes it); reached by no job.
package android.support.v4.media.session;

public class MediaSessionCompat$QueueItem {
    public MediaSessionCompat$QueueItem(android.os.Parcel parcel) {
        // Throws instead of reading; the support library reads a description and a queue id from
        // the parcel.
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
