// Compile-level stand-in for the merged measurement SDK's TrafficProfileMeasurer; reached by no job.
package com.obrazo.sdk.trafficprofile;

import android.content.Context;

import java.util.Collection;
import java.util.List;

public abstract class TrafficProfileMeasurer {
    public ProfileSet m;
    public String k;
    public Endpoint a;
    public Context b;
    public String o;
    public Results j;
    public androidx.work.impl.model.e l;
    public boolean h;
    public boolean g;

    public static void a(TrafficProfileMeasurer measurer) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }

    /** Invented name: the type of field m, whose only used member is the list d. */
    public abstract static class ProfileSet {
        public List d;
    }

    /** Invented name: the type of field a, whose only used member is g. */
    public abstract static class Endpoint {
        public Object g;
    }

    /** Invented name: the type of field j, whose used members are the list c and a(). */
    public abstract static class Results {
        public List c;

        public abstract Collection a();
    }
}
