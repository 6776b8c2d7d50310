// Stand-in for Remote Config's ConfigContainer.Builder (R8-merged as androidx.work.impl.model.o); no Firebase here.
package androidx.work.impl.model;

import org.json.JSONArray;
import org.json.JSONObject;

/** Builder fields: a configs, b_3 fetch time, c_2 A/B experiments, d personalization metadata. */
public class o {
    public final int mode;
    public Object a = new JSONObject();
    public Object b_3 = com.google.firebase.remoteconfig.internal.c.f;
    public Object c_2 = new JSONArray();
    public Object d = new JSONObject();

    /** Mode 10 is the config container builder, the only role this stand-in has. */
    public o(int mode) {
        if (mode != 10) {
            throw new IllegalArgumentException("mode " + mode + " has no stand-in");
        }
        this.mode = mode;
    }
}
