package com.google.firestore.v1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Bridge: resource helpers the app and the merged library code call under this R8 name:
 * T = AppCompatResources.getDrawable, P = a colour state list read from styled attributes.
 */
public final class s {
    public static Object l_2;

    private s() {
    }

    public static Drawable T(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static ColorStateList P(Context context, TypedArray attributes, int index) {
        int resId = attributes.getResourceId(index, 0);
        return resId != 0 ? AppCompatResources.getColorStateList(context, resId) : attributes.getColorStateList(index);
    }
}
