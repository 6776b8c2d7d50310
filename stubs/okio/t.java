// Compile-level stand-in for okio Options (R8 name, as the notes guess it); reached by no job.
package okio;

public final class t {
    private final l[] byteStrings;
    private final int[] trie;

    public t(l[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }
}
