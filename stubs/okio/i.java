// Compile-level stand-in for okio Buffer, only its int write/read (R8 name, as the notes guess it); reached by no job.
package okio;

import java.util.ArrayDeque;

public final class i {
    public long b_3;

    private final ArrayDeque<Integer> ints = new ArrayDeque<>();

    public void S0(int value) {
        ints.addLast(value);
        b_3 += 4;
    }

    public void u0(i source) {
        while (!source.Z()) {
            S0(source.T());
        }
    }

    public int T() {
        int value = ints.removeFirst();
        b_3 -= 4;
        return value;
    }

    public boolean Z() {
        return ints.isEmpty();
    }
}
