// Compile-level stand-in for lifecycle SavedStateHandle (R8 name, as the notes guess it); reached by no job.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class o0 {
    private final Map<String, Object> values;

    public o0() {
        this.values = new HashMap<>();
    }

    public o0(Map<String, Object> initialState) {
        this.values = new HashMap<>(initialState);
    }
}
