/*
 * A single Parcelable.Creator whose behavior is chosen by the int given at construction.
 * createFromParcel rebuilds the object for that index from a Parcel, and newArray makes a typed
 * array of the same class. Most indices delegate to a constructor taking the Parcel. A few read
 * fields inline, so the read order there must match the order the object was written. Index 1
 * converts a platform MediaDescription into a MediaDescriptionCompat, using ModelBuilder as a
 * plain holder for the eight values. The two switches must list the same class under each index,
 * or arrays and instances would disagree.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.e;

import androidx.activity.result.j;
import androidx.appcompat.widget.t0;
import androidx.core.widget.l;
import androidx.fragment.app.b1;
import androidx.fragment.app.r0;
import androidx.fragment.app.y0;
import androidx.recyclerview.widget.k1;
import androidx.recyclerview.widget.l1;
import androidx.recyclerview.widget.y;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.exoplayer2.drm.k;
import com.google.android.exoplayer2.g0;

import kotlin.jvm.internal.Intrinsics;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per instance. 0..28 select specific classes; any other value, negatives included,
     * falls to the default branch in both methods.
     */
    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Starts as null so index 1 returns null when no description is read. The same variable
        // also stays null as the extras when the bundle is only the null-bundle marker.
        Object result = null;
        switch (type) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                {
                    // Read once so the getMediaUri fallback below is only attempted from API 23,
                    // where MediaDescription provides it.
                    int sdkInt = Build.VERSION.SDK_INT;
                    MediaDescription description = MediaDescription.CREATOR.createFromParcel(parcel);
                    if (description != null) {
                        ModelBuilder builder = new ModelBuilder();
                        builder.mediaId = description.getMediaId();
                        builder.title = description.getTitle();
                        builder.subtitle = description.getSubtitle();
                        builder.description = description.getDescription();
                        builder.iconBitmap = description.getIconBitmap();
                        builder.iconUri = description.getIconUri();
                        Bundle extras = description.getExtras();
                        Uri extrasMediaUri;
                        if (extras != null) {
                            // The class loader is set before getParcelable so parcelables inside
                            // the bundle can be resolved when it is unpacked.
                            extras.setClassLoader(TypedParcelCreator.class.getClassLoader());
                            extrasMediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                        } else {
                            extrasMediaUri = null;
                        }
                        // a bundle holding only the media uri and the null flag stands for no extras
                        if (extrasMediaUri != null) {
                            // Example: extras holding just MEDIA_URI and NULL_BUNDLE_FLAG (size 2)
                            // leave result null, so the compat gets no extras. Extras holding
                            // MEDIA_URI plus one other key have both marker keys removed from that
                            // bundle and keep the other key.
                            if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                    || extras.size() != 2) {
                                extras.remove("android.support.v4.media.description.MEDIA_URI");
                                extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                                result = extras;
                            }
                        } else {
                            result = extras;
                        }
                        builder.extras = result;
                        // A URI found in the extras takes precedence. Below API 23 with no such
                        // URI, mediaUri stays null.
                        if (extrasMediaUri != null) {
                            builder.mediaUri = extrasMediaUri;
                        } else if (sdkInt >= 23) {
                            builder.mediaUri = description.getMediaUri();
                        }
                        // The slots are cast back to the types the MediaDescriptionCompat
                        // constructor takes, matching what was stored from the description above.
                        String mediaId = (String) builder.mediaId;
                        CharSequence title = (CharSequence) builder.title;
                        CharSequence subtitle = (CharSequence) builder.subtitle;
                        CharSequence descriptionText = (CharSequence) builder.description;
                        Bitmap iconBitmap = (Bitmap) builder.iconBitmap;
                        Uri iconUri = (Uri) builder.iconUri;
                        Bundle builtExtras = (Bundle) builder.extras;
                        Uri mediaUri = (Uri) builder.mediaUri;
                        MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, title, subtitle,
                                descriptionText, iconBitmap, iconUri, builtExtras, mediaUri);
                        result = compat;
                        // The source platform description is kept on the compat object alongside
                        // the copied values.
                        compat.i = description;
                    }
                    return result;
                }
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                {
                    // The style int must be read before the float to match the order in which they
                    // were written.
                    int ratingStyle = parcel.readInt();
                    float ratingValue = parcel.readFloat();
                    return new RatingCompat(ratingStyle, ratingValue);
                }
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper(parcel);
            case 6:
                {
                    // A null class loader makes readParcelable use the default loader.
                    Parcelable inner = parcel.readParcelable(null);
                    return new MediaSessionCompat$Token(inner);
                }
            case 7:
                return new ParcelableVolumeInfo(parcel);
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new e(parcel);
            case 10:
                return new androidx.activity.result.a(parcel);
            case 11:
                {
                    // Reads the sender, then an optional Intent, then the mask and the values
                    // ints. The Intrinsics checks throw if the parcel or the sender is null.
                    Intrinsics.checkNotNullParameter(parcel, "inParcel");
                    Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                    Intrinsics.checkNotNull(senderParcelable);
                    IntentSender sender = (IntentSender) senderParcelable;
                    Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                    int flagsMask = parcel.readInt();
                    int flagsValues = parcel.readInt();
                    return new j(sender, intent, flagsMask, flagsValues);
                }
            case 12:
                return new t0(parcel);
            case 13:
                return new l(parcel);
            case 14:
                return new androidx.fragment.app.b(parcel);
            case 15:
                return new r0(parcel);
            case 16:
                return new y0(parcel);
            case 17:
                return new b1(parcel);
            case 18:
                return new y(parcel);
            case 19:
                return new k1(parcel);
            case 20:
                return new l1(parcel);
            case 21:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 22:
                return new com.github.curioustechizen.ago.RelativeTimeSavedState(parcel);
            case 23:
                return new g0(parcel);
            case 24:
                return new k(parcel);
            case 25:
                return new com.google.android.exoplayer2.drm.j(parcel);
            case 26:
                return new com.google.android.exoplayer2.metadata.b(parcel);
            case 27:
                {
                    // The string is read before the int. getClass() makes a null string fail here
                    // with NullPointerException, before the object is built.
                    String value = parcel.readString();
                    value.getClass();
                    int number = parcel.readInt();
                    return new com.google.android.exoplayer2.metadata.dvbsi.a(number, value);
                }
            case 28:
                return new com.google.android.exoplayer2.metadata.emsg.a(parcel);
            // Every index other than 0..28 lands here.
            default:
                return new com.google.android.exoplayer2.metadata.flac.a(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new MediaSessionCompat$QueueItem[size];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 6:
                return new MediaSessionCompat$Token[size];
            case 7:
                return new ParcelableVolumeInfo[size];
            case 8:
                return new PlaybackStateCompat[size];
            case 9:
                return new e[size];
            case 10:
                return new androidx.activity.result.a[size];
            case 11:
                return new j[size];
            case 12:
                return new t0[size];
            case 13:
                return new l[size];
            case 14:
                return new androidx.fragment.app.b[size];
            case 15:
                return new r0[size];
            case 16:
                return new y0[size];
            case 17:
                return new b1[size];
            case 18:
                return new y[size];
            case 19:
                return new k1[size];
            case 20:
                return new l1[size];
            case 21:
                return new ParcelImpl[size];
            case 22:
                return new com.github.curioustechizen.ago.RelativeTimeSavedState[size];
            case 23:
                return new g0[size];
            case 24:
                return new k[size];
            case 25:
                return new com.google.android.exoplayer2.drm.j[size];
            case 26:
                return new com.google.android.exoplayer2.metadata.b[size];
            case 27:
                return new com.google.android.exoplayer2.metadata.dvbsi.a[size];
            case 28:
                return new com.google.android.exoplayer2.metadata.emsg.a[size];
            default:
                return new com.google.android.exoplayer2.metadata.flac.a[size];
        }
    }
}
