// Compile-level stand-in for support-media MediaSessionCompat.ResultReceiverWrapper (binary name as the caller writes it); reached by no job.
package android.support.v4.media.session;

public class MediaSessionCompat$ResultReceiverWrapper {
    public MediaSessionCompat$ResultReceiverWrapper(android.os.Parcel parcel) {
        // Throws instead of reading; the support library reads a ResultReceiver from the parcel.
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
