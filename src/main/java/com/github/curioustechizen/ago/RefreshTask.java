package com.github.curioustechizen.ago;

import android.text.format.DateUtils;

import java.lang.ref.WeakReference;

// Refreshes the view's text, then reschedules itself less often the older the reference time is.
public final class RefreshTask implements Runnable {
    public final long referenceTime;
    /**
     * Weak, so a queued run does not keep the view alive; once the reference is cleared, run stops
     * rescheduling.
     */
    public final WeakReference viewRef;

    @Override
    public final void run() {
        RelativeTimeTextView relativeTimeTextView = (RelativeTimeTextView) this.viewRef.get();
        if (relativeTimeTextView == null) {
            return;
        }
        long age = Math.abs(System.currentTimeMillis() - this.referenceTime);
        // Under an hour: every minute; under a day: hourly; under a week: daily; otherwise weekly.
        // For example, a time 2 hours old refreshes every hour.
        long delay = age <= DateUtils.WEEK_IN_MILLIS
                ? age <= DateUtils.DAY_IN_MILLIS
                        ? age <= DateUtils.HOUR_IN_MILLIS ? DateUtils.MINUTE_IN_MILLIS : DateUtils.HOUR_IN_MILLIS
                        : DateUtils.DAY_IN_MILLIS
                : DateUtils.WEEK_IN_MILLIS;
        relativeTimeTextView.updateText();
        relativeTimeTextView.handler.postDelayed(this, delay);
    }

    public RefreshTask(RelativeTimeTextView relativeTimeTextView, long referenceTime) {
        this.referenceTime = referenceTime;
        this.viewRef = new WeakReference(relativeTimeTextView);
    }
}
