package com.github.curioustechizen.ago;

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
        long abs = Math.abs(System.currentTimeMillis() - this.referenceTime);
        // Under an hour: every minute; under a day: hourly; under a week: daily; otherwise weekly.
        // For example, a time 2 hours old refreshes every 3600000 ms.
        long delay = abs <= 604800000 ? abs <= 86400000 ? abs <= 3600000 ? 60000L : 3600000L : 86400000L : 604800000L;
        relativeTimeTextView.updateText();
        relativeTimeTextView.handler.postDelayed(this, delay);
    }

    public RefreshTask(RelativeTimeTextView relativeTimeTextView, long referenceTime) {
        this.referenceTime = referenceTime;
        this.viewRef = new WeakReference(relativeTimeTextView);
    }
}
