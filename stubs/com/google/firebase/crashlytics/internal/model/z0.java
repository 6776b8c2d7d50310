package com.google.firebase.crashlytics.internal.model;

import android.view.View;
import android.view.ViewGroup;

/**
 * Bridge: view binding's findChildViewById, as the app's generated bindings call it under this
 * R8 name: the first child of root holding a view with that id, or null.
 */
public final class z0 {
    public static Object q;

    private z0() {
    }

    public static View s(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
