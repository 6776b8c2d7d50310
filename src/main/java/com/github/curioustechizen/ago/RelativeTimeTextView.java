/*
 * Renders how long ago referenceTime was using DateUtils, swaps abbreviated minute and hour units
 * for the app's own strings, and wraps the result in a past-tense format between prefix and
 * suffix. A RefreshTask posted on handler calls updateText again and again. Attach, detach and
 * visibility changes start and stop that task, and setReferenceTime replaces it.
 * RelativeTimeSavedState carries the time across state saving, and -1 marks it as unset.
 */
package com.github.curioustechizen.ago;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import valvadex.ai_fadibark1959.lbp_to_USD.StringRes;

/**
 * Shows how long ago referenceTime was, between prefix and suffix, and refreshes it while shown;
 * the app's concrete subclass is CustomRelativeTimeString.
 */
public abstract class RelativeTimeTextView extends TextView {
    /**
     * Created on the constructing thread's looper, normally the UI thread, so refresh ticks run
     * where setText is allowed.
     */
    public final Handler handler = new Handler();
    public long referenceTime;
    public boolean refreshing = false;
    public RefreshTask refreshTask;
    public String prefix;
    public String suffix;

    public RelativeTimeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        String referenceTimeValue;
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, StyleableIds.RelativeTimeTextView, 0, 0);
        try {
            referenceTimeValue = attributes.getString(StyleableIds.RelativeTimeTextView_reference_time);
            this.prefix = attributes.getString(StyleableIds.RelativeTimeTextView_relative_time_prefix);
            this.suffix = attributes.getString(StyleableIds.RelativeTimeTextView_relative_time_suffix);
            if (this.prefix == null) {
                this.prefix = "";
            }
            if (this.suffix == null) {
                this.suffix = "";
            }
        } finally {
            attributes.recycle();
        }
        try {
            // A missing attribute gives null, which Long.valueOf rejects with
            // NumberFormatException just like non-numeric text, so both cases leave the time at
            // -1.
            this.referenceTime = Long.valueOf(referenceTimeValue).longValue();
        } catch (NumberFormatException e) {
            this.referenceTime = -1L;
        }
        // Creates the first RefreshTask, so refreshTask is non-null before onAttachedToWindow
        // calls startRefresh.
        setReferenceTime(this.referenceTime);
    }

    public final void startRefresh() {
        // stopRefresh clears the task's weak reference, which makes any queued run exit at once; a
        // cleared task is replaced by a fresh one before being posted again.
        if (this.refreshTask.viewRef.get() == null) {
            this.refreshTask = new RefreshTask(this, this.referenceTime);
        }
        this.handler.post(this.refreshTask);
        this.refreshing = true;
    }

    public final void stopRefresh() {
        if (this.refreshing) {
            this.refreshTask.viewRef.clear();
            this.handler.removeCallbacks(this.refreshTask);
            this.refreshing = false;
        }
    }

    public final void updateText() {
        if (this.referenceTime == -1) {
            return;
        }
        long start = this.referenceTime;
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - start;
        // Ages from zero to one minute inclusive show the just-now string. Future times and older
        // ones use DateUtils with minute granularity and abbreviated units, so five minutes gives
        // text such as "5 min. ago".
        String relative = String.valueOf((elapsed < 0 || elapsed > DateUtils.MINUTE_IN_MILLIS) ? DateUtils.getRelativeTimeSpanString(this.referenceTime, currentTimeMillis, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE) : getResources().getString(StringIds.just_now));
        // Replace abbreviated "min." / "hr." spans with the app's own unit strings.
        String combined = "";
        String unit = "";
        int count = 0;
        // Scans the span word by word: a numeric word sets count, and a following "min." or "hr."
        // sets unit and rebuilds combined as the count followed by the unit. Other words such as
        // "ago" are dropped.
        for (String word : relative.split(" ")) {
            boolean isNumber = false;
            if (word != null) {
                try {
                    Double.parseDouble(word);
                    isNumber = true;
                } catch (NumberFormatException e) {
                }
            }
            if (isNumber) {
                count = Integer.parseInt(word.replace(".", ""));
            } else if (word.equals("min.") || word.equals("hr.")) {
                // A count of 0 keeps the previous unit, which is empty unless an earlier unit word
                // was seen.
                if (count == 1) {
                    if (word.equals("min.")) {
                        unit = getContext().getString(StringRes.minute);
                    } else {
                        unit = getContext().getString(StringRes.hour);
                    }
                } else if (count >= 2) {
                    if (word.equals("min.")) {
                        unit = getContext().getString(StringRes.minutes_pair);
                    } else {
                        unit = getContext().getString(StringRes.hours_pair);
                    }
                }
                combined = count + unit;
            }
        }
        String text;
        // combined stays empty when no recognised unit word appears, as in "2 days ago" or a
        // localised span, so the DateUtils text is used whole. For "5 min. ago" the format
        // receives 5 followed by the minutes string.
        if (combined.length() > 1) {
            text = getResources().getString(StringRes.past, combined);
        } else {
            text = getResources().getString(StringRes.past, relative);
        }
        setText(this.prefix + text + this.suffix);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        if (!(parcelable instanceof RelativeTimeSavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        RelativeTimeSavedState relativeTimeSavedState = (RelativeTimeSavedState) parcelable;
        // Only the field is restored; the shown text changes on the next refresh tick or setter
        // call.
        this.referenceTime = relativeTimeSavedState.referenceTime;
        super.onRestoreInstanceState(relativeTimeSavedState.getSuperState());
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        RelativeTimeSavedState relativeTimeSavedState = new RelativeTimeSavedState(superState);
        relativeTimeSavedState.referenceTime = this.referenceTime;
        return relativeTimeSavedState;
    }

    public void setReferenceTime(long referenceTime) {
        this.referenceTime = referenceTime;
        // Stopping first clears the old task's reference, so its pending run ends instead of
        // continuing at the old interval. stopRefresh does nothing while refreshing is false,
        // which is why it can run in the constructor before any task exists.
        stopRefresh();
        this.refreshTask = new RefreshTask(this, this.referenceTime);
        startRefresh();
        updateText();
    }

    @Deprecated
    public String getPrefix() {
        return this.prefix;
    }

    @Deprecated
    public String getSuffix() {
        return this.suffix;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        startRefresh();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRefresh();
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        // Any visibility other than GONE and INVISIBLE restarts refreshing.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            stopRefresh();
        } else {
            startRefresh();
        }
    }

    @Deprecated
    public void setPrefix(String prefix) {
        this.prefix = prefix;
        updateText();
    }

    @Deprecated
    public void setSuffix(String suffix) {
        this.suffix = suffix;
        updateText();
    }
}
