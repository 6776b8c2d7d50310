// Compile-level stand-in for emoji2 EmojiSpan (R8 name); reached by no job.
package androidx.emoji2.text;

public abstract class z {
}
