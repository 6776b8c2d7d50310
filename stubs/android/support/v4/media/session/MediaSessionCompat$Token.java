// Compile-level stand-in for support-media MediaSessionCompat.Token (binary name as the caller writes it); reached by no job.
package android.support.v4.media.session;

public class MediaSessionCompat$Token {
    private final android.os.Parcelable inner;

    public MediaSessionCompat$Token(android.os.Parcelable inner) {
        this.inner = inner;
    }
}
