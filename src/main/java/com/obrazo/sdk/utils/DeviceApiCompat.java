/*
 * Static pass-throughs to audio, display-cutout, LTE cell and Wi-Fi RTT ranging calls, each acting
 * on a platform object from its caller and holding no state of its own.
 */
package com.obrazo.sdk.utils;

import android.media.AudioManager;
import android.net.wifi.rtt.RangingRequest;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfoLte;
import android.view.DisplayCutout;
import android.view.WindowManager;

import java.util.List;

// Thin static wrappers around newer platform APIs.
public abstract class DeviceApiCompat {

    /**
     * Always asks about the music stream, whatever stream the caller plays.
     */
    public static int getMinVolume(final AudioManager am) {
        return am.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setLayoutInDisplayCutoutMode(final WindowManager.LayoutParams params, final int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }

    /**
     * The value is read and discarded, so these read methods only invoke the getter.
     */
    public static void readSafeInsetBottom(final DisplayCutout cutout) {
        final int ignored = cutout.getSafeInsetBottom();
    }

    public static void readConnectionStatus(final CellInfoLte info) {
        final int ignored = info.getCellConnectionStatus();
    }

    public static void readBandwidth(final CellIdentityLte id) {
        final int ignored = id.getBandwidth();
    }

    public static RangingRequest.Builder newRangingRequestBuilder() {
        return new RangingRequest.Builder();
    }

    /**
     * The list is handed to the builder as given.
     */
    public static void addAccessPoints(final RangingRequest.Builder builder, final List accessPoints) {
        builder.addAccessPoints(accessPoints);
    }
}
