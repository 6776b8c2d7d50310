/*
 * Static one-line forwarders to Android framework calls: building a notification action from an
 * Icon, creating PlaybackParams, querying the process-bound network, fetching three system
 * services by class, and setting a StaticLayout text direction or a MediaDescription media URI.
 * Each method makes exactly one framework call and either returns its result or returns nothing.
 * The three service getters return Object, so callers must cast.
 */
package android.support.v4.media;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.media.PlaybackParams;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public abstract class ApiCompat {
    public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence charSequence, PendingIntent pendingIntent) {
        return new Notification.Action.Builder(icon, charSequence, pendingIntent);
    }

    public static PlaybackParams createPlaybackParams() {
        return new PlaybackParams();
    }

    public static void getBoundNetwork(ConnectivityManager manager) {
        manager.getBoundNetworkForProcess();
    }

    /**
     * Context.getSystemService(Class) returns null when the class is not a supported system
     * service, so callers of all three getters must handle null.
     */
    public static Object getConnectivityManager(Context context) {
        return context.getSystemService(ConnectivityManager.class);
    }

    public static Object getJobScheduler(Context context) {
        return context.getSystemService(JobScheduler.class);
    }

    public static Object getTelephonyManager(Context context) {
        return context.getSystemService(TelephonyManager.class);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}
