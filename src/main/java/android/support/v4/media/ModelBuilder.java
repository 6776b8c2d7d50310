/*
 * Holds eight untyped slots that are filled in one of four ways. The public constructors copy a
 * crashlytics report, build providers from a perf module, or read calendar styles from the theme.
 * The no-argument constructor leaves every slot null for a caller to fill in directly. Each slot's
 * meaning depends on the consumer: buildModel and buildProcessInfo cast the same fields to
 * different types and field names. Both builders check the required slots, list any that are null,
 * and either construct the model or throw. A slot holding a value of the wrong type fails with
 * ClassCastException at the cast, before the null check.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.appcompat.widget.n4;
import androidx.appcompat.widget.r;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.google.firebase.crashlytics.internal.model.o1;
import com.google.firebase.crashlytics.internal.model.p1;
import com.google.firebase.crashlytics.internal.model.v;
import com.google.firebase.crashlytics.internal.model.y0;

public class ModelBuilder {
    public Object description;
    public Object extras;
    public Object iconBitmap;
    public Object iconUri;
    public Object mediaId;
    public Object mediaUri;
    public Object subtitle;
    public Object title;

    /**
     * Package-private so TypedParcelCreator can create an empty holder and assign the public
     * fields itself.
     */
    ModelBuilder() {
    }

    /**
     * Copies the report's fields b through i, in that order, into the eight slots, so a later
     * buildModel rebuilds an equal report.
     */
    public ModelBuilder(p1 report) {
        v reportValue = (v) report;
        this.mediaId = reportValue.b;
        this.title = reportValue.c;
        this.subtitle = reportValue.d;
        this.description = reportValue.e;
        this.iconBitmap = reportValue.f;
        this.iconUri = reportValue.g;
        this.mediaUri = reportValue.h;
        this.extras = reportValue.i;
    }

    /**
     * Creates one object per slot from the same module with a distinct int argument. It then
     * passes the seven, in slot order, to n4 and stores n4, wrapped in dagger.internal.a, in
     * extras.
     */
    public ModelBuilder(com.google.firebase.perf.injection.modules.a module) {
        com.google.firebase.perf.injection.components.a mediaIdProvider = new com.google.firebase.perf.injection.components.a(module, 1);
        this.mediaId = mediaIdProvider;
        com.google.firebase.perf.injection.components.a titleProvider = new com.google.firebase.perf.injection.components.a(module, 2);
        this.title = titleProvider;
        com.google.firebase.perf.injection.modules.b subtitleProvider = new com.google.firebase.perf.injection.modules.b(module, 1);
        this.subtitle = subtitleProvider;
        com.google.firebase.perf.injection.modules.b descriptionProvider = new com.google.firebase.perf.injection.modules.b(module, 3);
        this.description = descriptionProvider;
        com.google.firebase.perf.injection.modules.b iconBitmapProvider = new com.google.firebase.perf.injection.modules.b(module, 2);
        this.iconBitmap = iconBitmapProvider;
        com.google.firebase.perf.injection.modules.b iconUriProvider = new com.google.firebase.perf.injection.modules.b(module, 0);
        this.iconUri = iconUriProvider;
        com.google.firebase.perf.injection.components.a mediaUriProvider = new com.google.firebase.perf.injection.components.a(module, 3);
        this.mediaUri = mediaUriProvider;
        n4 component = new n4(mediaIdProvider, titleProvider, subtitleProvider, descriptionProvider,
                iconBitmapProvider, iconUriProvider, mediaUriProvider);
        Object delegate = component;
        Object uninitialized = dagger.internal.a.c;
        // wraps the component in a caching provider unless it is one already
        this.extras = !(delegate instanceof dagger.internal.a) ? new dagger.internal.a(component) : delegate;
    }

    /**
     * resolveOrThrow throws when the theme does not define materialCalendarStyle. A style
     * attribute that is absent yields resource id 0, which is still passed to r.k.
     */
    public ModelBuilder(Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), R.styleable.MaterialCalendar);
        this.mediaId = r.k(obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0), context);
        this.mediaUri = r.k(obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0), context);
        this.title = r.k(obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0), context);
        this.subtitle = r.k(obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0), context);
        ColorStateList rangeFillColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.MaterialCalendar_rangeFillColor);
        this.description = r.k(obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0), context);
        this.iconBitmap = r.k(obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0), context);
        this.iconUri = r.k(obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0), context);
        Paint paint = new Paint();
        this.extras = paint;
        paint.setColor(rangeFillColor.getDefaultColor());
        // The TypedArray is recycled only after every read, so any new attribute read must go
        // above this line.
        obtainStyledAttributes.recycle();
    }

    /**
     * mediaId, title, subtitle, description, iconBitmap and iconUri are required; mediaUri and
     * extras may be null. Example: with mediaId and subtitle null, missing becomes " sdkVersion
     * platform" and the exception message is "Missing required properties: sdkVersion platform".
     */
    public final v buildModel() {
        String missing = "";
        if (((String) this.mediaId) == null) {
            missing = " sdkVersion";
        }
        if (((String) this.title) == null) {
            missing = missing.concat(" gmpAppId");
        }
        if (((Integer) this.subtitle) == null) {
            missing = SpecialEffectsUtils.concat(missing, " platform");
        }
        if (((String) this.description) == null) {
            missing = SpecialEffectsUtils.concat(missing, " installationUuid");
        }
        if (((String) this.iconBitmap) == null) {
            missing = SpecialEffectsUtils.concat(missing, " buildVersion");
        }
        if (((String) this.iconUri) == null) {
            missing = SpecialEffectsUtils.concat(missing, " displayVersion");
        }
        if (missing.isEmpty()) {
            return new v((String) this.mediaId, (String) this.title, (Integer) this.subtitle, (String) this.description, (String) this.iconBitmap, (String) this.iconUri, (o1) this.mediaUri, (y0) this.extras);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Uses a different slot mapping from buildModel: title is the pid, mediaId the process name,
     * and extras is an optional String. Every slot except extras must be non-null. Example: with
     * only iconUri null the message ends " rss".
     */
    public final com.google.firebase.crashlytics.internal.model.w buildProcessInfo() {
        String missing = "";
        if (((Integer) this.title) == null) {
            missing = " pid";
        }
        if (((String) this.mediaId) == null) {
            missing = missing.concat(" processName");
        }
        if (((Integer) this.subtitle) == null) {
            missing = SpecialEffectsUtils.concat(missing, " reasonCode");
        }
        if (((Integer) this.description) == null) {
            missing = SpecialEffectsUtils.concat(missing, " importance");
        }
        if (((Long) this.iconBitmap) == null) {
            missing = SpecialEffectsUtils.concat(missing, " pss");
        }
        if (((Long) this.iconUri) == null) {
            missing = SpecialEffectsUtils.concat(missing, " rss");
        }
        if (((Long) this.mediaUri) == null) {
            missing = SpecialEffectsUtils.concat(missing, " timestamp");
        }
        if (missing.isEmpty()) {
            return new com.google.firebase.crashlytics.internal.model.w((Integer) this.title, (String) this.mediaId, (Integer) this.subtitle, (Integer) this.description, (Long) this.iconBitmap, (Long) this.iconUri, (Long) this.mediaUri, (String) this.extras);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }
}
