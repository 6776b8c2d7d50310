// Compile-level stand-in for support-media PlaybackStateCompat; reached by no job.
package android.support.v4.media.session;

public class PlaybackStateCompat {
    public PlaybackStateCompat(android.os.Parcel parcel) {
        // Throws instead of reading; the support library reads state, position and actions from
        // the parcel.
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
