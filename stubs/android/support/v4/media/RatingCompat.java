// Compile-level stand-in for support-media RatingCompat; reached by no job.
package android.support.v4.media;

public class RatingCompat {
    private final int ratingStyle;
    private final float ratingValue;

    public RatingCompat(int ratingStyle, float ratingValue) {
        this.ratingStyle = ratingStyle;
        this.ratingValue = ratingValue;
    }
}
