// Compile-level stand-in for okio Options, whose constructor is private; reached by no job.
package okio;

public final class t {
    private final ByteString[] byteStrings;
    private final int[] trie;

    public t(ByteString[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }
}
