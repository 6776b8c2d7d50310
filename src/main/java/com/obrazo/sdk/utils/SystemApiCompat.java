/*
 * Static pass-throughs to platform calls for LTE signal readings, WebView settings, notification
 * channels, receiver registration and audio focus; none keeps state between calls.
 */
package com.obrazo.sdk.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.telephony.CellSignalStrengthLte;
import android.webkit.WebSettings;

// Thin static wrappers around newer platform APIs.
public abstract class SystemApiCompat {
    /**
     * Each read method calls its getter and discards the result.
     */
    public static void readRsrp(final CellSignalStrengthLte signalStrength) {
        final int ignored = signalStrength.getRsrp();
    }

    public static void readRssnr(final CellSignalStrengthLte signalStrength) {
        final int ignored = signalStrength.getRssnr();
    }

    public static void readRsrq(final CellSignalStrengthLte signalStrength) {
        final int ignored = signalStrength.getRsrq();
    }

    /**
     * Turns Safe Browsing off for the WebView that owns these settings.
     */
    public static void disableSafeBrowsing(final WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }

    /**
     * The channel id here must match the one getOfflineChannel looks up; building the object does
     * not register it with the NotificationManager.
     */
    public static NotificationChannel createOfflineChannel() {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications",
                NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * Returns null until a channel with this id has been created through the manager.
     */
    public static NotificationChannel getOfflineChannel(final NotificationManager mgr) {
        return mgr.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel getAvailabilityChannel(final NotificationManager mgr) {
        return mgr.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * Uses the same id that getAvailabilityChannel looks up, with high importance and a display
     * name supplied by the caller.
     */
    public static NotificationChannel createAvailabilityChannel(final String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void hideBadge(final NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /**
     * With a null receiver nothing is registered; the call only returns the current sticky Intent
     * matching the filter, or null.
     */
    public static Intent registerWithFlags(final Context context, final IntentFilter filter) {
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerReceiver(final Context context, final BroadcastReceiver receiver,
            final IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from the app itself or from the
        // system.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void doNothing() {
    }

    public static AudioFocusRequest.Builder newFocusBuilder(final int hint) {
        return new AudioFocusRequest.Builder(hint);
    }

    public static AudioFocusRequest.Builder copyFocusBuilder(final AudioFocusRequest src) {
        return new AudioFocusRequest.Builder(src);
    }

    public static void abandonFocus(final AudioManager am, final AudioFocusRequest req) {
        am.abandonAudioFocusRequest(req);
    }

    public static void readCqi(final CellSignalStrengthLte signalStrength) {
        final int ignored = signalStrength.getCqi();
    }
}
